/*
 * Fills the view fields of an AudioUserDialog from its content view and wires thirteen views to
 * the dialog's single click handler. Views that are both a field and clickable are looked up once,
 * cast to the field's type, kept in a private field here and given a debouncing listener. Five
 * clickable views (gift wall, vow, guard, gift tag and focus frame) have no dialog field and are
 * held only by this binding. The binding must be created after the content view is set, and unbind
 * nulls the dialog's fields and then detaches every listener it set.
 */
package cn.calrorix.hh.mt.widget.dialog;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrorix.hh.mt.widget.HeadwearLayout;
import cn.calrorix.hh.mt.widget.PagView;

import com.chat.sa.app.R;

/**
 * Binds the views of AudioUserDialog from its content view, and routes every click binding to
 * target.onViewClicked(View). unbind() undoes all of this, and may run only once.
 */
public class AudioUserDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; null once unbind has run, which is how a second unbind is detected.
     */
    private AudioUserDialog target;

    /**
     * Held only so unbind can remove its click listener; the dialog has no field for the gift wall
     * view.
     */
    private View viewGiftWallView;

    /**
     * Like the gift wall view, held here only for detaching its listener.
     */
    private View viewVowView;

    private View viewGuardView;

    /**
     * Same view as target.mViewFameWall; a copy is kept because unbind nulls the dialog field
     * before it detaches the listener.
     */
    private View viewFameWallView;

    /**
     * Same view as target.mLlFillperBg, kept for the same reason as the fame wall view.
     */
    private View viewLlFillperBg;

    private View viewDialogAudioUserManage;

    private View viewDialogAudioAvatar;

    private View viewDialogAudioUserAvatar;

    /**
     * No dialog field holds this view; this is its only reference for unbind.
     */
    private View viewDialogAudioTagGift;

    private View viewDialogAudioUserLoverBg;

    private View viewDialogAudioUserReport;

    private View viewDialogAudioUserName;

    /**
     * No dialog field holds this view; this is its only reference for unbind.
     */
    private View viewFlAudioTagFocus;

    @UiThread
    public AudioUserDialog_ViewBinding(final AudioUserDialog target, View source) {
        this.target = target;

        // Reused for every clickable view: it is found untyped first so the listener can be set on
        // it, then cast separately for the field.
        View view;
        // The description string is used only in the error thrown when the ID is missing from the
        // source.
        view = Utils.findRequiredView(source, R.id.dialog_audio_user_report, "field 'mReport' and method 'onViewClicked'");
        target.mReport = Utils.castView(view, R.id.dialog_audio_user_report, "field 'mReport'", TextView.class);
        viewDialogAudioUserReport = view;
        // The debouncing listener forwards a tap to doClick only when debouncing allows it, so
        // rapid repeated taps do not run onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every binding calls this same method with the tapped view, so onViewClicked has
                // to tell them apart by v's ID.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_audio_user_manage, "field 'mManage' and method 'onViewClicked'");
        target.mManage = Utils.castView(view, R.id.dialog_audio_user_manage, "field 'mManage'", TextView.class);
        viewDialogAudioUserManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_audio_user_name, "field 'mName' and method 'onViewClicked'");
        target.mName = Utils.castView(view, R.id.dialog_audio_user_name, "field 'mName'", TextView.class);
        viewDialogAudioUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mInfo takes no clicks, so it is found and type-checked in one step with no binding field
        // of its own.
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.dialog_audio_user_info, "field 'mInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_audio_user_avatar, "field 'mAvatar' and method 'onViewClicked'");
        target.mAvatar = Utils.castView(view, R.id.dialog_audio_user_avatar, "field 'mAvatar'", ImageView.class);
        viewDialogAudioUserAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A FrameLayout distinct from dialog_audio_user_avatar; both are clickable and reach the
        // same handler.
        view = Utils.findRequiredView(source, R.id.dialog_audio_avatar, "field 'mAvatarView' and method 'onViewClicked'");
        target.mAvatarView = Utils.castView(view, R.id.dialog_audio_avatar, "field 'mAvatarView'", FrameLayout.class);
        viewDialogAudioAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here until the lover background, the views are display-only and get no listener.
        target.mHeadwearLayout = Utils.findRequiredViewAsType(source, R.id.dialog_audio_user_avatar_svga, "field 'mHeadwearLayout'", HeadwearLayout.class);
        target.mFocus = Utils.findRequiredViewAsType(source, R.id.dialog_audio_tag_focus, "field 'mFocus'", CheckedTextView.class);
        target.mPagViewNoble = Utils.findRequiredViewAsType(source, R.id.pag_noble_anim, "field 'mPagViewNoble'", PagView.class);
        // mUserOption1 and mFrameLayout are plain View fields, so no class check is made for them.
        target.mUserOption1 = Utils.findRequiredView(source, R.id.dialog_audio_user_1, "field 'mUserOption1'");
        target.mRlMenu = Utils.findRequiredViewAsType(source, R.id.rlMenu, "field 'mRlMenu'", RecyclerView.class);
        target.mFrameLayout = Utils.findRequiredView(source, R.id.dialog_audio_user_content, "field 'mFrameLayout'");
        // The lover background keeps the plain View type, so the found view is assigned without a
        // cast.
        view = Utils.findRequiredView(source, R.id.dialog_audio_user_lover_bg, "field 'mLoverView' and method 'onViewClicked'");
        target.mLoverView = view;
        viewDialogAudioUserLoverBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLoverAvatar = Utils.findRequiredViewAsType(source, R.id.dialog_audio_user_lover_avatar, "field 'mLoverAvatar'", ImageView.class);
        target.mVowFipper = Utils.findRequiredViewAsType(source, R.id.vow_view_flipper, "field 'mVowFipper'", ViewFlipper.class);
        target.mVowTitle = Utils.findRequiredViewAsType(source, R.id.vow_title, "field 'mVowTitle'", TextView.class);
        target.mGiftWallTitle = Utils.findRequiredViewAsType(source, R.id.gift_wall_title, "field 'mGiftWallTitle'", TextView.class);
        target.mGiftWallIcon1 = Utils.findRequiredViewAsType(source, R.id.gift_wall_1, "field 'mGiftWallIcon1'", ImageView.class);
        target.mGiftWallIcon2 = Utils.findRequiredViewAsType(source, R.id.gift_wall_2, "field 'mGiftWallIcon2'", ImageView.class);
        target.mGiftWallIcon3 = Utils.findRequiredViewAsType(source, R.id.gift_wall_3, "field 'mGiftWallIcon3'", ImageView.class);
        // The fame wall is a plain View field and also clickable, so it is stored both in the
        // dialog and in viewFameWallView.
        view = Utils.findRequiredView(source, R.id.fame_wall_view, "field 'mViewFameWall' and method 'onViewClicked'");
        target.mViewFameWall = view;
        viewFameWallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvFame1 = Utils.findRequiredViewAsType(source, R.id.fame_wall_1, "field 'mIvFame1'", ImageView.class);
        target.mIvFame2 = Utils.findRequiredViewAsType(source, R.id.fame_wall_2, "field 'mIvFame2'", ImageView.class);
        target.mIvFame3 = Utils.findRequiredViewAsType(source, R.id.fame_wall_3, "field 'mIvFame3'", ImageView.class);
        // castView checks that ll_fillper_bg is a LinearLayout before it is stored in the field.
        view = Utils.findRequiredView(source, R.id.ll_fillper_bg, "field 'mLlFillperBg' and method 'onViewClicked'");
        target.mLlFillperBg = Utils.castView(view, R.id.ll_fillper_bg, "field 'mLlFillperBg'", LinearLayout.class);
        viewLlFillperBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mVFlipperGiftWall = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mVFlipperGiftWall'", ViewFlipper.class);
        target.mGuardBackground1 = Utils.findRequiredViewAsType(source, R.id.guard_1, "field 'mGuardBackground1'", ImageView.class);
        target.mGuardBackground2 = Utils.findRequiredViewAsType(source, R.id.guard_2, "field 'mGuardBackground2'", ImageView.class);
        target.mGuardBackground3 = Utils.findRequiredViewAsType(source, R.id.guard_3, "field 'mGuardBackground3'", ImageView.class);
        target.mGuardAvatar1 = Utils.findRequiredViewAsType(source, R.id.guard_avatar_1, "field 'mGuardAvatar1'", ImageView.class);
        target.mGuardAvatar2 = Utils.findRequiredViewAsType(source, R.id.guard_avatar_2, "field 'mGuardAvatar2'", ImageView.class);
        target.mGuardAvatar3 = Utils.findRequiredViewAsType(source, R.id.guard_avatar_3, "field 'mGuardAvatar3'", ImageView.class);
        target.mGuardTitle = Utils.findRequiredViewAsType(source, R.id.guard_title, "field 'mGuardTitle'", TextView.class);
        // The remaining five views are bound only for clicks; since the dialog gets no field for
        // them, the message names just the method.
        view = Utils.findRequiredView(source, R.id.gift_wall_view, "method 'onViewClicked'");
        viewGiftWallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vow_view, "method 'onViewClicked'");
        viewVowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.guard_view, "method 'onViewClicked'");
        viewGuardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_audio_tag_gift, "method 'onViewClicked'");
        viewDialogAudioTagGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_audio_tag_focus, "method 'onViewClicked'");
        viewFlAudioTagFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the binding's own reference can be cleared before the dialog's
        // fields are touched.
        AudioUserDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every dialog field this binding set, clickable ones included, so the dialog no
        // longer holds these views.
        target.mReport = null;
        target.mManage = null;
        target.mName = null;
        target.mInfo = null;
        target.mAvatar = null;
        target.mAvatarView = null;
        target.mHeadwearLayout = null;
        target.mFocus = null;
        target.mPagViewNoble = null;
        target.mUserOption1 = null;
        target.mRlMenu = null;
        target.mFrameLayout = null;
        target.mLoverView = null;
        target.mLoverAvatar = null;
        target.mVowFipper = null;
        target.mVowTitle = null;
        target.mGiftWallTitle = null;
        target.mGiftWallIcon1 = null;
        target.mGiftWallIcon2 = null;
        target.mGiftWallIcon3 = null;
        target.mViewFameWall = null;
        target.mIvFame1 = null;
        target.mIvFame2 = null;
        target.mIvFame3 = null;
        target.mLlFillperBg = null;
        target.mVFlipperGiftWall = null;
        target.mGuardBackground1 = null;
        target.mGuardBackground2 = null;
        target.mGuardBackground3 = null;
        target.mGuardAvatar1 = null;
        target.mGuardAvatar2 = null;
        target.mGuardAvatar3 = null;
        target.mGuardTitle = null;

        // Listeners are removed through this binding's own references, which still point at the
        // views after the dialog fields were nulled. Removing them also drops each listener's
        // captured reference to the dialog.
        viewGiftWallView.setOnClickListener(null);
        viewGiftWallView = null;
        viewVowView.setOnClickListener(null);
        viewVowView = null;
        viewGuardView.setOnClickListener(null);
        viewGuardView = null;
        viewFameWallView.setOnClickListener(null);
        viewFameWallView = null;
        viewLlFillperBg.setOnClickListener(null);
        viewLlFillperBg = null;
        viewDialogAudioUserManage.setOnClickListener(null);
        viewDialogAudioUserManage = null;
        viewDialogAudioAvatar.setOnClickListener(null);
        viewDialogAudioAvatar = null;
        viewDialogAudioUserAvatar.setOnClickListener(null);
        viewDialogAudioUserAvatar = null;
        viewDialogAudioTagGift.setOnClickListener(null);
        viewDialogAudioTagGift = null;
        viewDialogAudioUserLoverBg.setOnClickListener(null);
        viewDialogAudioUserLoverBg = null;
        viewDialogAudioUserReport.setOnClickListener(null);
        viewDialogAudioUserReport = null;
        viewDialogAudioUserName.setOnClickListener(null);
        viewDialogAudioUserName = null;
        viewFlAudioTagFocus.setOnClickListener(null);
        viewFlAudioTagFocus = null;
    }
}
