/*
 * Shows a user profile screen. init reads the user id from the intent, or falls back to the
 * logged-in user's id, then asks the presenter for profile and guard data and loads the nobility
 * icon. When the presenter hands the profile to setUserInfo, the header, counters, couple badge
 * and ID are filled in, the four-tab info pager is rebuilt, and the photo wall is fetched. The
 * wall feeds a thumbnail strip and a ViewPager2 of browse pages, and each follows the other's
 * selection. isSelf, set in setUserInfo, switches between owner actions (edit, adding wall photos,
 * posting feeds) and visitor actions (chat, follow, a moderation and report menu). Picked images
 * return through onActivityResult and are compressed and uploaded; the uploader's complete
 * callback adds them to the wall.
 */
package cn.calrorix.hh.mt.activity;

import android.content.Intent;
import com.privobex.chat.activity.ReportActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calrorix.hh.base.dao.GreenDaoManager;
import cn.calrorix.hh.base.manager.ImageUploader;
import cn.calrorix.hh.base.manager.TakePhotoHelper;
import cn.calrorix.hh.base.manager.UserManager;
import cn.calrorix.hh.base.net.model.GuardEntity;
import cn.calrorix.hh.base.net.model.IntKeyValueEntity;
import cn.calrorix.hh.base.net.model.NobilityPrivilegeData;
import cn.calrorix.hh.base.net.model.PhotoWallEntity;
import cn.calrorix.hh.base.net.model.RoomInfoEntity;
import cn.calrorix.hh.base.net.model.SkillAuthEntity;
import cn.calrorix.hh.base.net.model.UserEntity;
import cn.calrorix.hh.base.net.model.UserSwitchEntity;
import cn.calrorix.hh.base.utils.EngineProvider;
import cn.calrorix.hh.base.utils.ImageLoader;
import cn.calrorix.hh.base.utils.ResourceUtils;
import cn.calrorix.hh.base.weight.GrayImageView;
import cn.calrorix.hh.mt.adapter.MagicTabAdapter;
import cn.calrorix.hh.mt.adapter.PhoneWallAdapter;
import cn.calrorix.hh.mt.fragment.BrowseWallFragment;
import cn.calrorix.hh.mt.fragment.UserDataFragment;
import cn.calrorix.hh.mt.fragment.UserInfoFragment;
import cn.calrorix.hh.mt.fragment.UserLineFragment;
import cn.calrorix.hh.mt.fragment.UserSkillFragment;
import cn.calrorix.hh.mt.widget.AppBarStateChangeListener;
import cn.calrorix.hh.mt.widget.MViewPager;
import cn.calrorix.hh.mt.widget.PrettyNumber;
import cn.calrorix.hh.mt.widget.SexLayout;
import cn.calrorix.hh.mt.widget.dialog.InputRoomPwdDialog;
import cn.calrorix.hh.mt.widget.dialog.OptionsDialog;
import cn.calrorix.hh.mt.widget.dialog.SkillOrderFragment;
import cn.calrorix.hh.mt.widget.dialog.TakeOptionDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.sa.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import picker.PhotoPicker;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import api.ApiServiceFactory;
import api.HttpRequestHelper;
import api.PhotoWallApi;
import api.RoomApi;
import api.UserApi2;

import indicator.IndicatorBinder;

import presenter.UserPresenter;
import presenter.UserView;

import x.lib.eventbus.XEvent;
import x.lib.retrofit.ApiCallback;
import x.lib.retrofit.HttpOnNextListener;
import x.lib.retrofit.ProgressApiSubscriber;
import x.lib.retrofit.ProgressSubscriber;
import x.lib.retrofit.ResultEntity;
import x.lib.toast.XToast;
import x.lib.utils.StringUtils;
import x.lib.utils.XAppUtils;
import x.lib.utils.XArithUtil;
import x.lib.utils.XDateUtils;
import x.lib.utils.XOnClickListener;
import x.lib.view.recycler.CustomLinearLayoutManager;
import x.lib.viewtext.XTextViewSetSpan;

import org.greenrobot.eventbus.EventBus;

public class UserActivity extends BaseActivity implements UserView, ImageUploader.UploadListener {

    /**
     * The add-photo button refuses to open the picker once the loaded wall list holds exactly this
     * many entries.
     */
    private final int MAX_PHOTO_WALL_SIZE = 16;

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.user_bar)
    View mBar;
    @BindView(R.id.user_back)
    ImageView mBackIcon;
    @BindView(R.id.user_more)
    ImageView mMoreIcon;
    @BindView(R.id.user_user_bar)
    TextView mNameBar;
    @BindView(R.id.user_avatar_bar)
    ImageView mAvatarBar;
    @BindView(R.id.user_name)
    TextView mTvName;
    @BindView(R.id.user_control)
    View mControlView;
    @BindView(R.id.fl_avatar)
    FrameLayout mFlAvatar;
    @BindView(R.id.user_avatar)
    ImageView mAvatar;
    @BindView(R.id.user_lover_bg)
    View mLoverView;
    @BindView(R.id.user_lover_avatar)
    ImageView mLoverAvatar;
    @BindView(R.id.user_online)
    TextView mTvOnline;
    @BindView(R.id.user_auth_icon)
    ImageView mAuthIcon;
    @BindView(R.id.user_level)
    GrayImageView mIvLevel;
    @BindView(R.id.user_star_level)
    TextView mTvStarLevel;
    @BindView(R.id.user_sex)
    SexLayout mTvSex;
    @BindView(R.id.user_noble_icon)
    ImageView mNobleIcon;
    @BindView(R.id.user_family)
    TextView mFamily;
    @BindView(R.id.pId)
    PrettyNumber mPId;
    @BindView(R.id.user_tag_new)
    TextView mUserTagNew;
    @BindView(R.id.user_charm)
    TextView mTvCharm;
    @BindView(R.id.user_rich)
    TextView mTvRich;
    @BindView(R.id.user_frame)
    View mFrameView;
    @BindView(R.id.iv_medal)
    ImageView mIvMedal;
    @BindView(R.id.user_chat)
    View userChat;
    @BindView(R.id.user_chat_txt)
    TextView mTvChat;
    @BindView(R.id.user_add_focus)
    View userAddFocus;
    @BindView(R.id.user_add_focus_txt)
    TextView mTvAddFocus;
    @BindView(R.id.user_add_feed)
    View userAddFeed;
    @BindView(R.id.user_focus)
    TextView mTvFocus;
    @BindView(R.id.user_fans)
    TextView mTvFans;
    @BindView(R.id.user_tab)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.user_pager)
    MViewPager mViewPager;
    @BindView(R.id.iv_add_photo_wall)
    ImageView mIvAddPhotoWall;
    @BindView(R.id.user_photo_wall)
    RecyclerView wallRecycleView;
    @BindView(R.id.user_wall_pager)
    ViewPager2 mWallPager;
    @BindView(R.id.photoRoot)
    View mPhotoRoot;

    private UserPresenter mUserPresenter;
    /**
     * Profile last passed to setUserInfo. It is replaced on each refresh and read by the menu,
     * chat, follow, couple and wall handlers.
     */
    private UserEntity mUserEntity;
    /**
     * Id used by every request on this screen. It comes from the USER_ID extra, or from the stored
     * logged-in user when that extra is empty or absent.
     */
    private String mUserId;
    private String mUserName;
    private TakePhotoHelper mTakePhotoHelper;
    /**
     * True when the loaded profile's id equals the stored logged-in id. It stays false until the
     * first setUserInfo, so the more button offers visitor options until then.
     */
    private boolean isSelf;
    /**
     * Last value handed to checkLineData. The pager's page listener reapplies it whenever the tab
     * changes.
     */
    private boolean mIsLineEmpty;
    /**
     * Tab index from the COME_FROM extra, 0 by default. It is selected at the end of every
     * initPager, after the page listener is attached.
     */
    private int mComeFromCursor;

    /**
     * Fragment currently shown in user_frame by switchContent. It is null until the first
     * skill-order dialog, which makes switchContent take its plain add branch.
     */
    private Fragment mFragment;
    private UserInfoFragment mUserInfoFragment;
    private SkillOrderFragment mSkillOrderFragment;
    /**
     * Thumbnail strip adapter. It is created in initViews, and initClicks attaches a listener to
     * it, so onCreate must call initViews first.
     */
    private PhoneWallAdapter mWallAdapter;
    /**
     * Wall entries of the viewed user. getPhotoWall replaces the list on each call, and the browse
     * pages built from real photos receive this same list.
     */
    private List<PhotoWallEntity> mWallList;
    /**
     * Pages behind mStateAdapter. It holds a single avatar page when the wall is empty, otherwise
     * one page per wall entry.
     */
    private List<BrowseWallFragment> mBrowFragmentList;

    /**
     * Built after each successful wall fetch. createPhotoWall reattaches it after changing
     * mBrowFragmentList so ViewPager2 picks up the new pages.
     */
    private FragmentStateAdapter mStateAdapter;

    @Override
    public void init() {
        // Runs last in onCreate, after views and listeners are bound. The app bar stays invisible
        // until setUserInfo receives the profile.
        mUserPresenter = new UserPresenter(this, this);
        mUserId = getIntent().getStringExtra("USER_ID");
        mComeFromCursor = getIntent().getIntExtra("COME_FROM", 0);
        // An empty or missing USER_ID means the screen shows the logged-in user's own profile.
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = GreenDaoManager.getInstance().getUserDao().getUserId();
        }
        mUserPresenter.getUserInfo(mUserId);
        mUserPresenter.getGuardList(mUserId, 1, 4);
        // getNoble reads mUserId, so it must run after the fallback above has filled it.
        getNoble();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initClicks() {
        mMoreIcon.setOnClickListener(view -> {
            // The owner goes to the settings screen. A visitor gets an option dialog whose entries
            // carry keys 1 to 6, and the switch acts on the key rather than the position, because
            // official accounts see four extra entries at the top. Example: a non-official viewer
            // sees [5 blacklist, 6 report], so tapping position 1 reads key 6 and opens the report
            // screen.
            if (isSelf) {
                startActivity(new Intent(mContext, UserSetActivity.class));
            } else {
                List<IntKeyValueEntity> options = new ArrayList<>();
                // The check reads the logged-in user's own official flag, not the viewed
                // profile's; only a value of 1 adds the ban and reset entries.
                if (GreenDaoManager.getInstance().getUserDao().getIsOfficial() == 1) {
                    options.add(new IntKeyValueEntity(1, getString(R.string.user_banned)));
                    options.add(new IntKeyValueEntity(2, getString(R.string.reset_user)));
                    options.add(new IntKeyValueEntity(3, getString(R.string.reset_avatar)));
                    options.add(new IntKeyValueEntity(4, getString(R.string.reset_sign)));
                }
                options.add(new IntKeyValueEntity(5, getString(R.string.blacklist)));
                options.add(new IntKeyValueEntity(6, getString(R.string.report)));
                OptionsDialog<IntKeyValueEntity> optionsDialog = new OptionsDialog<IntKeyValueEntity>(mContext) {
                    @Override
                    public void option(int position) {
                        // Login is checked when an option is chosen, not when the dialog opens, so
                        // a logged-out viewer still sees the menu.
                        if (!UserActivity.this.checkLogin()) {
                            return;
                        }
                        switch (options.get(position).getKey()) {
                            case 1:
                                // The moderation calls take the name and avatar from mUserEntity,
                                // which setUserInfo has filled by the time the menu is reachable
                                // from a loaded profile.
                                UserManager.getInstance(mContext).banUser(mUserId, mUserEntity.getUserAvatar(), mUserEntity.getUserName());
                                break;
                            case 2:
                                UserManager.getInstance(mContext).resetUser(mUserId, mUserEntity.getUserName());
                                break;
                            case 3:
                                UserManager.getInstance(mContext).resetAvatar(mUserId, mUserEntity.getUserName());
                                break;
                            case 4:
                                UserManager.getInstance(mContext).resetSign(mUserId, mUserEntity.getUserName());
                                break;
                            case 5:
                                mUserPresenter.addBlacklist(mUserId);
                                break;
                            case 6:
                                Intent intent = new Intent(mContext, ReportActivity.class);
                                intent.putExtra("USER_ID", mUserId);
                                startActivity(intent);
                                break;
                        }
                    }
                };
                optionsDialog.setTitleVisibility(false);
                optionsDialog.setData(options);
                optionsDialog.show();
            }
        });

        // Swaps the top bar between two looks as the header collapses and expands, and fades it
        // during the scroll.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Collapsed: white status bar with dark icons, an opaque white bar with name and
                // avatar, and dark back and more icons. Any other state restores the transparent
                // bar with white icons and hides name and avatar.
                if (state == State.COLLAPSED) {
                    //设置 Toolbar
                    ImmersionBar.with(UserActivity.this)
                            .statusBarDarkFont(true)  //暗黑模式，状态栏字体颜色为黑色
                            .statusBarColor(R.color.white)
                            .init();
                    mBar.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                    mNameBar.setVisibility(View.VISIBLE);
                    mNameBar.setTextColor(ResourceUtils.getColor(R.color.c_212121));
                    mAvatarBar.setVisibility(View.VISIBLE);
                    mBackIcon.setImageResource(R.drawable.v_arrow_back_24);
                    mMoreIcon.setImageResource(isSelf ? R.drawable.ic_me_edit : R.drawable.icon_more);
                    // Alpha is forced back to 1 because onOffsetChanged stops touching it once the
                    // offset reaches the full scroll range.
                    mBar.setAlpha(1f);
                } else {
                    ImmersionBar.with(UserActivity.this)
                            .statusBarDarkFont(false)
                            .transparentStatusBar()
                            .init();
                    mBar.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                    mNameBar.setVisibility(View.GONE);
                    mAvatarBar.setVisibility(View.GONE);
                    mBackIcon.setImageResource(R.drawable.v_arrow_back_w_24);
                    mMoreIcon.setImageResource(isSelf ? R.drawable.ic_me_edit_w : R.drawable.icon_more_w);
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                // AppBarLayout 不折叠状态，Y轴的偏移量是0，处于折叠状态，Y轴的偏移量是负数
                // TotalScrollRange 代表工具栏可以滑动的最大范围是多少。
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    // f is the scroll range in hundredths, using integer division, so offset
                    // divided by f is the percent scrolled. Example: range 600 gives f 6, and
                    // offset -300 gives -50, so alpha is 1 - 0.5 = 0.5. The bar therefore fades as
                    // the header collapses.
                    int f = (appBarLayout.getTotalScrollRange() / 100);
                    float alpha = 1 - Math.abs((verticalOffset / f) * 0.01f);
                    mBar.setAlpha(alpha);
                }
            }

        });
        //adapter的点击事件
        mWallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a thumbnail moves the large pager. Its page callback below then scrolls
                // the strip and marks the selection, so both views agree whichever one the user
                // touches.
                mWallPager.setCurrentItem(position);
            }
        });
        mWallPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the selected thumbnail on screen when the user swipes the large pager to a
                // photo beyond the strip's visible range.
                wallRecycleView.scrollToPosition(position);
                mWallAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    public void initViews() {
        // Starts in the expanded look: transparent bar, white back arrow, and name and avatar
        // hidden until the header collapses.
        mBar.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        mBackIcon.setImageResource(R.drawable.v_arrow_back_w_24);
        mAvatarBar.setVisibility(View.GONE);
        mNameBar.setVisibility(View.GONE);
        mFlAvatar.setEnabled(false);
        mFlAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The status bar is transparent, so the custom bar is pushed down by the status bar height
        // to sit below it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBar.getLayoutParams();
        layoutParams.topMargin = XAppUtils.getStatusBarHeight(this);
        // Header and action row stay hidden until setUserInfo has data to show; init alone only
        // starts the requests.
        mAppBarLayout.setVisibility(View.INVISIBLE);
        mControlView.setVisibility(View.INVISIBLE);

        wallRecycleView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The strip starts empty; getPhotoWall later supplies its list through setNewInstance.
        mWallAdapter = new PhoneWallAdapter(null);
        wallRecycleView.setAdapter(mWallAdapter);
        mWallPager.setOffscreenPageLimit(1);
    }

    @OnClick({R.id.user_back, R.id.user_add_feed, R.id.user_add_focus, R.id.user_fans, R.id.user_focus,
            R.id.user_charm, R.id.user_rich, R.id.user_chat, R.id.iv_add_photo_wall, R.id.user_lover_bg})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any branch runs, so a double tap cannot, for example,
        // open two chat screens or send two follow requests.
        if (XOnClickListener.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_back:
                onBackPressed();
                break;
            case R.id.user_chat:
                if (!checkLogin()) {
                    return;
                }
                if (mUserEntity == null) {
                    return;
                }
                // Opens a private chat through the RongIM kit, using the loaded profile's id and
                // name.
                RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, mUserEntity.getUserId(), mUserEntity.getUserName(), 0);
                break;
            case R.id.user_add_focus:
                if (!checkLogin()) {
                    return;
                }
                if (mUserEntity == null) {
                    return;
                }
                // When already followed, the follow button shows the gift label (set by
                // setUserInfo and followUser), and pressing it opens the private chat instead of
                // sending a follow request.
                if (mUserEntity.getIsFollower() == 1) {
                    RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, mUserEntity.getUserId(), mUserEntity.getUserName(), 0);
                } else {
                    // followUser, the UserView callback in this class, then sets the flag to 1 and
                    // switches the label.
                    mUserPresenter.follow(mUserId);
                }
                break;
            case R.id.user_add_feed:
                // Owner-only action to post a feed with a video or photos.
                showTakePhoto();
                break;
            case R.id.user_fans:
                if (!checkLogin()) {
                    return;
                }
                Intent intent = new Intent(mContext, FansFollowActivity.class);
                // The list screen gets type 1 here and type 0 for the follow list below, together
                // with the viewed user's id.
                intent.putExtra("type", 1);
                intent.putExtra("USER_ID", mUserId);
                startActivity(intent);
                break;
            case R.id.user_focus:
                if (!checkLogin()) {
                    return;
                }
                Intent i = new Intent(mContext, FansFollowActivity.class);
                i.putExtra("type", 0);
                i.putExtra("USER_ID", mUserId);
                startActivity(i);
                break;
            // Request code 101 returns the chosen image to onActivityResult, which compresses it
            // and starts the upload.
            case R.id.iv_add_photo_wall:
                //增加照片墙
                //判断照片墙的长度，已满不能继续添加
                if (mWallList != null && mWallList.size() == MAX_PHOTO_WALL_SIZE) {
                    XToast.showToast(getString(R.string.photo_is_max_tips));
                    return;
                }
                PhotoPicker.create(this, false, EngineProvider.getImageEngine())
                        .start(101);
                break;
            case R.id.user_lover_bg:
                if (mUserEntity.getCoupleUserInfoVO() != null) {
                    // LoversHomeActivity.start gets the marriage sender first. When this user is
                    // the sender the arguments are (this user, couple), otherwise (couple, this
                    // user).
                    LoversHomeActivity.start(mContext, mUserEntity.getCoupleUserInfoVO().getIsMarrySender() == 1 ? mUserId : mUserEntity.getCoupleUserInfoVO().getCoupleUserId(),
                            mUserEntity.getCoupleUserInfoVO().getIsMarrySender() == 1 ? mUserEntity.getCoupleUserInfoVO().getCoupleUserId() : mUserId);
                }
                break;
            default:
                break;
        }
    }

    public void checkLineData(boolean isEmpty) {
        // Visitors return at once, so for them neither the stored flag nor the control row changes
        // here.
        if (!isSelf) {
            return;
        }
        // The flag is stored even when another tab is selected, so the page listener can reapply
        // it when the user reaches tab 2.
        mIsLineEmpty = isEmpty;
        // The owner's post-feed button shows only on tab index 2, the third tab, and only when
        // that tab has reported content. Any other tab, or an empty report, hides both the row and
        // the button.
        if (mViewPager.getCurrentItem() == 2 && !isEmpty) {
            mControlView.setVisibility(View.VISIBLE);
            userAddFeed.setVisibility(View.VISIBLE);
        } else {
            mControlView.setVisibility(View.GONE);
            userAddFeed.setVisibility(View.GONE);
        }
    }

    private void initPager() {
        final String[] tabString = new String[]{
                getString(R.string.tab_info),
                getString(R.string.tab_feed),
                getString(R.string.tab_dynamic),
                getString(R.string.tab_skill),
        };
        // Each refresh builds the pages anew for the new user entity: a state adapter keeps no
        // fragments of the previous adapter, and the cached info page is dropped.
        mUserInfoFragment = null;
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabString.length;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // Positions 0, 2 and 3 build their fragment from whatever mUserEntity holds
                    // when the adapter asks.
                    return UserDataFragment.newInstance(mUserEntity);
                } else if (position == 1) {
                    // Position 1 reuses one cached fragment for the life of this adapter. The
                    // other positions get a new instance whenever the adapter asks for one.
                    if (mUserInfoFragment == null) {
                        mUserInfoFragment = UserInfoFragment.newInstance(mUserEntity);
                    }
                    return mUserInfoFragment;
                } else if (position == 2) {
                    return UserLineFragment.newInstance(mUserEntity);
                } else if (position == 3) {
                    return UserSkillFragment.newInstance(mUserEntity);
                }
                // Never reached, because getCount fixes the pages at the four tab titles.
                return null;
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Tab strip built from the same titles; clicking a tab selects the matching page.
        MagicTabAdapter tabAdapter = new MagicTabAdapter(mContext, tabString) {
            @Override
            public void onTabClicked(int index) {
                mViewPager.setCurrentItem(index);
            }
        };
        tabAdapter.setColors(R.color.c_919199, R.color.c_212121);
        tabAdapter.setTextSize(14, 16);
        tabAdapter.setIndicatorSize(16, 4, 2);
        tabAdapter.setIndicatorColors(ResourceUtils.getColor(R.color.c_f7dd49));
        commonNavigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // The listeners of the previous initPager go, so each page change is passed on once.
        mViewPager.clearOnPageChangeListeners();
        // The indicator is bound after the old listeners are cleared, so its own listener survives
        // the clear.
        IndicatorBinder.bind(mMagicIndicator, mViewPager);
        // Selecting 0 before the listener is added and mComeFromCursor after it means
        // checkLineData runs for a non-zero starting tab. Example: a cursor of 2 fires
        // onPageSelected(2). A cursor of 0 changes nothing, so no callback fires.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are the point where an owner's post-feed button is re-evaluated
                // against the stored emptiness flag.
                if (isSelf) {
                    checkLineData(mIsLineEmpty);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewPager.setCurrentItem(mComeFromCursor);
    }

    @Override
    public void setUserInfo(UserEntity loginUserEntity) {
        // A null profile is stored and then ends the call, leaving the header as it was.
        mUserEntity = loginUserEntity;
        if (mUserEntity == null) {
            return;
        }
        mTvOnline.setVisibility(mUserEntity.getIsOnline() == 1 ? View.VISIBLE : View.GONE);
        // isSelf must be set before the photo wall request, initPager and the visibility lines
        // below, because all of them branch on it.
        isSelf = mUserEntity.getUserId().equals(GreenDaoManager.getInstance().getUserDao().getUserId());
        if (!isSelf) {
            // Only a visitor's view asks for the relation between the two users.
            mUserPresenter.getUserRelation(mUserId);
        }
        mUserName = mUserEntity.getUserName();

        //获取照片墙
        getPhotoWall(isSelf ? null : mUserId);

        //初始化新的控件配置
        mAppBarLayout.setVisibility(View.VISIBLE);
        // The action row is hidden first and then shown again further down, for visitors only.
        mControlView.setVisibility(View.GONE);

        if (mUserEntity != null && mUserEntity.getMedal() != null) {
            mIvMedal.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mUserEntity.getMedal().getMedalImage(), mIvMedal);
        } else {
            mIvMedal.setVisibility(View.GONE);
        }
        // The pager is rebuilt on every profile delivery, so tabs always carry the latest entity.
        initPager();

        // Each counter text is the scaled number, a newline, then the label. The white, size-16,
        // bold spans cover everything before the label. Example: number text "120" and a label of
        // 4 characters give a length of 8, so the spans cover 0 to 4, that is "120" and the
        // newline.
        String temp = XArithUtil.scale(loginUserEntity.getFansCount()) + "\n" + getString(R.string.fans);
        XTextViewSetSpan fansBuilder = new XTextViewSetSpan(mTvFans, temp);
        fansBuilder.setForegroundColorSpan(0, temp.length() - getString(R.string.fans).length(), ResourceUtils.getColor(R.color.white))
                .setSizeSpan(0, temp.length() - getString(R.string.fans).length(), 16)
                .setStyleSpanBold(0, temp.length() - getString(R.string.fans).length())
                .show();

        temp = XArithUtil.scale(loginUserEntity.getFollowCount()) + "\n" + getString(R.string.focus);
        XTextViewSetSpan focusBuilder = new XTextViewSetSpan(mTvFocus, temp);
        focusBuilder.setForegroundColorSpan(0, temp.length() - getString(R.string.focus).length(), ResourceUtils.getColor(R.color.white))
                .setSizeSpan(0, temp.length() - getString(R.string.focus).length(), 16)
                .setStyleSpanBold(0, temp.length() - getString(R.string.focus).length())
                .show();

        temp = XArithUtil.scale(loginUserEntity.getStarValue()) + "\n" + getString(R.string.charm);
        XTextViewSetSpan charmBuilder = new XTextViewSetSpan(mTvCharm, temp);
        charmBuilder.setForegroundColorSpan(0, temp.length() - getString(R.string.charm).length(), ResourceUtils.getColor(R.color.white))
                .setSizeSpan(0, temp.length() - getString(R.string.charm).length(), 16)
                .setStyleSpanBold(0, temp.length() - getString(R.string.charm).length())
                .show();

        temp = XArithUtil.scale(loginUserEntity.getWealthValue()) + "\n" + getString(R.string.rich);
        XTextViewSetSpan richBuilder = new XTextViewSetSpan(mTvRich, temp);
        richBuilder.setForegroundColorSpan(0, temp.length() - getString(R.string.rich).length(), ResourceUtils.getColor(R.color.white))
                .setSizeSpan(0, temp.length() - getString(R.string.rich).length(), 16)
                .setStyleSpanBold(0, temp.length() - getString(R.string.rich).length())
                .show();
        if (isSelf) {
            // The photo helper is built only for an owner. onActivityResult for the wall request
            // relies on it, and only owners see the photo area that holds the add button.
            mTakePhotoHelper = new TakePhotoHelper(mContext, mTakeListener);
            EventBus.getDefault().post(new XEvent("REFRESH_ALIPAY", null));
        }
        if (mUserEntity.getCoupleUserInfoVO() != null) {
            mLoverView.setVisibility(View.VISIBLE);
            mLoverAvatar.setVisibility(View.VISIBLE);
            // Couple avatar and background appear only when the profile carries couple info;
            // otherwise both are hidden.
            ImageLoader.loadWithOptions(mUserEntity.getCoupleUserInfoVO().getCoupleUserAvatar(), mLoverAvatar, ImageLoader.placeholderOptions(R.mipmap.ic_logo));
        } else {
            mLoverView.setVisibility(View.GONE);
            mLoverAvatar.setVisibility(View.GONE);
        }

        mNameBar.setText(mUserEntity.getUserName());
        ImageLoader.loadWithOptions(mUserEntity.getUserAvatar(), mAvatarBar, ImageLoader.placeholderOptions(R.mipmap.ic_logo));

        ImageLoader.loadWithOptions(mUserEntity.getUserAvatar(), mAvatar, ImageLoader.sexAvatarOptions(mUserEntity.getUserSex()));
        // Owner gets the white edit icon and a visitor the white more icon. The collapse listener
        // later swaps these for the matching dark or white versions.
        mMoreIcon.setImageResource(isSelf ? R.drawable.icon_edit_white : R.drawable.icon_more_w);
        mMoreIcon.setVisibility(View.VISIBLE);
        mControlView.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        userChat.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        userAddFocus.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        //隐藏发实况
        userAddFeed.setVisibility(View.GONE);
        // The label follows the follower flag: gift text when already following, follow text
        // otherwise.
        if (mUserEntity.getIsFollower() == 1) {
            mTvAddFocus.setText(getString(R.string.user_gift));
        } else {
            mTvAddFocus.setText(getString(R.string.focus));
        }

        mTvName.setText(mUserEntity.getUserName());
        mAuthIcon.setVisibility(loginUserEntity.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
        mIvLevel.setWealthLevel(loginUserEntity.getWealthLevel());
        // The level icon turns gray only when shiny status exists and its wealth level is not 1;
        // missing status keeps it in color.
        mIvLevel.setGrayMode(loginUserEntity.getMedalShinyStatus() != null && loginUserEntity.getMedalShinyStatus().getWealthLevel() != 1);
        mTvStarLevel.setText("" + loginUserEntity.getStarLevel());
        mTvStarLevel.setBackgroundResource(ResourceUtils.getStarLevelBackground(loginUserEntity.getStarLevel()));
        mTvSex.setSex(loginUserEntity.getUserSex(), loginUserEntity.getUserAge());
        // A null family name becomes an empty string after the prefix, and the line is visible
        // only when the family id is non-empty.
        mFamily.setText(getString(R.string.family) + ":" + (loginUserEntity.getFamilyName() != null ? loginUserEntity.getFamilyName() : ""));
        mFamily.setVisibility(!TextUtils.isEmpty(loginUserEntity.getFamilyId()) ? View.VISIBLE : View.GONE);
        //加上靓号显示
        if (mUserEntity != null && mUserEntity.getUserNiceNo() != null
                && (-1L == mUserEntity.getUserNiceNo().getBindExpireTime() || mUserEntity.getUserNiceNo().getBindExpireTime() > System.currentTimeMillis())) {
            // The special number is shown when its bind expiry is -1 or still later than the
            // current time in milliseconds; otherwise the plain user number is shown.
            mPId.setUserNiceNo(mUserEntity.getNiceNo(), mUserEntity.getUserNiceNo().getNiceLevel(), true);
        } else {
            mPId.setID(mUserEntity.getUserNo(), true);
        }

        // Only the three day labels compared below change the new-user tag background, to variants
        // 1, 2 and 3. Any other date leaves the background as it already was.
        String dateTime = XDateUtils.translateDate2(loginUserEntity.getUserCreateTime());
        if (dateTime.equals("今天")) {
            mUserTagNew.setBackgroundResource(ResourceUtils.getNewTagBackground(1));
        }
        if (dateTime.equals("昨天")) {
            mUserTagNew.setBackgroundResource(ResourceUtils.getNewTagBackground(2));
        }
        if (dateTime.equals("前天")) {
            mUserTagNew.setBackgroundResource(ResourceUtils.getNewTagBackground(3));
        }
    }

    @Override
    public void setSwitchList(List<UserSwitchEntity> switchList) {
    }

    public void addFriendReq() {
    }

    @Override
    public void setGuardList(List<GuardEntity> guardList) {
    }

    @Override
    public void getRoomInfo(String roomId, String password, boolean isSecond) {
        HttpRequestHelper.request(mContext,
                        ApiServiceFactory.create(RoomApi.class).getRoomInfo(roomId, password))
                .subscribe(new ProgressSubscriber<ResultEntity<RoomInfoEntity>>(
                        mContext, new HttpOnNextListener<ResultEntity<RoomInfoEntity>>() {
                    @Override
                    public void onNext(ResultEntity<RoomInfoEntity> roomInfoEntityResultEntity) {
                        if (roomInfoEntityResultEntity.isSuccess()) {
                            if (roomInfoEntityResultEntity.getData().isNeedPass()) {
                                if (!isSecond) {
                                    InputRoomPwdDialog dialog = new InputRoomPwdDialog(mContext);
                                    dialog.setConfirmClickListener((dialog1, pwd) -> getRoomInfo(roomId, pwd, true)).show();
                                } else {
                                    ((BaseActivity) mContext).startAudioRoom(roomInfoEntityResultEntity.getData());
                                }
                            } else {
                                ((BaseActivity) mContext).startAudioRoom(roomInfoEntityResultEntity.getData());
                            }
                        } else {
                            XToast.showToast(roomInfoEntityResultEntity.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                }));
    }

    public void setViewPagerItem(int select) {
        // Public tab switch. Going through setCurrentItem also fires the page listener, so an
        // owner's post-feed button is re-checked.
        mViewPager.setCurrentItem(select);
    }

    @Override
    public void failed(String msg) {
        // Only closes the loading dialog; no view state is rolled back.
        dismissLoadingDialog();
    }

    /**
     * Links compression to upload: a compressed file is uploaded with this activity as the
     * listener, and the loading dialog shown in onActivityResult stays up until complete or
     * onError.
     */
    private TakePhotoHelper.TakePhotoListener mTakeListener = new TakePhotoHelper.TakePhotoListener() {
        @Override
        public void startCompress() {
        }

        @Override
        public void result(String fileName, String filePath) {
            ImageUploader.upload(mContext, filePath, UserActivity.this);
        }

        @Override
        public void onError(Throwable e) {
            // A compression error closes the loading dialog here, because no upload starts and
            // complete will not run.
            XToast.showToast(R.string.photo_upload_faild);
            dismissLoadingDialog();
        }
    };

    @Override
    public void progress(double progress) {

    }

    @Override
    public void complete(String key, String url) {
        // An uploaded URL is registered as a new wall photo through createPhotoWall.
        dismissLoadingDialog();
        createPhotoWall(url);
    }

    private void createPhotoWall(String url) {
        HttpRequestHelper.request(mContext,
                        ApiServiceFactory.create(PhotoWallApi.class).addPhotoWall(url))
                .subscribe(new ProgressSubscriber<ResultEntity<PhotoWallEntity>>(
                        mContext, new HttpOnNextListener<ResultEntity<PhotoWallEntity>>() {
                    @Override
                    public void onNext(ResultEntity<PhotoWallEntity> photoWallEntityResultEntity) {
                        if (photoWallEntityResultEntity.isSuccess()) {
                            XToast.showToast(getString(R.string.photo_review_ing));
                            // The new entry is appended to the shared list, and the strip is told
                            // about the single inserted row at the end.
                            mWallList.add(photoWallEntityResultEntity.getData());
                            mWallAdapter.notifyItemInserted(mWallList.size() - 1);

                            // If the pager shows only the avatar placeholder (isWallPhoto false),
                            // that page is swapped for a first real wall page. Otherwise every
                            // page is rebuilt, one per entry, and the pager jumps to the newest.
                            // Example: a wall of 3 becomes 4 pages with current item 3.
                            if (mBrowFragmentList.size() == 1 && !mBrowFragmentList.get(0).isWallPhoto()) {
                                mBrowFragmentList.remove(0);
                                mBrowFragmentList.add(BrowseWallFragment.newInstance(mWallList, 0, mUserId, mUserName, true, isSelf));
                                // The adapter reads mBrowFragmentList live, and setting it again
                                // makes ViewPager2 query the changed list.
                                mWallPager.setAdapter(mStateAdapter);
                            } else {
                                mBrowFragmentList.clear();
                                for (int i = 0; i < mWallList.size(); i++) {
                                    mBrowFragmentList.add(BrowseWallFragment.newInstance(mWallList, i, mUserId, mUserName, true, isSelf));
                                }
                                mWallPager.setAdapter(mStateAdapter);
                                mWallPager.setCurrentItem(mBrowFragmentList.size() - 1);
                                mWallPager.setUserInputEnabled(true);
                            }
                        } else {
                            XToast.showToast(photoWallEntityResultEntity.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // Transport errors show the throwable's message; the list and pages are
                        // left as they were.
                        XToast.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * 获取贵族
     */
    private void getNoble() {
        // Requested with mUserId, so the icon belongs to the viewed user. The icon is shown only
        // when data exists and its icon string is non-empty, and hidden otherwise.
        HttpRequestHelper.request(this,
                        ApiServiceFactory.create(UserApi2.class).getNobility(mUserId))
                .subscribe(new ProgressApiSubscriber<ResultEntity<NobilityPrivilegeData>>(
                        this, new ApiCallback<ResultEntity<NobilityPrivilegeData>>() {
                    @Override
                    public void onSuccess(ResultEntity<NobilityPrivilegeData> nobilityPrivilegeDataResultEntity) {
                        super.onSuccess(nobilityPrivilegeDataResultEntity);
                        if (nobilityPrivilegeDataResultEntity.getData() != null && !StringUtils.isEmptyStr(nobilityPrivilegeDataResultEntity.getData().icon)) {
                            mNobleIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadIcon(nobilityPrivilegeDataResultEntity.getData().icon, mNobleIcon);
                        } else {
                            mNobleIcon.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void getPhotoWall(String userId) {
        // New lists on each call, so a refresh never appends to old entries. The earlier pages go
        // once the new adapter is attached.
        mWallList = new ArrayList<>();
        mBrowFragmentList = new ArrayList<>();
        HttpRequestHelper.request(mContext,
                        ApiServiceFactory.create(PhotoWallApi.class).getPhotoWall(userId))
                .subscribe(new ProgressSubscriber<ResultEntity<List<PhotoWallEntity>>>(
                        mContext, new HttpOnNextListener<ResultEntity<List<PhotoWallEntity>>>() {
                    @Override
                    public void onNext(ResultEntity<List<PhotoWallEntity>> listResultEntity) {
                        if (listResultEntity.isSuccess()) {
                            if (listResultEntity.getData() != null) {
                                mWallList.addAll(listResultEntity.getData());
                            }
                            // The strip gets the real list even when it is empty, so it never
                            // shows the avatar placeholder.
                            mWallAdapter.setNewInstance(mWallList);
                            // The thumbnail area with its add button is shown to owners only.
                            mPhotoRoot.setVisibility(isSelf ? View.VISIBLE : View.GONE);
                            // With no photos, one page shows the avatar as a single entry with
                            // status 1, built with the flag false. createPhotoWall uses
                            // isWallPhoto to spot this lone page and replace it.
                            if (listResultEntity.getData() == null || listResultEntity.getData().size() == 0) {
                                //直接使用用户头像
                                List<PhotoWallEntity> temp = new ArrayList<>();
                                PhotoWallEntity photoWallEntity = new PhotoWallEntity();
                                photoWallEntity.setUrl(mUserEntity.getUserAvatar());
                                photoWallEntity.setStatus(1);
                                temp.add(photoWallEntity);
                                BrowseWallFragment fragment = BrowseWallFragment.newInstance(temp, 0, mUserId, mUserName, false, isSelf);
                                mBrowFragmentList.add(fragment);
                            } else {
                                for (int i = 0; i < listResultEntity.getData().size(); i++) {
                                    // Each page receives the whole list and its own index.
                                    mBrowFragmentList.add(BrowseWallFragment.newInstance(mWallList, i, mUserId, mUserName, true, isSelf));
                                }
                            }
                            // A fresh state adapter per fetch; it hands out the prebuilt pages in
                            // list order and sizes itself from the list.
                            mStateAdapter = new FragmentStateAdapter(UserActivity.this) {
                                @Override
                                @NonNull
                                public Fragment createFragment(int position) {
                                    return mBrowFragmentList.get(position);
                                }

                                @Override
                                public int getItemCount() {
                                    return mBrowFragmentList.size();
                                }
                            };
                            mWallPager.setAdapter(mStateAdapter);
                            // Jumps to the first page without animation after a reload.
                            mWallPager.setCurrentItem(0, false);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                }, false));
    }

    private void showTakePhoto() {
        new TakeOptionDialog(mContext) {
            @Override
            public void optionOne() {
                // Option one picks a single item with the video filter under request 102. Option
                // two picks up to nine photos under request 103. onActivityResult forwards them to
                // PublishActivity as FEED_TYPE 30 and 20.
                PhotoPicker.create(UserActivity.this, false, EngineProvider.getImageEngine())
                        .setFileProviderAuthority("com.chat.sa.app.FileProvider")
                        .setCount(1)
                        .filter("video")
                        .start(102);
            }

            @Override
            public void optionTwo() {
                PhotoPicker.create(UserActivity.this, false, EngineProvider.getImageEngine())
                        .setFileProviderAuthority("com.chat.sa.app.FileProvider")
                        .setCount(9)
                        .start(103);
            }
        }.setOptions(getString(R.string.title_line_video), getString(R.string.title_line_photo)).show();
    }

    private void switchContent(Fragment from, Fragment to) {
        // Hides the previous fragment and adds or shows the target in user_frame.
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved.
        mFragment = to;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(x.lib.R.anim.translate_dialog_in, x.lib.R.anim.translate_dialog_out);

        // With nothing shown yet there is nothing to hide, so the target is only added.
        if (from == null) {
            transaction.add(R.id.user_frame, to).commitAllowingStateLoss();
        } else if (!to.isAdded()) {
            transaction.hide(from).add(R.id.user_frame, to).commitAllowingStateLoss();
        } else {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    public void showSkillOrderDialog(SkillAuthEntity skillAuthEntity) {
        // A fresh fragment every call, so switchContent takes its add branch and hides the
        // previous one.
        mSkillOrderFragment = SkillOrderFragment.newInstance(mUserId, skillAuthEntity);
        mFrameView.setVisibility(View.VISIBLE);
        switchContent(mFragment, mSkillOrderFragment);
    }

    public void dismissSkillOrderDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides the order fragment only while it is visible; the frame is hidden in every case.
        if (mSkillOrderFragment != null && mSkillOrderFragment.isVisible()) {
            transaction.hide(mSkillOrderFragment).commitAllowingStateLoss();
        }
        mFrameView.setVisibility(View.GONE);
    }

    public void unFollowUser() {
        // Public reset of the follow state: flag 0 and the follow label, matching the non-follower
        // branch in setUserInfo.
        mUserEntity.setIsFollower(0);
        mTvAddFocus.setText(getString(R.string.focus));
    }

    @Override
    public void followUser() {
        XToast.showToastImage(getString(R.string.focus_success), R.drawable.icon_toast_success);
        // Flag 1 and the gift label, so the next press on the button opens the chat.
        mUserEntity.setIsFollower(1);
        mTvAddFocus.setText(getString(R.string.user_gift));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelled picks do nothing.
        if (RESULT_OK == resultCode) {
            //照片选择
            if (101 == requestCode) {
                //照片墙
                Photo photo = data.getParcelableExtra("keyOfEasyPhotosResult");
                // The loading dialog opens before compression and closes in complete or in the
                // listener's onError. mTakePhotoHelper exists only after an owner's setUserInfo.
                showLoadingDialog();
                mTakePhotoHelper.compress(photo.path);
            } else if (102 == requestCode) {
                Photo video = data.getParcelableExtra("keyOfEasyPhotosResult");
                Intent intent = new Intent(mContext, PublishActivity.class);
                // The single picked video goes to the publish screen as FEED_TYPE 30; request 103
                // sends the photo list as FEED_TYPE 20.
                intent.putExtra("FEED_TYPE", 30);
                intent.putExtra("PUBLISH_PATH", video);
                startActivity(intent);
            } else if (103 == requestCode) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResultArrayList");
                Intent intent = new Intent(mContext, PublishActivity.class);
                intent.putExtra("FEED_TYPE", 20);
                intent.putExtra("PUBLISH_PATH", photos);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // ButterKnife must bind before initViews touches any view. initViews creates mWallAdapter
        // before initClicks attaches to it, and init runs last so requests start with listeners in
        // place.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        initViews();
        initClicks();
        init();
    }

    @Override
    public void onXEventMainThread(XEvent event) {
        super.onXEventMainThread(event);
        // MODIFY_INFO, DELETE_PHOTO, and PUBLISH with value 20 reload the profile, which through
        // setUserInfo also reloads the wall. PHOTO_WALL reloads only the wall, and always with
        // mUserId.
        if (event.eventType.equals("MODIFY_INFO")) {
            //修改资料完毕
            mUserPresenter.getUserInfo(mUserId);
        } else if (event.eventType.equals("PUBLISH")) {
            if ((int) event.eventObject == 20) {
                //发布图片后刷新用户信息
                mUserPresenter.getUserInfo(mUserId);
            }
        } else if (event.eventType.equals("DELETE_PHOTO")) {
            mUserPresenter.getUserInfo(mUserId);
        } else if (event.eventType.equals("PHOTO_WALL")) {
            getPhotoWall(mUserId);
        }
    }

    @Override
    public void bye() {
        finish();
    }
}
