/*
 * Binds the views of a user-profile layout into fields of UserActivity and sends clicks on ten of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up each view by
 * resource id under a root view and assigns it to the activity, casting it to the type the field
 * expects. Each view that gets a click listener is also kept in a private field here, so that
 * unbind can later detach that listener. The binding must be built on the UI thread after the
 * activity's layout is in place and before any bound field is read. unbind then nulls every field
 * and removes every listener, and it may be called only once per binding.
 */
package cn.calrorix.hh.mt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrorix.hh.base.weight.GrayImageView;
import cn.calrorix.hh.mt.widget.MViewPager;
import cn.calrorix.hh.mt.widget.PrettyNumber;
import cn.calrorix.hh.mt.widget.SexLayout;

import com.chat.sa.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private UserActivity target;

    /**
     * This field and the nine after it each hold one view that got a click listener; unbind reads
     * them because the matching activity fields are already null by then.
     */
    private View viewUserBack;

    private View viewUserLoverBg;

    private View viewUserFans;

    private View viewUserFocus;

    private View viewUserCharm;

    private View viewUserRich;

    private View viewUserChat;

    private View viewUserAddFocus;

    private View viewUserAddFeed;

    private View viewAddPhotoWall;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's content
        // can be found; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        // Reused scratch reference for each view that needs both a field assignment and a
        // listener, so the uncast view can be stored and wired after the cast.
        View view;
        // Uses the untyped lookup because the mBar field is a plain View, so no cast is needed.
        target.mBar = Utils.findRequiredView(source, R.id.user_bar, "field 'mBar'");
        view = Utils.findRequiredView(source, R.id.user_back, "field 'mBackIcon' and method 'onViewClicked'");
        // The find and the cast are separate steps so the same view can then be saved and given a
        // listener; castView fails with the description if the view is not an ImageView.
        target.mBackIcon = Utils.castView(view, R.id.user_back, "field 'mBackIcon'", ImageView.class);
        viewUserBack = view;
        // The debouncing listener ignores further clicks until the main thread runs its posted
        // reset, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same handler, so the activity must
                // tell the views apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.user_more, "field 'mMoreIcon'", ImageView.class);
        target.mAvatarBar = Utils.findRequiredViewAsType(source, R.id.user_avatar_bar, "field 'mAvatarBar'", ImageView.class);
        target.mNameBar = Utils.findRequiredViewAsType(source, R.id.user_user_bar, "field 'mNameBar'", TextView.class);
        target.mFrameView = Utils.findRequiredView(source, R.id.user_frame, "field 'mFrameView'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mTvName'", TextView.class);
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'mIvLevel'", GrayImageView.class);
        target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.user_star_level, "field 'mTvStarLevel'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'mTvSex'", SexLayout.class);
        target.mUserTagNew = Utils.findRequiredViewAsType(source, R.id.user_tag_new, "field 'mUserTagNew'", TextView.class);
        target.mAuthIcon = Utils.findRequiredViewAsType(source, R.id.user_auth_icon, "field 'mAuthIcon'", ImageView.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.user_online, "field 'mTvOnline'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mAvatar'", ImageView.class);
        // mLoverView is a plain View field, so the found view is assigned directly without a cast.
        view = Utils.findRequiredView(source, R.id.user_lover_bg, "field 'mLoverView' and method 'onViewClicked'");
        target.mLoverView = view;
        viewUserLoverBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLoverAvatar = Utils.findRequiredViewAsType(source, R.id.user_lover_avatar, "field 'mLoverAvatar'", ImageView.class);
        target.mPId = Utils.findRequiredViewAsType(source, R.id.pId, "field 'mPId'", PrettyNumber.class);
        target.mFamily = Utils.findRequiredViewAsType(source, R.id.user_family, "field 'mFamily'", TextView.class);
        target.mNobleIcon = Utils.findRequiredViewAsType(source, R.id.user_noble_icon, "field 'mNobleIcon'", ImageView.class);
        // The next four views follow the same sequence of find, cast to TextView, save for unbind
        // and attach a listener.
        view = Utils.findRequiredView(source, R.id.user_fans, "field 'mTvFans' and method 'onViewClicked'");
        target.mTvFans = Utils.castView(view, R.id.user_fans, "field 'mTvFans'", TextView.class);
        viewUserFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_focus, "field 'mTvFocus' and method 'onViewClicked'");
        target.mTvFocus = Utils.castView(view, R.id.user_focus, "field 'mTvFocus'", TextView.class);
        viewUserFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_charm, "field 'mTvCharm' and method 'onViewClicked'");
        target.mTvCharm = Utils.castView(view, R.id.user_charm, "field 'mTvCharm'", TextView.class);
        viewUserCharm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_rich, "field 'mTvRich' and method 'onViewClicked'");
        target.mTvRich = Utils.castView(view, R.id.user_rich, "field 'mTvRich'", TextView.class);
        viewUserRich = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that get no listener use findRequiredViewAsType, which does the lookup and the
        // cast in one call and keeps no extra reference here.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.user_tab, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.user_pager, "field 'mViewPager'", MViewPager.class);
        target.mControlView = Utils.findRequiredView(source, R.id.user_control, "field 'mControlView'");
        target.mTvChat = Utils.findRequiredViewAsType(source, R.id.user_chat_txt, "field 'mTvChat'", TextView.class);
        target.mTvAddFocus = Utils.findRequiredViewAsType(source, R.id.user_add_focus_txt, "field 'mTvAddFocus'", TextView.class);
        target.wallRecycleView = Utils.findRequiredViewAsType(source, R.id.user_photo_wall, "field 'wallRecycleView'", RecyclerView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // These three clickable views are plain View fields, each found without a cast and saved
        // both on the activity and here for unbind.
        view = Utils.findRequiredView(source, R.id.user_chat, "field 'userChat' and method 'onViewClicked'");
        target.userChat = view;
        viewUserChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_add_focus, "field 'userAddFocus' and method 'onViewClicked'");
        target.userAddFocus = view;
        viewUserAddFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_add_feed, "field 'userAddFeed' and method 'onViewClicked'");
        target.userAddFeed = view;
        viewUserAddFeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with the ViewPager2 type; a layout entry of another class makes the cast fail at
        // binding time.
        target.mWallPager = Utils.findRequiredViewAsType(source, R.id.user_wall_pager, "field 'mWallPager'", ViewPager2.class);
        // The last clickable view; after it, only plain typed lookups remain.
        view = Utils.findRequiredView(source, R.id.iv_add_photo_wall, "field 'mIvAddPhotoWall' and method 'onViewClicked'");
        target.mIvAddPhotoWall = Utils.castView(view, R.id.iv_add_photo_wall, "field 'mIvAddPhotoWall'", ImageView.class);
        viewAddPhotoWall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlAvatar = Utils.findRequiredViewAsType(source, R.id.fl_avatar, "field 'mFlAvatar'", FrameLayout.class);
        target.mPhotoRoot = Utils.findRequiredView(source, R.id.photoRoot, "field 'mPhotoRoot'");
        target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy taken so the field can be cleared below while the activity's own fields are
        // still reachable.
        UserActivity target = this.target;
        // A second unbind, or an unbind after the target was cleared, throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a repeated call is caught even if a later step throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the views; code that reads these
        // fields after unbind gets null.
        target.mBar = null;
        target.mBackIcon = null;
        target.mMoreIcon = null;
        target.mAvatarBar = null;
        target.mNameBar = null;
        target.mFrameView = null;
        target.mAppBarLayout = null;
        target.mTvName = null;
        target.mIvLevel = null;
        target.mTvStarLevel = null;
        target.mTvSex = null;
        target.mUserTagNew = null;
        target.mAuthIcon = null;
        target.mTvOnline = null;
        target.mAvatar = null;
        target.mLoverView = null;
        target.mLoverAvatar = null;
        target.mPId = null;
        target.mFamily = null;
        target.mNobleIcon = null;
        target.mTvFans = null;
        target.mTvFocus = null;
        target.mTvCharm = null;
        target.mTvRich = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mControlView = null;
        target.mTvChat = null;
        target.mTvAddFocus = null;
        target.wallRecycleView = null;
        target.collapsingToolbarLayout = null;
        target.userChat = null;
        target.userAddFocus = null;
        target.userAddFeed = null;
        target.mWallPager = null;
        target.mIvAddPhotoWall = null;
        target.mFlAvatar = null;
        target.mPhotoRoot = null;
        target.mIvMedal = null;

        // Listeners are removed through the saved views because the activity fields were nulled
        // above; each anonymous listener captures target, so leaving it attached would keep a
        // reference to the activity alive from the view.
        viewUserBack.setOnClickListener(null);
        viewUserBack = null;
        viewUserLoverBg.setOnClickListener(null);
        viewUserLoverBg = null;
        viewUserFans.setOnClickListener(null);
        viewUserFans = null;
        viewUserFocus.setOnClickListener(null);
        viewUserFocus = null;
        viewUserCharm.setOnClickListener(null);
        viewUserCharm = null;
        viewUserRich.setOnClickListener(null);
        viewUserRich = null;
        viewUserChat.setOnClickListener(null);
        viewUserChat = null;
        viewUserAddFocus.setOnClickListener(null);
        viewUserAddFocus = null;
        viewUserAddFeed.setOnClickListener(null);
        viewUserAddFeed = null;
        viewAddPhotoWall.setOnClickListener(null);
        viewAddPhotoWall = null;
    }
}
