/*
 * Resolves an inflated view and its layout resource ID to the matching ViewDataBinding subclass
 * for 53 layouts, and answers the reverse lookups the data binding library asks for. A layout
 * resource ID is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then requires a tag on the root view and picks one of two switch methods by index
 * block. Each case builds the binding only if the tag equals the exact string for that layout.
 * getLayoutId runs the other way, from tag string to resource ID, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and filled once at class
 * initialisation, so the LAYOUT_ constants, both tables and the switch cases must stay in step
 * whenever a layout is added or removed.
 */
package cn.calrorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.databinding.AcAboutBindingImpl;
import cn.calrorix.databinding.AcAccountSecurityBindingImpl;
import cn.calrorix.databinding.AcExchangeBindingImpl;
import cn.calrorix.databinding.AcInputCodeBindingImpl;
import cn.calrorix.databinding.AcMyEarningsBindingImpl;
import cn.calrorix.databinding.AcPassVerifyBindingImpl;
import cn.calrorix.databinding.AcReportBindingImpl;
import cn.calrorix.databinding.AcReportSearchBindingImpl;
import cn.calrorix.databinding.AcRoutingBindingImpl;
import cn.calrorix.databinding.AcSecondPasswordBindingImpl;
import cn.calrorix.databinding.AcTransferBindingImpl;
import cn.calrorix.databinding.AcTransferRecordBindingImpl;
import cn.calrorix.databinding.AcWalletBindingImpl;
import cn.calrorix.databinding.ActivityInvitationCodeBindingImpl;
import cn.calrorix.databinding.BtnMeNobleBindingImpl;
import cn.calrorix.databinding.BtnMeWalletBindingImpl;
import cn.calrorix.databinding.DiaPolicyBindingImpl;
import cn.calrorix.databinding.DialogAidesBindingImpl;
import cn.calrorix.databinding.DialogTransferBindingImpl;
import cn.calrorix.databinding.FrDynamicBindingImpl;
import cn.calrorix.databinding.FrHomeBindingImpl;
import cn.calrorix.databinding.FrHomeHotBindingImpl;
import cn.calrorix.databinding.FrIndexBindingImpl;
import cn.calrorix.databinding.FrMeBindingImpl;
import cn.calrorix.databinding.FrMessageBindingImpl;
import cn.calrorix.databinding.FrMessagePageBindingImpl;
import cn.calrorix.databinding.FrPartyBindingImpl;
import cn.calrorix.databinding.FrPubBindingImpl;
import cn.calrorix.databinding.FrRecreationBindingImpl;
import cn.calrorix.databinding.FrVoiceBindingImpl;
import cn.calrorix.databinding.FragmentUserDataBindingImpl;
import cn.calrorix.databinding.FragmentUserInfoBindingImpl;
import cn.calrorix.databinding.IncludeHomeRoom1BindingImpl;
import cn.calrorix.databinding.IncludeHomeRoom2BindingImpl;
import cn.calrorix.databinding.IndexFlashBindingImpl;
import cn.calrorix.databinding.IndexNavigationBarBindingImpl;
import cn.calrorix.databinding.IndexNavigationRoomBarBindingImpl;
import cn.calrorix.databinding.IndexTopLineBindingImpl;
import cn.calrorix.databinding.ItReportPhotoBindingImpl;
import cn.calrorix.databinding.ItReportReasonBindingImpl;
import cn.calrorix.databinding.ItRoomBindingImpl;
import cn.calrorix.databinding.ItRoomGridBindingImpl;
import cn.calrorix.databinding.ItRoomVoiceBindingImpl;
import cn.calrorix.databinding.ItTransferRecordBindingImpl;
import cn.calrorix.databinding.ItVoiceBindingImpl;
import cn.calrorix.databinding.ItemHomeRecommendRoomBindingImpl;
import cn.calrorix.databinding.ItemImgBindingImpl;
import cn.calrorix.databinding.ItemTransferUserBindingImpl;
import cn.calrorix.databinding.LayoutPrettyNumberBindingImpl;
import cn.calrorix.databinding.LayoutSexBindingImpl;
import cn.calrorix.databinding.RoomDialogTopMsgBindingImpl;
import cn.calrorix.databinding.RoomDialogTopMsgRuleBindingImpl;
import cn.calrorix.databinding.RoomGrabHeadViewBindingImpl;

import com.chat.sa.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts listed in its own tables. Any other layout ID or tag gets null from
 * getDataBinder or 0 from getLayoutId, and other modules are reached only through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 53 without gaps, one per layout, in the order of the layout
     * names. Zero is never used, because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder treats 0 as an unknown layout. A new constant must therefore be positive
     * and unique.
     */
    private static final int LAYOUT_ACABOUT = 1;

    private static final int LAYOUT_ACACCOUNTSECURITY = 2;

    private static final int LAYOUT_ACEXCHANGE = 3;

    private static final int LAYOUT_ACINPUTCODE = 4;

    private static final int LAYOUT_ACMYEARNINGS = 5;

    private static final int LAYOUT_ACPASSVERIFY = 6;

    private static final int LAYOUT_ACREPORT = 7;

    private static final int LAYOUT_ACREPORTSEARCH = 8;

    private static final int LAYOUT_ACROUTING = 9;

    private static final int LAYOUT_ACSECONDPASSWORD = 10;

    private static final int LAYOUT_ACTRANSFER = 11;

    private static final int LAYOUT_ACTRANSFERRECORD = 12;

    private static final int LAYOUT_ACWALLET = 13;

    private static final int LAYOUT_ACTIVITYINVITATIONCODE = 14;

    private static final int LAYOUT_BTNMENOBLE = 15;

    private static final int LAYOUT_BTNMEWALLET = 16;

    private static final int LAYOUT_DIAPOLICY = 17;

    private static final int LAYOUT_DIALOGAIDES = 18;

    private static final int LAYOUT_DIALOGTRANSFER = 19;

    private static final int LAYOUT_FRDYNAMIC = 20;

    private static final int LAYOUT_FRHOME = 21;

    private static final int LAYOUT_FRHOMEHOT = 22;

    private static final int LAYOUT_FRINDEX = 23;

    private static final int LAYOUT_FRME = 24;

    private static final int LAYOUT_FRMESSAGE = 25;

    private static final int LAYOUT_FRMESSAGEPAGE = 26;

    private static final int LAYOUT_FRPARTY = 27;

    private static final int LAYOUT_FRPUB = 28;

    private static final int LAYOUT_FRRECREATION = 29;

    private static final int LAYOUT_FRVOICE = 30;

    private static final int LAYOUT_FRAGMENTUSERDATA = 31;

    private static final int LAYOUT_FRAGMENTUSERINFO = 32;

    private static final int LAYOUT_INCLUDEHOMEROOM1 = 33;

    private static final int LAYOUT_INCLUDEHOMEROOM2 = 34;

    /**
     * Indices 35 to 38 belong to the four layouts whose bindings take an array of root views. They
     * are the only ones the View[] overload of getDataBinder handles, and on the single-view path
     * their root view is wrapped in a one-element array.
     */
    private static final int LAYOUT_INDEXFLASH = 35;

    private static final int LAYOUT_INDEXNAVIGATIONBAR = 36;

    private static final int LAYOUT_INDEXNAVIGATIONROOMBAR = 37;

    private static final int LAYOUT_INDEXTOPLINE = 38;

    private static final int LAYOUT_ITREPORTPHOTO = 39;

    private static final int LAYOUT_ITREPORTREASON = 40;

    private static final int LAYOUT_ITROOM = 41;

    private static final int LAYOUT_ITROOMGRID = 42;

    private static final int LAYOUT_ITROOMVOICE = 43;

    private static final int LAYOUT_ITTRANSFERRECORD = 44;

    private static final int LAYOUT_ITVOICE = 45;

    private static final int LAYOUT_ITEMHOMERECOMMENDROOM = 46;

    private static final int LAYOUT_ITEMIMG = 47;

    private static final int LAYOUT_ITEMTRANSFERUSER = 48;

    private static final int LAYOUT_LAYOUTPRETTYNUMBER = 49;

    /**
     * Index 50 is the last one that (50 - 1) / 50 = 0 places in block 0, so layout_sex is the
     * final case in createBindingFirstBlock.
     */
    private static final int LAYOUT_LAYOUTSEX = 50;

    /**
     * Indices 51 to 53 fall in block 1, for example (51 - 1) / 50 = 1 and (53 - 1) / 50 = 1, so
     * these three cases live in createBindingSecondBlock. Moving one of them into the other method
     * would make getDataBinder return null for it.
     */
    private static final int LAYOUT_ROOMDIALOGTOPMSG = 51;

    private static final int LAYOUT_ROOMDIALOGTOPMSGRULE = 52;

    private static final int LAYOUT_ROOMGRABHEADVIEW = 53;

    /**
     * Maps each R.layout resource ID to its local index, and the initial capacity 53 equals the
     * number of put calls below. The static block fills it during class initialisation, before any
     * method of this class can read it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

    static {
        // Each entry pairs a resource ID with the constant of the same layout. If a line is
        // missing here, getDataBinder returns null for that layout even though its switch case
        // exists, because the lookup yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about, LAYOUT_ACABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_account_security, LAYOUT_ACACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exchange, LAYOUT_ACEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_input_code, LAYOUT_ACINPUTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_earnings, LAYOUT_ACMYEARNINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pass_verify, LAYOUT_ACPASSVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_report, LAYOUT_ACREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_report_search, LAYOUT_ACREPORTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_routing, LAYOUT_ACROUTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_second_password, LAYOUT_ACSECONDPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_transfer, LAYOUT_ACTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_transfer_record, LAYOUT_ACTRANSFERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wallet, LAYOUT_ACWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_me_noble, LAYOUT_BTNMENOBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_me_wallet, LAYOUT_BTNMEWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_policy, LAYOUT_DIAPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aides, LAYOUT_DIALOGAIDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_dynamic, LAYOUT_FRDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_home, LAYOUT_FRHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_home_hot, LAYOUT_FRHOMEHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_index, LAYOUT_FRINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_me, LAYOUT_FRME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_message, LAYOUT_FRMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_message_page, LAYOUT_FRMESSAGEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_party, LAYOUT_FRPARTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_pub, LAYOUT_FRPUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_recreation, LAYOUT_FRRECREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_voice, LAYOUT_FRVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data, LAYOUT_FRAGMENTUSERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_room1, LAYOUT_INCLUDEHOMEROOM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_room2, LAYOUT_INCLUDEHOMEROOM2);
        // The four index_* layouts sit together at indices 35 to 38. The order of these put calls
        // has no effect on lookups; only the key-to-index pairing matters.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_flash, LAYOUT_INDEXFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_navigation_bar, LAYOUT_INDEXNAVIGATIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_navigation_room_bar, LAYOUT_INDEXNAVIGATIONROOMBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_top_line, LAYOUT_INDEXTOPLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_report_photo, LAYOUT_ITREPORTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_report_reason, LAYOUT_ITREPORTREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_room, LAYOUT_ITROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_room_grid, LAYOUT_ITROOMGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_room_voice, LAYOUT_ITROOMVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_transfer_record, LAYOUT_ITTRANSFERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_voice, LAYOUT_ITVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_room, LAYOUT_ITEMHOMERECOMMENDROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_user, LAYOUT_ITEMTRANSFERUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pretty_number, LAYOUT_LAYOUTPRETTYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sex, LAYOUT_LAYOUTSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_top_msg, LAYOUT_ROOMDIALOGTOPMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_top_msg_rule, LAYOUT_ROOMDIALOGTOPMSGRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_grab_head_view, LAYOUT_ROOMGRABHEADVIEW);
    }

    /**
     * Single-root path: turns layoutId into a local index, insists on a tag on the root view, then
     * dispatches by block of 50 indices. An unknown layoutId yields index 0 and a null result
     * without reading the view, so views of layouts not listed here are never checked for a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why every LAYOUT_ constant
        // starts at 1 and the test below is greater than zero.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag fails fast with a RuntimeException
            // instead of returning null. The tag is required because every case compares it
            // against the layout's expected string.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50
            int block = (localizedLayoutId - 1) / 50;
            // With 53 indices only blocks 0 and 1 occur: index 1 gives 0 / 50 = 0 and index 53
            // gives 52 / 50 = 1. Subtracting 1 first keeps index 50 in block 0, since 49 / 50 = 0
            // whereas 50 / 50 would be 1.
            if (block == 0) {
                return createBindingFirstBlock(component, view, localizedLayoutId, tag);
            }
            if (block == 1) {
                return createBindingSecondBlock(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for a layoutId not in the table, or for a block above 1, which no current index
        // produces.
        return null;
    }

    /**
     * Handles local indices 1 to 50. A case builds its binding only when the tag equals that
     * layout's string: layout/, then the layout name, then _0. Any other tag, including a
     * non-String object, throws IllegalArgumentException naming the layout and quoting the tag
     * received. The method is public, so a caller passing an index outside 1 to 50 gets null.
     */
    public final ViewDataBinding createBindingFirstBlock(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACABOUT: {
                // The literal is the receiver of equals, so a tag of another type simply compares
                // false without a cast. The tag cannot be null here when called from
                // getDataBinder, which has already rejected a null tag.
                if ("layout/ac_about_0".equals(tag)) {
                    return new AcAboutBindingImpl(component, view);
                }
                // Throwing here, rather than returning null, keeps a known layout with a
                // mismatching tag apart from an unknown layout, which returns null.
                throw new IllegalArgumentException("The tag for ac_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACACCOUNTSECURITY: {
                if ("layout/ac_account_security_0".equals(tag)) {
                    return new AcAccountSecurityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_account_security is invalid. Received: " + tag);
            }
            case  LAYOUT_ACEXCHANGE: {
                if ("layout/ac_exchange_0".equals(tag)) {
                    return new AcExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_exchange is invalid. Received: " + tag);
            }
            case  LAYOUT_ACINPUTCODE: {
                if ("layout/ac_input_code_0".equals(tag)) {
                    return new AcInputCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_input_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACMYEARNINGS: {
                if ("layout/ac_my_earnings_0".equals(tag)) {
                    return new AcMyEarningsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_my_earnings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPASSVERIFY: {
                if ("layout/ac_pass_verify_0".equals(tag)) {
                    return new AcPassVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_pass_verify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREPORT: {
                if ("layout/ac_report_0".equals(tag)) {
                    return new AcReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREPORTSEARCH: {
                if ("layout/ac_report_search_0".equals(tag)) {
                    return new AcReportSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_report_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACROUTING: {
                if ("layout/ac_routing_0".equals(tag)) {
                    return new AcRoutingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_routing is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSECONDPASSWORD: {
                if ("layout/ac_second_password_0".equals(tag)) {
                    return new AcSecondPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_second_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTRANSFER: {
                if ("layout/ac_transfer_0".equals(tag)) {
                    return new AcTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_transfer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTRANSFERRECORD: {
                if ("layout/ac_transfer_record_0".equals(tag)) {
                    return new AcTransferRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_transfer_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACWALLET: {
                if ("layout/ac_wallet_0".equals(tag)) {
                    return new AcWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITATIONCODE: {
                if ("layout/activity_invitation_code_0".equals(tag)) {
                    return new ActivityInvitationCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
            }
            case  LAYOUT_BTNMENOBLE: {
                if ("layout/btn_me_noble_0".equals(tag)) {
                    return new BtnMeNobleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for btn_me_noble is invalid. Received: " + tag);
            }
            case  LAYOUT_BTNMEWALLET: {
                if ("layout/btn_me_wallet_0".equals(tag)) {
                    return new BtnMeWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for btn_me_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_DIAPOLICY: {
                if ("layout/dia_policy_0".equals(tag)) {
                    return new DiaPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dia_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAIDES: {
                if ("layout/dialog_aides_0".equals(tag)) {
                    return new DialogAidesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_aides is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRANSFER: {
                if ("layout/dialog_transfer_0".equals(tag)) {
                    return new DialogTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRDYNAMIC: {
                if ("layout/fr_dynamic_0".equals(tag)) {
                    return new FrDynamicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_dynamic is invalid. Received: " + tag);
            }
            // Same pattern as every case in this method: one exact tag string, one binding class,
            // one exception message naming the layout.
            case  LAYOUT_FRHOME: {
                if ("layout/fr_home_0".equals(tag)) {
                    return new FrHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRHOMEHOT: {
                if ("layout/fr_home_hot_0".equals(tag)) {
                    return new FrHomeHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_home_hot is invalid. Received: " + tag);
            }
            case  LAYOUT_FRINDEX: {
                if ("layout/fr_index_0".equals(tag)) {
                    return new FrIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_index is invalid. Received: " + tag);
            }
            case  LAYOUT_FRME: {
                if ("layout/fr_me_0".equals(tag)) {
                    return new FrMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_me is invalid. Received: " + tag);
            }
            case  LAYOUT_FRMESSAGE: {
                if ("layout/fr_message_0".equals(tag)) {
                    return new FrMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRMESSAGEPAGE: {
                if ("layout/fr_message_page_0".equals(tag)) {
                    return new FrMessagePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_message_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRPARTY: {
                if ("layout/fr_party_0".equals(tag)) {
                    return new FrPartyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_party is invalid. Received: " + tag);
            }
            case  LAYOUT_FRPUB: {
                if ("layout/fr_pub_0".equals(tag)) {
                    return new FrPubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_pub is invalid. Received: " + tag);
            }
            case  LAYOUT_FRRECREATION: {
                if ("layout/fr_recreation_0".equals(tag)) {
                    return new FrRecreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_recreation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRVOICE: {
                if ("layout/fr_voice_0".equals(tag)) {
                    return new FrVoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERDATA: {
                if ("layout/fragment_user_data_0".equals(tag)) {
                    return new FragmentUserDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_data is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERINFO: {
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new FragmentUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
            }
            // The trailing 1 is part of the layout name, so the expected tag is include_home_room1
            // followed by _0; include_home_room2 below follows the same rule.
            case  LAYOUT_INCLUDEHOMEROOM1: {
                if ("layout/include_home_room1_0".equals(tag)) {
                    return new IncludeHomeRoom1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_home_room1 is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEHOMEROOM2: {
                if ("layout/include_home_room2_0".equals(tag)) {
                    return new IncludeHomeRoom2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_home_room2 is invalid. Received: " + tag);
            }
            // This binding's constructor takes a View array, as the View[] overload shows, so the
            // lone root view is wrapped in a one-element array. index_navigation_bar,
            // index_navigation_room_bar and index_top_line below do the same.
            case  LAYOUT_INDEXFLASH: {
                if ("layout/index_flash_0".equals(tag)) {
                    return new IndexFlashBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for index_flash is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXNAVIGATIONBAR: {
                if ("layout/index_navigation_bar_0".equals(tag)) {
                    return new IndexNavigationBarBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for index_navigation_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXNAVIGATIONROOMBAR: {
                if ("layout/index_navigation_room_bar_0".equals(tag)) {
                    return new IndexNavigationRoomBarBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for index_navigation_room_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXTOPLINE: {
                if ("layout/index_top_line_0".equals(tag)) {
                    return new IndexTopLineBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for index_top_line is invalid. Received: " + tag);
            }
            case  LAYOUT_ITREPORTPHOTO: {
                if ("layout/it_report_photo_0".equals(tag)) {
                    return new ItReportPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_report_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_ITREPORTREASON: {
                if ("layout/it_report_reason_0".equals(tag)) {
                    return new ItReportReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_report_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_ITROOM: {
                if ("layout/it_room_0".equals(tag)) {
                    return new ItRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITROOMGRID: {
                if ("layout/it_room_grid_0".equals(tag)) {
                    return new ItRoomGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_room_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITROOMVOICE: {
                if ("layout/it_room_voice_0".equals(tag)) {
                    return new ItRoomVoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_room_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_ITTRANSFERRECORD: {
                if ("layout/it_transfer_record_0".equals(tag)) {
                    return new ItTransferRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_transfer_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITVOICE: {
                if ("layout/it_voice_0".equals(tag)) {
                    return new ItVoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for it_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMERECOMMENDROOM: {
                if ("layout/item_home_recommend_room_0".equals(tag)) {
                    return new ItemHomeRecommendRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMG: {
                if ("layout/item_img_0".equals(tag)) {
                    return new ItemImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTRANSFERUSER: {
                if ("layout/item_transfer_user_0".equals(tag)) {
                    return new ItemTransferUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transfer_user is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPRETTYNUMBER: {
                if ("layout/layout_pretty_number_0".equals(tag)) {
                    return new LayoutPrettyNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pretty_number is invalid. Received: " + tag);
            }
            // Last case of block 0, index 50; any case for index 51 or higher must go into
            // createBindingSecondBlock instead.
            case  LAYOUT_LAYOUTSEX: {
                if ("layout/layout_sex_0".equals(tag)) {
                    return new LayoutSexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sex is invalid. Received: " + tag);
            }
        }
        // Returned for an index with no case in this method, such as 51 to 53, which belong to
        // createBindingSecondBlock.
        return null;
    }

    /**
     * Handles local indices 51 to 53 with the same tag rule as createBindingFirstBlock. An exact
     * tag match builds the binding, and any other tag throws IllegalArgumentException.
     */
    public final ViewDataBinding createBindingSecondBlock(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 51, the first one for which (index - 1) / 50 equals 1.
            case  LAYOUT_ROOMDIALOGTOPMSG: {
                if ("layout/room_dialog_top_msg_0".equals(tag)) {
                    return new RoomDialogTopMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_dialog_top_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_ROOMDIALOGTOPMSGRULE: {
                if ("layout/room_dialog_top_msg_rule_0".equals(tag)) {
                    return new RoomDialogTopMsgRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_dialog_top_msg_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_ROOMGRABHEADVIEW: {
                if ("layout/room_grab_head_view_0".equals(tag)) {
                    return new RoomGrabHeadViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_grab_head_view is invalid. Received: " + tag);
            }
        }
        // Returned for any index outside 51 to 53.
        return null;
    }

    /**
     * Multi-root path, for layouts whose binding spans several root views. Only the four index_*
     * layouts have a case here. Every other known layout, such as ac_about, passes the tag check
     * and then falls through to null, so its binding can only be built through the single-view
     * overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array returns null instead of
        // throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read and compared. The tags of the other views are not
            // checked here, and the whole array goes to the binding constructor.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Same tag string as the single-view case for index_flash. Here the caller's full
                // array reaches the constructor instead of a wrapped single view.
                case  LAYOUT_INDEXFLASH: {
                    if ("layout/index_flash_0".equals(tag)) {
                        return new IndexFlashBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for index_flash is invalid. Received: " + tag);
                }
                case  LAYOUT_INDEXNAVIGATIONBAR: {
                    if ("layout/index_navigation_bar_0".equals(tag)) {
                        return new IndexNavigationBarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for index_navigation_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_INDEXNAVIGATIONROOMBAR: {
                    if ("layout/index_navigation_room_bar_0".equals(tag)) {
                        return new IndexNavigationRoomBarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for index_navigation_room_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_INDEXTOPLINE: {
                    if ("layout/index_top_line_0".equals(tag)) {
                        return new IndexTopLineBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for index_top_line is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unknown layoutId, or for a known one with no multi-root case.
        return null;
    }

    /**
     * Reverse of the lookup above: maps a root view's tag string back to its R.layout resource ID,
     * or to 0 for a null tag or one not in InnerLayoutIdLookup. For example, layout/fr_me_0 yields
     * R.layout.fr_me, while layout/fr_me_1 yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would also return null for a null key and lead to 0, so this check only
        // skips the lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing the Integer. Returning tmpVal directly on a miss
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable ID to its name through InnerBrLookup. Only ID 0 is present, giving
     * _all; any other ID returns null, because SparseArray.get yields null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of six other modules: the data binding base adapters library, four
     * packages under cn.calrorix.hh, and com.chad.library. A fresh list with fresh instances is
     * built on each call. Its capacity of 6 matches the add calls, so the list never has to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.calrorix.hh.base.DataBinderMapperImpl());
        result.add(new cn.calrorix.hh.me.DataBinderMapperImpl());
        result.add(new cn.calrorix.hh.news.DataBinderMapperImpl());
        result.add(new cn.calrorix.hh.room.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds binding-variable names for convertBrIdToString, and the capacity 1 matches its single
     * entry.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // ID 0 is bound to the name _all; no other variable ID is registered in this table.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-resource table for getLayoutId, holding one entry for each of the 53 layouts. It is
     * keyed by the same exact strings that the switch cases compare.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

        static {
            // Each key must match the string in that layout's switch case character for character.
            // Each value must be the resource ID used in INTERNAL_LAYOUT_ID_LOOKUP, so a tag that
            // getLayoutId resolves leads getDataBinder to the same layout.
            sKeys.put("layout/ac_about_0", R.layout.ac_about);
            sKeys.put("layout/ac_account_security_0", R.layout.ac_account_security);
            sKeys.put("layout/ac_exchange_0", R.layout.ac_exchange);
            sKeys.put("layout/ac_input_code_0", R.layout.ac_input_code);
            sKeys.put("layout/ac_my_earnings_0", R.layout.ac_my_earnings);
            sKeys.put("layout/ac_pass_verify_0", R.layout.ac_pass_verify);
            sKeys.put("layout/ac_report_0", R.layout.ac_report);
            sKeys.put("layout/ac_report_search_0", R.layout.ac_report_search);
            sKeys.put("layout/ac_routing_0", R.layout.ac_routing);
            sKeys.put("layout/ac_second_password_0", R.layout.ac_second_password);
            sKeys.put("layout/ac_transfer_0", R.layout.ac_transfer);
            sKeys.put("layout/ac_transfer_record_0", R.layout.ac_transfer_record);
            sKeys.put("layout/ac_wallet_0", R.layout.ac_wallet);
            sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
            sKeys.put("layout/btn_me_noble_0", R.layout.btn_me_noble);
            sKeys.put("layout/btn_me_wallet_0", R.layout.btn_me_wallet);
            sKeys.put("layout/dia_policy_0", R.layout.dia_policy);
            sKeys.put("layout/dialog_aides_0", R.layout.dialog_aides);
            sKeys.put("layout/dialog_transfer_0", R.layout.dialog_transfer);
            sKeys.put("layout/fr_dynamic_0", R.layout.fr_dynamic);
            sKeys.put("layout/fr_home_0", R.layout.fr_home);
            sKeys.put("layout/fr_home_hot_0", R.layout.fr_home_hot);
            sKeys.put("layout/fr_index_0", R.layout.fr_index);
            sKeys.put("layout/fr_me_0", R.layout.fr_me);
            sKeys.put("layout/fr_message_0", R.layout.fr_message);
            sKeys.put("layout/fr_message_page_0", R.layout.fr_message_page);
            sKeys.put("layout/fr_party_0", R.layout.fr_party);
            sKeys.put("layout/fr_pub_0", R.layout.fr_pub);
            sKeys.put("layout/fr_recreation_0", R.layout.fr_recreation);
            sKeys.put("layout/fr_voice_0", R.layout.fr_voice);
            sKeys.put("layout/fragment_user_data_0", R.layout.fragment_user_data);
            sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            sKeys.put("layout/include_home_room1_0", R.layout.include_home_room1);
            sKeys.put("layout/include_home_room2_0", R.layout.include_home_room2);
            // The four multi-root layouts need only one entry each, keyed by the tag that the
            // View[] overload reads from the first view.
            sKeys.put("layout/index_flash_0", R.layout.index_flash);
            sKeys.put("layout/index_navigation_bar_0", R.layout.index_navigation_bar);
            sKeys.put("layout/index_navigation_room_bar_0", R.layout.index_navigation_room_bar);
            sKeys.put("layout/index_top_line_0", R.layout.index_top_line);
            sKeys.put("layout/it_report_photo_0", R.layout.it_report_photo);
            sKeys.put("layout/it_report_reason_0", R.layout.it_report_reason);
            sKeys.put("layout/it_room_0", R.layout.it_room);
            sKeys.put("layout/it_room_grid_0", R.layout.it_room_grid);
            sKeys.put("layout/it_room_voice_0", R.layout.it_room_voice);
            sKeys.put("layout/it_transfer_record_0", R.layout.it_transfer_record);
            sKeys.put("layout/it_voice_0", R.layout.it_voice);
            sKeys.put("layout/item_home_recommend_room_0", R.layout.item_home_recommend_room);
            sKeys.put("layout/item_img_0", R.layout.item_img);
            sKeys.put("layout/item_transfer_user_0", R.layout.item_transfer_user);
            sKeys.put("layout/layout_pretty_number_0", R.layout.layout_pretty_number);
            sKeys.put("layout/layout_sex_0", R.layout.layout_sex);
            // The last three entries are the layouts that createBindingSecondBlock handles; this
            // map is not split by block, so their keys sit alongside the rest.
            sKeys.put("layout/room_dialog_top_msg_0", R.layout.room_dialog_top_msg);
            sKeys.put("layout/room_dialog_top_msg_rule_0", R.layout.room_dialog_top_msg_rule);
            sKeys.put("layout/room_grab_head_view_0", R.layout.room_grab_head_view);
        }
    }
}
