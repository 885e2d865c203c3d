/*
 * Abstract binding for a layout with twenty-nine views, each held as a public final field so
 * calling code reaches it directly. The constructor stores every view it receives in the
 * same-named field, so the argument order must match the field order exactly. Many views share a
 * type, so a swap between two of them, such as two TextViews, still compiles but binds the wrong
 * view. Views are typed as their library or app widget classes, so callers need no casts.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrorix.hh.base.weight.GrayImageView;
import cn.calrorix.hh.mt.widget.PrettyNumber;
import cn.calrorix.hh.mt.widget.SexLayout;
import cn.calrorix.hh.mt.widget.UserHead;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrMeBinding extends ViewDataBinding {
    /**
     * Typed as the ConvenientBanner class, so callers use its own methods here without casting a
     * plain View.
     */
    @NonNull
    public final ConvenientBanner banner;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final ImageView ivNoble;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Declared as GrayImageView rather than ImageView, so that type's own methods are available on
     * this field without a cast.
     */
    @NonNull
    public final GrayImageView ivWealth;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llFocus;

    @NonNull
    public final LinearLayout llFoot;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final LinearLayout llVisitor;

    /**
     * PrettyNumber, SexLayout and UserHead are app widget types; this binding only stores them and
     * sets nothing on them.
     */
    @NonNull
    public final PrettyNumber prettyNumber;

    /**
     * Nothing in this binding configures the RecyclerView or the SmartRefreshLayout below; the
     * code using the binding must do so.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SexLayout sexRoot;

    /**
     * Eleven TextViews follow; since they share one type, only their position in the constructor
     * keeps each on its own field.
     */
    @NonNull
    public final TextView tvFamily;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvFootCount;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRoomIn;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvStarLevel;

    @NonNull
    public final TextView tvUnreadVisitor;

    @NonNull
    public final TextView tvVisitorCount;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final UserHead userHead;

    /**
     * Takes the three ViewDataBinding values first, then the twenty-nine views in alphabetical
     * order of field name, from banner to userHead.
     */
    protected FrMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConvenientBanner banner,
            ConstraintLayout clTop,
            ImageView ivEdit,
            ImageView ivMedal,
            ImageView ivNoble,
            ImageView ivOfficial,
            ImageView ivSetting,
            GrayImageView ivWealth,
            LinearLayout llFans,
            LinearLayout llFocus,
            LinearLayout llFoot,
            LinearLayout llTags,
            LinearLayout llVisitor,
            PrettyNumber prettyNumber,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            SexLayout sexRoot,
            TextView tvFamily,
            TextView tvFansCount,
            TextView tvFollowCount,
            TextView tvFootCount,
            TextView tvNickname,
            TextView tvRoomIn,
            TextView tvShop,
            TextView tvStarLevel,
            TextView tvUnreadVisitor,
            TextView tvVisitorCount,
            TextView tvWallet,
            UserHead userHead) {
        // Java requires the superclass call before any field assignment, so base state is in place
        // before the final fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clTop = clTop;
        this.ivEdit = ivEdit;
        this.ivMedal = ivMedal;
        this.ivNoble = ivNoble;
        this.ivOfficial = ivOfficial;
        this.ivSetting = ivSetting;
        this.ivWealth = ivWealth;
        this.llFans = llFans;
        this.llFocus = llFocus;
        this.llFoot = llFoot;
        this.llTags = llTags;
        this.llVisitor = llVisitor;
        this.prettyNumber = prettyNumber;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sexRoot = sexRoot;
        this.tvFamily = tvFamily;
        this.tvFansCount = tvFansCount;
        this.tvFollowCount = tvFollowCount;
        this.tvFootCount = tvFootCount;
        this.tvNickname = tvNickname;
        this.tvRoomIn = tvRoomIn;
        this.tvShop = tvShop;
        this.tvStarLevel = tvStarLevel;
        this.tvUnreadVisitor = tvUnreadVisitor;
        this.tvVisitorCount = tvVisitorCount;
        this.tvWallet = tvWallet;
        this.userHead = userHead;
    }
}
