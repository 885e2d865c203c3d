/*
 * Drives the bottom-sheet profile card shown when a user in an audio room is tapped: it fills the
 * header, tags, walls and action grid from server models and turns every tap into one integer tag
 * for a subclass. A caller first calls setUserInfo, which stores the seat, draws the header and
 * headwear, builds the menu for the viewer's role and seat level, and starts an async noble-icon
 * request. The wall setters can then be called in any order as their data arrives; the gift-wall
 * and guard setters do nothing unless the dialog is already showing. Taps on fixed views and on
 * menu items both end in the abstract onClick(int), and dismissal releases the card animation and
 * headwear resources.
 */
package cn.calrorix.hh.mt.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.manager.ItemConfigManager;
import cn.calrorix.hh.base.net.model.GiftAnimationEntity;
import cn.calrorix.hh.base.net.model.GiftEntity;
import cn.calrorix.hh.base.net.model.GiftPavilionEntity;
import cn.calrorix.hh.base.net.model.GuardEntity;
import cn.calrorix.hh.base.net.model.NobilityPrivilegeData;
import cn.calrorix.hh.base.net.model.SeatInfo;
import cn.calrorix.hh.base.net.model.UserEntity;
import cn.calrorix.hh.base.net.model.WishEntity;
import cn.calrorix.hh.base.utils.ImageLoader;
import cn.calrorix.hh.base.utils.ResourceUtils;
import cn.calrorix.hh.mt.activity.BaseActivity;
import cn.calrorix.hh.mt.adapter.AudioUserMenu;
import cn.calrorix.hh.mt.adapter.AudioUserMenuAdapter;
import cn.calrorix.hh.mt.widget.HeadwearLayout;
import cn.calrorix.hh.mt.widget.PagView;
import cn.calrorix.hh.mt.widget.include.IncludeUserTag;

import com.chat.sa.app.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.libpag.PAGView;

import api.ApiServiceFactory;
import api.HttpRequestHelper;
import api.UserApi2;

import state.UnreadMessageState;

import x.lib.base.dialog.BaseBottomDialog;
import x.lib.retrofit.ApiCallback;
import x.lib.retrofit.ProgressApiSubscriber;
import x.lib.retrofit.ResultEntity;
import x.lib.utils.XAppManager;
import x.lib.view.recycler.CustomGridLayoutManager;

/**
 * Abstract bottom dialog that also listens for its own dismissal and for callbacks from the noble
 * card animation; subclasses only map the integer tags passed to onClick onto real actions.
 */
public abstract class AudioUserDialog extends BaseBottomDialog implements DialogInterface.OnDismissListener, PAGView.PAGViewListener {
    /**
     * Seat of the user being shown, stored by setUserInfo; the mic toggle in the menu flips its
     * mic-disabled flag in place, so it must be set before that menu item can be tapped.
     */
    protected SeatInfo mSeatInfo;
    /**
     * Helper that draws the role, level, sex, age, medal, nice-number and noble tags inside the
     * tag container; it is created in the constructor after view binding.
     */
    IncludeUserTag mUserTag;
    @BindView(R.id.dialog_audio_user_report)
    TextView mReport;
    @BindView(R.id.dialog_audio_user_manage)
    TextView mManage;
    @BindView(R.id.dialog_audio_user_name)
    TextView mName;
    @BindView(R.id.dialog_audio_user_info)
    TextView mInfo;
    @BindView(R.id.dialog_audio_user_avatar)
    ImageView mAvatar;
    @BindView(R.id.dialog_audio_avatar)
    FrameLayout mAvatarView;
    @BindView(R.id.dialog_audio_user_avatar_svga)
    HeadwearLayout mHeadwearLayout;
    @BindView(R.id.dialog_audio_tag_focus)
    protected CheckedTextView mFocus;
    @BindView(R.id.pag_noble_anim)
    PagView mPagViewNoble;
    @BindView(R.id.dialog_audio_user_1)
    View mUserOption1;
    @BindView(R.id.rlMenu)
    RecyclerView mRlMenu;
    @BindView(R.id.dialog_audio_user_content)
    View mFrameLayout;
    @BindView(R.id.dialog_audio_user_lover_bg)
    View mLoverView;
    @BindView(R.id.dialog_audio_user_lover_avatar)
    ImageView mLoverAvatar;
    private Drawable mCountDown;
    private Drawable mBannedDrawable;

    //许愿
    @BindView(R.id.vow_view_flipper)
    ViewFlipper mVowFipper;
    @BindView(R.id.vow_title)
    TextView mVowTitle;

    //礼物墙
    @BindView(R.id.gift_wall_title)
    TextView mGiftWallTitle;
    @BindView(R.id.gift_wall_1)
    ImageView mGiftWallIcon1;
    @BindView(R.id.gift_wall_2)
    ImageView mGiftWallIcon2;
    @BindView(R.id.gift_wall_3)
    ImageView mGiftWallIcon3;



    //名电墙
    @BindView(R.id.fame_wall_view)
    View mViewFameWall;
    @BindView(R.id.fame_wall_1)
    ImageView mIvFame1;
    @BindView(R.id.fame_wall_2)
    ImageView mIvFame2;
    @BindView(R.id.fame_wall_3)
    ImageView mIvFame3;

    //包场
    @BindView(R.id.ll_fillper_bg)
    LinearLayout mLlFillperBg;
    @BindView(R.id.view_flipper)
    ViewFlipper mVFlipperGiftWall;

    //守护
    @BindView(R.id.guard_1)
    ImageView mGuardBackground1;
    @BindView(R.id.guard_2)
    ImageView mGuardBackground2;
    @BindView(R.id.guard_3)
    ImageView mGuardBackground3;
    @BindView(R.id.guard_avatar_1)
    ImageView mGuardAvatar1;
    @BindView(R.id.guard_avatar_2)
    ImageView mGuardAvatar2;
    @BindView(R.id.guard_avatar_3)
    ImageView mGuardAvatar3;
    @BindView(R.id.guard_title)
    TextView mGuardTitle;

    /**
     * Context given to the constructor, used to inflate the wall and wish items and to load the
     * flipper animations.
     */
    private Context mContext;
    private AudioUserMenuAdapter mMenuAdapter;
    /**
     * Last list passed to setWishOpenedDetail, as given (may be null), handed back unchanged by
     * getWishInfo.
     */
    private List<WishEntity> mWishEntityList;
    /**
     * Backing list for the action grid; setUserInfo clears and refills this same instance on each
     * call before handing it to the adapter.
     */
    private List<AudioUserMenu> menuList = new ArrayList<>();

    public AudioUserDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        // Binds every annotated view field against mView, so none of those fields may be touched
        // before this line; the rest of the constructor relies on them being non-null.
        ButterKnife.bind(this, mView);
        // Created after binding so the tag helper can find its child views inside the already
        // inflated layout.
        mUserTag = new IncludeUserTag(this, R.id.dialog_audio_user_tags);

        // Both drawables get explicit bounds equal to their minimum size, because a Drawable with
        // empty bounds draws nothing when placed by bounds.
        mCountDown = ResourceUtils.getDrawable(R.drawable.icon_time_on);
        mCountDown.setBounds(0, 0, mCountDown.getMinimumWidth(), mCountDown.getMinimumHeight());
        mBannedDrawable = ResourceUtils.getDrawable(R.drawable.icon_audio_chat_off);
        mBannedDrawable.setBounds(0, 0, mBannedDrawable.getMinimumWidth(), mBannedDrawable.getMinimumHeight());

        // Tapping outside or pressing back closes the card, and the dismiss listener below then
        // frees the animation and headwear views.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(this);
        // Registers this dialog for the noble card's animation callbacks so the PAG view can be
        // released as soon as it finishes playing.
        mPagViewNoble.addListener(this);

        //许愿
        mVowFipper.setFlipInterval(3000);
        // Both flippers rotate every 3000 ms with the same slide-up in and out animations;
        // flipping itself only starts in the setters, and only when there is more than one item.
        mVowFipper.setInAnimation(mContext, R.anim.animation_down_up_in_animation);
        mVowFipper.setOutAnimation(mContext, R.anim.animation_down_up_out_animation);
        //包场
        mVFlipperGiftWall.setFlipInterval(3000);
        mVFlipperGiftWall.setInAnimation(mContext, R.anim.animation_down_up_in_animation);
        mVFlipperGiftWall.setOutAnimation(mContext, R.anim.animation_down_up_out_animation);

        // The fame wall is shown or hidden once, from the global switch at construction time;
        // setUserFame checks the same switch again before loading images.
        mViewFameWall.setVisibility(UnreadMessageState.fameWallSwitch == 1 ? View.VISIBLE : View.GONE);
        // The menu adapter and its click routing are set up once here; setUserInfo only replaces
        // the adapter's data later.
        initMenAdapter();
    }

    public void setMode(boolean isMode) {

    }

    public void setBottomOperateVisible(boolean singSeat, boolean countDown) {
    }

    /**
     * Fetches the user's nobility privilege and shows its icon in the tag row; it needs a current
     * activity that is a BaseActivity, both to host the request and to show the progress UI of the
     * subscriber.
     */
    private void getNoble(String userId) {

        // The cast assumes the foreground activity is a BaseActivity; when the app manager reports
        // no current activity the request is skipped and no noble icon is shown.
        BaseActivity activity = (BaseActivity) XAppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        HttpRequestHelper.request(activity, ApiServiceFactory.create(UserApi2.class).getNobilityPrivilege(userId))
                .subscribe(new ProgressApiSubscriber<ResultEntity<NobilityPrivilegeData>>(activity, new ApiCallback<ResultEntity<NobilityPrivilegeData>>() {
                    @Override
                    public void onSuccess(ResultEntity<NobilityPrivilegeData> result) {
                        super.onSuccess(result);
                        // Only a non-null payload updates the tag, so a success without data
                        // leaves any earlier noble icon untouched.
                        if (result.getData() != null) {
                            if (mUserTag != null) {
                                mUserTag.setNobleLevel(result.getData().icon);
                            }
                        }
                    }
                }));
    }

    /**
     * Lays out the action grid three columns wide and routes item taps by the item's label text
     * rather than by position, so the same label leads to the same tag wherever it sits in the
     * grid.
     */
    private void initMenAdapter() {
        mMenuAdapter = new AudioUserMenuAdapter();
        mRlMenu.setLayoutManager(new CustomGridLayoutManager(mContext, 3));
        mRlMenu.setAdapter(mMenuAdapter);
        // Each label maps to a fixed tag; paired labels for the two states of a toggle share one
        // tag, so the subclass gets the same tag whichever state the item currently shows.
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioUserMenu info = mMenuAdapter.getItem(position);
            // A label that matches no case is ignored, so an item whose text differs from every
            // case here does nothing when tapped.
            switch (info.getText()) {
                case "送礼物":
                    onClick(1);
                    break;
                case "踢出房间":
                    onClick(8);
                    break;
                case "清空心动值":
                    onClick(7);
                    break;

                case "上麦":
                case "下麦":
                    onClick(5);
                    break;
                case "禁言":
                    onClick(6);
                    break;
                case "关注":
                case "已关注":
                    onClick(4);
                    break;
                case "私信":
                    onClick(3);
                    break;
                case "@TA":
                    onClick(12);
                    break;
                // Besides reporting tag 10, this case flips the stored seat's mic-disabled value
                // between 1 and 0 locally, so the next tap sees the new state; for example 1
                // becomes 0 and 0 becomes 1.
                case "开麦":
                case "闭麦":
                    onClick(10);
                    mSeatInfo.setMicDisabled(mSeatInfo.getMicDisabled() == 1 ? 0 : 1);
                    if (mSeatInfo.getMicDisabled() == 1) {
                        info.setText("");
                    } else {
                        info.setText("");
                    }
                    // Refreshes only the tapped cell so the changed label is drawn without
                    // rebinding the whole grid.
                    mMenuAdapter.notifyItemChanged(position);
                    break;
                case "派单":
                    onClick(16);
                    break;
                case "开启倒计时":
                case "关闭倒计时":
                    onClick(13);
                    break;
            }
        });
    }

    /**
     * The noble card plays with a repeat count of 0 (see setUserInfo), so the end callback is
     * where its resources are freed after the single run.
     */
    @Override
    public void onAnimationEnd(PAGView pagView) {
        if (mPagViewNoble != null) {
            mPagViewNoble.onDestory();
        }
    }

    /**
     * Frees the card animation and clears the headwear view on every dismissal, whether by outside
     * touch, back press or a call to dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mPagViewNoble != null) {
            mPagViewNoble.onDestory();
        }
        if (mHeadwearLayout != null) {
            mHeadwearLayout.clear();
        }
    }

    @Override
    public void onAnimationCancel(PAGView pagView) {

    }

    @Override
    public void onAnimationRepeat(PAGView pagView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audio_user;
    }

    @Override
    public void onAnimationStart(PAGView pagView) {

    }

    @Override
    public void onAnimationUpdate(PAGView pagView) {

    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    /**
     * ButterKnife wires every listed id to this one handler; each id must also appear in the
     * switch below or its tap is ignored.
     */
    @OnClick({R.id.gift_wall_view, R.id.vow_view,
            R.id.guard_view, R.id.fame_wall_view,
            R.id.ll_fillper_bg,
            R.id.dialog_audio_user_manage,
            R.id.dialog_audio_avatar,
            R.id.dialog_audio_user_avatar,
            R.id.dialog_audio_tag_gift,
            R.id.dialog_audio_user_lover_bg,
            R.id.dialog_audio_user_report, R.id.dialog_audio_user_name, R.id.fl_audio_tag_focus})
    public void onViewClicked(View view) {
        // Fixed views reuse the tags of matching menu items where their meaning is the same, for
        // example the gift tag 1 and the follow tag 4, so a subclass handles both routes with one
        // branch.
        switch (view.getId()) {
            case R.id.gift_wall_view:
                onClick(14);
                break;
            case R.id.vow_view:
                onClick(17);
                break;
            case R.id.guard_view:
                onClick(15);
                break;
            case R.id.fame_wall_view:
                onClick(20);
                break;
            case R.id.ll_fillper_bg:
                onClick(18);
                break;
            case R.id.dialog_audio_tag_gift:
                onClick(1);
                break;
            // The avatar frame, the plain avatar and the name all open the same target with tag 2,
            // because either the avatar or the headwear layout may be the one visible.
            case R.id.dialog_audio_avatar:
            case R.id.dialog_audio_user_avatar:
            case R.id.dialog_audio_user_name:
                onClick(2);
                break;
            case R.id.fl_audio_tag_focus:
                onClick(4);
                break;
            case R.id.dialog_audio_user_report:
                onClick(11);
                break;
            case R.id.dialog_audio_user_lover_bg:
                onClick(19);
                break;

            case R.id.dialog_audio_user_manage:
                onClick(22);
                break;

        }

    }

    /**
     * Receives every tap from the fixed views and the menu grid as one integer; the tag values are
     * the only contract between this dialog and its subclasses.
     */
    public abstract void onClick(int tag);

    /**
     * Sets the follow toggle's checked state and its text from the followed or follow string
     * resource, then mirrors the state into the menu grid.
     */
    public void setFocus(boolean focus) {
        mFocus.setChecked(focus);
        mFocus.setText(ResourceUtils.getString(focus ? R.string.focused : R.string.focus));

        // Scans the adapter's current data and rewrites only the first matching item, then
        // refreshes that one row and stops.
        List<AudioUserMenu> menu = mMenuAdapter.getData();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.get(i).getText().equals("") ||
                    menu.get(i).getText().equals("")) {
                menu.get(i).setText(ResourceUtils.getString(!focus ? R.string.focus : R.string.focused));
                mMenuAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /*获取礼物*/
    public void setGiftUserWallDetail(GiftPavilionEntity giftPavilionEntity) {
        // Returns early when the title view is unbound, which makes the method a no-op on a dialog
        // whose views were never bound.
        if (mGiftWallTitle == null) {
            return;
        }
        // Data is applied only while the dialog is visible, so a result that arrives after
        // dismissal is dropped rather than drawn into a hidden card.
        if (isShowing() && giftPavilionEntity != null) {
            // A null lit list counts as zero lit gifts; the unlit list is read without a null
            // check, so callers must supply a non-null one.
            int lightCount = giftPavilionEntity.getLightList() == null ? 0 : giftPavilionEntity.getLightList().size();
            // The title gets the lit count and the total of lit plus unlit gifts, for example 2
            // lit and 5 unlit gives the pair 2 and 7.
            mGiftWallTitle.setText(ResourceUtils.formatString(R.string.gift_wall_number, giftPavilionEntity.getLightList() == null ? "" : String.valueOf(lightCount), String.valueOf(lightCount + giftPavilionEntity.getUnLightList().size())));
            // Lit slots show at full alpha; a refresh may light a slot that was faded before.
            mGiftWallIcon1.setAlpha(1f);
            mGiftWallIcon2.setAlpha(1f);
            mGiftWallIcon3.setAlpha(1f);
            // Lit gifts fill the three slots from the left; any lit gifts past the third are
            // counted in the title but not drawn.
            for (int i = 0; i < lightCount; i++) {
                if (i == 0) {
                    ImageLoader.showWithOptions(giftPavilionEntity.getLightList().get(i).getGiftIcon(), mGiftWallIcon1, ImageLoader.defaultOptions());
                } else if (i == 1) {
                    ImageLoader.showWithOptions(giftPavilionEntity.getLightList().get(i).getGiftIcon(), mGiftWallIcon2, ImageLoader.defaultOptions());
                } else if (i == 2) {
                    ImageLoader.showWithOptions(giftPavilionEntity.getLightList().get(i).getGiftIcon(), mGiftWallIcon3, ImageLoader.defaultOptions());
                }
            }
            // When fewer than three gifts are lit, the remaining slots show unlit gifts faded to
            // 0.2 alpha, starting at the first free slot.
            if (giftPavilionEntity.getLightList() == null || giftPavilionEntity.getLightList().size() < 3) {
                int lightListSize = giftPavilionEntity.getLightList() == null ? 0 : giftPavilionEntity.getLightList().size();
                // The lit count picks where unlit icons begin: with 0 lit they fill slots 1 to 3,
                // with 1 lit they fill slots 2 and 3, and with 2 lit only slot 3 gets the first
                // unlit gift.
                switch (lightListSize) {
                    case 0:
                        for (int i = 0; i < giftPavilionEntity.getUnLightList().size(); i++) {
                            if (i == 0) {
                                mGiftWallIcon1.setAlpha(0.2f);
                                ImageLoader.showWithOptions(giftPavilionEntity.getUnLightList().get(i).getGiftIcon(), mGiftWallIcon1, ImageLoader.defaultOptions());
                            } else if (i == 1) {
                                mGiftWallIcon2.setAlpha(0.2f);
                                ImageLoader.showWithOptions(giftPavilionEntity.getUnLightList().get(i).getGiftIcon(), mGiftWallIcon2, ImageLoader.defaultOptions());
                            } else if (i == 2) {
                                mGiftWallIcon3.setAlpha(0.2f);
                                ImageLoader.showWithOptions(giftPavilionEntity.getUnLightList().get(i).getGiftIcon(), mGiftWallIcon3, ImageLoader.defaultOptions());
                                break;
                            }
                        }
                        break;
                    // Worked case of 1 lit and 4 unlit: slot 1 keeps the lit icon at full alpha,
                    // unlit items 0 and 1 go to slots 2 and 3, and the loop breaks before reading
                    // the rest.
                    case 1:
                        for (int i = 0; i < giftPavilionEntity.getUnLightList().size(); i++) {
                            if (i == 0) {
                                mGiftWallIcon2.setAlpha(0.2f);
                                ImageLoader.showWithOptions(giftPavilionEntity.getUnLightList().get(i).getGiftIcon(), mGiftWallIcon2, ImageLoader.defaultOptions());
                            } else if (i == 1) {
                                mGiftWallIcon3.setAlpha(0.2f);
                                ImageLoader.showWithOptions(giftPavilionEntity.getUnLightList().get(i).getGiftIcon(), mGiftWallIcon3, ImageLoader.defaultOptions());
                                break;
                            }
                        }
                        break;
                    // Only one slot is free here, so just the first unlit gift is used and only
                    // when the unlit list is non-empty.
                    case 2:
                        if (giftPavilionEntity.getUnLightList().size() > 0) {
                            mGiftWallIcon3.setAlpha(0.2f);
                            ImageLoader.showWithOptions(giftPavilionEntity.getUnLightList().get(0).getGiftIcon(), mGiftWallIcon3, ImageLoader.defaultOptions());
                        }
                        break;
                }

            }
        }

    }

    /*设置用户名电墙*/
    public void setUserFame(List<String> imgs) {
        // Does nothing unless the fame wall switch is on, matching the visibility chosen in the
        // constructor.
        if(UnreadMessageState.fameWallSwitch != 1){
            return;
        }
        // A null or empty list returns without touching the three images, so whatever they showed
        // before stays in place.
        if (imgs == null || imgs.size() == 0) {
            return;
        }
        // Images go into the three slots in order; entries after the third are ignored.
        for (int i = 0; i < imgs.size(); i++) {
            if (i == 0) {
                ImageLoader.load(imgs.get(i), mIvFame1);
            } else if (i == 1) {
                ImageLoader.load(imgs.get(i), mIvFame2);
            } else if (i == 2) {
                ImageLoader.load(imgs.get(i), mIvFame3);
            }
        }
    }

    /*获取用户包场*/
    public void setUserGiftWall(int wallGiftSize, GiftPavilionEntity giftEntitys) {
        // Clears the previous items first so repeated calls rebuild the flipper instead of adding
        // to it.
        mVFlipperGiftWall.removeAllViews();
        giftEntitys.getGiftList();
        // With no lit gifts the background becomes INVISIBLE rather than GONE, so the card keeps
        // its layout space while hiding the empty flipper.
        mLlFillperBg.setVisibility((giftEntitys.getLightList() == null || giftEntitys.getLightList().size() == 0) ? View.INVISIBLE : View.VISIBLE);
        if (giftEntitys.getLightList() != null) {
            for (GiftEntity giftEntity : giftEntitys.getLightList()) {
                // Each lit gift gets its own inflated item showing the winner's avatar and name,
                // the gift name and the gift icon.
                View view = View.inflate(mContext, R.layout.item_gift_pav, null);
                ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvGiftName = view.findViewById(R.id.tv_gift_name);
                LinearLayout llStar = view.findViewById(R.id.ll_star);
                ImageView ivGift = view.findViewById(R.id.iv_gift);
                ImageLoader.load(giftEntity.getWinnerAvatar(), ivAvatar);
                tvName.setText(giftEntity.getWinnerName());
                tvGiftName.setText(giftEntity.getGiftName());
                ImageLoader.load(giftEntity.getGiftIcon(), ivGift);
                // Always draws five stars, with the first giftLevel of them highlighted; for
                // example level 3 gives three highlighted and two plain stars, and a level of 5 or
                // more highlights all five.
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(i < giftEntity.getGiftLevel() ? R.drawable.icon_hight_star : R.drawable.icon_unhigh_star);
                    llStar.addView(imageView);
                    // The star is added to the row before its params are read because
                    // LinearLayout.addView assigns default LinearLayout.LayoutParams to a child
                    // that has none; the params then make each star 4dp square with a 4dp gap
                    // before every star but the first.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.leftMargin = AutoSizeUtils.dp2px(BaseApp.getInstance(), i == 0 ? 0f : 4f);
                    lp.width = AutoSizeUtils.dp2px(BaseApp.getInstance(), 4f);
                    lp.height = AutoSizeUtils.dp2px(BaseApp.getInstance(), 4f);
                    imageView.setLayoutParams(lp);
                }
                mVFlipperGiftWall.addView(view);
            }
            // Flipping starts only with two or more items; a single item just stays in view.
            if (giftEntitys.getLightList().size() > 1) {
                mVFlipperGiftWall.startFlipping();
            }
        }

    }

    /**
     * Main entry point: draws the header, tags, card animation and avatar for the given user,
     * rebuilds the action grid for the viewer's role and the user's seat level, sets the report
     * and manage buttons, and returns this dialog for chaining.
     */
    public AudioUserDialog setUserInfo(SeatInfo info, UserEntity userEntity, int seat, boolean ban, boolean triddleAdmit, boolean isOperateOpen, boolean isSelf, Integer userRole, int mRoomType) {
        // The partner avatar and its background are shown only when the user has couple info, and
        // are hidden again otherwise so an earlier user's partner does not linger.
        if(userEntity.getCoupleUserInfoVO() != null){
            mLoverView.setVisibility(View.VISIBLE);
            mLoverAvatar.setVisibility(View.VISIBLE);
            ImageLoader.loadWithOptions(userEntity.getCoupleUserInfoVO().getCoupleUserAvatar(),mLoverAvatar,ImageLoader.placeholderOptions(R.mipmap.ic_logo));
        }else {
            mLoverView.setVisibility(View.GONE);
            mLoverAvatar.setVisibility(View.GONE);
        }
        // Stored before anything else reads it; the mic toggle in the menu relies on this seat
        // later.
        mSeatInfo = info;
        mName.setText(userEntity.getUserName());
        mInfo.setVisibility(View.VISIBLE);
        // A follower flag of exactly 1 counts as followed; any other value shows the unfollowed
        // state.
        setFocus(userEntity.getIsFollower() == 1);
        ImageLoader.loadWithOptions(userEntity.getUserAvatar(), mAvatar, ImageLoader.placeholderOptions(R.mipmap.ic_logo));
        mUserTag.setUserRole(userRole);
        // When no shiny-medal status is present the wealth badge is drawn with the fallback value
        // 1.
        mUserTag.setWealthLevel(userEntity.getWealthLevel(),userEntity.getMedalShinyStatus() == null ?1 : userEntity.getMedalShinyStatus().getWealthLevel());
        mUserTag.setStarLevel(userEntity.getStarLevel());
        mUserTag.setSex(userEntity.getUserSex());
        if(userEntity.getActivitiesMedalImgArr() != null && userEntity.getActivitiesMedalImgArr().size() != 0){
            mUserTag.setActivityMeal(userEntity.getActivitiesMedalImgArr());
        }
        if(userEntity.getMedal()!= null)
            mUserTag.setMeal(userEntity.getMedal().getMedalImage());
        mUserTag.setAge(userEntity.getUserAge());

        // The card animation view is visible whenever an animation id is set, but it only plays if
        // the config manager can resolve that id to an animation entry.
        mPagViewNoble.setVisibility(TextUtils.isEmpty(userEntity.getCardAnimationId()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userEntity.getCardAnimationId())) {
            // Looks up the animation by id in the item config; an unknown id leaves the view
            // visible with nothing started.
            GiftAnimationEntity giftAnimationEntity = ItemConfigManager.getInstance().getAnimation(userEntity.getCardAnimationId());
            if (giftAnimationEntity != null) {
                mPagViewNoble.setRepeatCount(0);
                mPagViewNoble.startDowloadInternetAnimatoin(mContext,giftAnimationEntity.getAnimationFile());
            }
        }
        // A nice number is shown when its bind expiry is -1, which the check treats as never
        // expiring, or a millisecond time still later than now.
        if (userEntity.getUserNiceNo() != null &&
                (-1L == userEntity.getUserNiceNo().getBindExpireTime() ||
                        userEntity.getUserNiceNo().getBindExpireTime() > System.currentTimeMillis())) {
            mUserTag.setUserNiceNo(userEntity.getNiceNo(), userEntity.getUserNiceNo().getNiceLevel());
            // With a live nice number the info line shows only the fan count, since the number is
            // already shown as a tag; otherwise it shows the plain user number followed by the fan
            // count.
            mInfo.setText(ResourceUtils.getString(R.string.fans) + "" + userEntity.getFansCount());
        } else {
            mInfo.setText("" + userEntity.getUserNo() + "  " + ResourceUtils.getString(R.string.fans) + "" + userEntity.getFansCount());
        }

        mVowTitle.setText(ResourceUtils.formatString(R.string.vow_number,ResourceUtils.getString(R.string.no_set)));

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mFrameLayout.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams2 = (RelativeLayout.LayoutParams) mAvatarView.getLayoutParams();
        // The avatar frame starts at 72dp and grows to 96dp with an 11dp top margin only when a
        // headwear animation resolves, making room for the headwear around a 64dp avatar.
        relativeLayoutParams2.width = AutoSizeUtils.dp2px(BaseApp.getInstance(), 72);
        relativeLayoutParams2.height = AutoSizeUtils.dp2px(BaseApp.getInstance(), 72);
        // Headwear with no matching animation entry falls back to the plain avatar, the same as
        // having no headwear at all.
        if (userEntity.getHeadwear() != null) {
            GiftAnimationEntity giftAnimationEntity = ItemConfigManager.getInstance().getAnimation(userEntity.getHeadwear().getAnimationId());
            if (giftAnimationEntity != null) {
                relativeLayoutParams2.width = AutoSizeUtils.dp2px(BaseApp.getInstance(), 96);
                relativeLayoutParams2.height = AutoSizeUtils.dp2px(BaseApp.getInstance(), 96);
                relativeLayoutParams2.topMargin = AutoSizeUtils.dp2px(BaseApp.getInstance(), 11);
                mHeadwearLayout.setAvatarSize(64, userEntity.getUserAvatar());
                mHeadwearLayout.setHeadwear(giftAnimationEntity.getAnimationFormat(), giftAnimationEntity.getAnimationFile());
                mHeadwearLayout.setVisibility(View.VISIBLE);
                mAvatar.setVisibility(View.GONE);
            } else {
                mHeadwearLayout.setVisibility(View.GONE);
                mAvatar.setVisibility(View.VISIBLE);
            }
        } else {
            mHeadwearLayout.setVisibility(View.GONE);
            mAvatar.setVisibility(View.VISIBLE);
        }
        // The grid is rebuilt from scratch on each call; entries depend on whether the viewer is
        // the user, whether the seat level is 2 or higher, whether a seat is given, and that
        // seat's mic and countdown state.
        menuList.clear();
        // For the viewer's own card, a seat level of 2 or more adds seat controls: the mic entry's
        // text follows the mic-disabled flag and the countdown entry's text follows whether the
        // seconds are above zero; without a seat both are skipped.
        if (isSelf) {
            //自己
            if (seat >= 2) {
                if (info != null) {
                    menuList.add(new AudioUserMenu(null, ""));
                    if (info.getMicDisabled() == 1) {
                        menuList.add(new AudioUserMenu(null, ""));
                    } else {
                        menuList.add(new AudioUserMenu(null, ""));
                    }
                }
                menuList.add(new AudioUserMenu(null, ""));
                if (info != null) {
                    menuList.add(new AudioUserMenu(null, info.getCountDownSeconds() <= 0 ? "" : ""));
                }
            } else {
                menuList.add(new AudioUserMenu(null, ""));
                menuList.add(new AudioUserMenu(null, ""));
            }
        } else {
            //他人
            menuList.add(new AudioUserMenu(null, ""));
            menuList.add(new AudioUserMenu(null, ""));
            // For another user, a seat level of 2 or more adds the management entries; entries
            // that need seat state are added only when a seat is given, and a null seat counts as
            // mic not disabled.
            if (seat >= 2) {
                menuList.add(new AudioUserMenu(null, ""));
                menuList.add(new AudioUserMenu(null, ""));
                if (info != null) {
                    menuList.add(new AudioUserMenu(null, ""));
                }
                menuList.add(new AudioUserMenu(null, ""));
                if (info != null && info.getMicDisabled() == 1) {
                    menuList.add(new AudioUserMenu(null, ""));
                } else {
                    menuList.add(new AudioUserMenu(null, ""));
                }
                menuList.add(new AudioUserMenu(null, ""));
                if (info != null) {
                    menuList.add(new AudioUserMenu(null, info.getCountDownSeconds() <= 0 ? "" : ""));
                }
                menuList.add(new AudioUserMenu(null, ""));
            } else {
                menuList.add(new AudioUserMenu(null, ""));
                menuList.add(new AudioUserMenu(null, ""));
            }
            // One more entry is added only in room type 201 and only when the triddleAdmit flag is
            // set.
            if (triddleAdmit && mRoomType == 201) {
                menuList.add(new AudioUserMenu(null, ""));
            }
        }
        // Report shows for other users; the manage button needs a seat level of at least 2, and
        // then in room type 302 it also needs triddleAdmit, while in other room types it needs a
        // seat level of at least 3.
        if (!isSelf) {
            mReport.setVisibility(View.VISIBLE);
            mManage.setVisibility(View.GONE);
            if (seat >= 2) {
                if(mRoomType == 302) {
                    if (triddleAdmit) {
                        mManage.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (seat >= 3) {
                        mManage.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // On the viewer's own card report is INVISIBLE, not GONE, so the header keeps the same
            // layout as on other users' cards.
            mManage.setVisibility(View.GONE);
            mReport.setVisibility(View.INVISIBLE);
        }
        // Hands the rebuilt list to the adapter, which replaces the grid contents in one step.
        mMenuAdapter.setNewInstance(menuList);
        // Starts the noble request last; its icon shows up whenever the response arrives.
        getNoble(userEntity.getUserId());
        return this;
    }

    /*设置watch关系*/
    public void setUserUserWatchRelation(int watchCount,List<GuardEntity> watchEntities){
        // Returns early when the title view is unbound.
        if(mGuardTitle == null){
            return;
        }
        // Guard data is drawn only while the dialog is showing; the count goes into the title and
        // the list must be non-null.
        if(isShowing()) {
            mGuardTitle.setText(ResourceUtils.formatString(R.string.guard_number,watchCount));
            // Up to three guards are drawn, each with an avatar using the logo placeholder and its
            // own background image; extra entries are ignored.
            for (int i = 0;i < watchEntities.size();i++){
                if(i == 0){
                    ImageLoader.showWithOptions(watchEntities.get(i).getUserAvatar(),mGuardAvatar1,ImageLoader.placeholderOptions(R.mipmap.ic_logo));
                    ImageLoader.load(watchEntities.get(i).getBgImage(),mGuardBackground1);
                }else if (i == 1){
                    ImageLoader.showWithOptions(watchEntities.get(i).getUserAvatar(),mGuardAvatar2,ImageLoader.placeholderOptions(R.mipmap.ic_logo));
                    ImageLoader.load(watchEntities.get(i).getBgImage(),mGuardBackground2);
                }else if (i == 2){
                    ImageLoader.showWithOptions(watchEntities.get(i).getUserAvatar(),mGuardAvatar3,ImageLoader.placeholderOptions(R.mipmap.ic_logo));
                    ImageLoader.load(watchEntities.get(i).getBgImage(),mGuardBackground3);
                }
            }
        }
    }

    /*设置用户许愿*/
    public void setWishOpenedDetail(List<WishEntity> wishEntityList) {
        // Keeps the list for getWishInfo before the views are rebuilt, including when it is null
        // or empty.
        this.mWishEntityList = wishEntityList;
        mVowFipper.removeAllViews();
        // With no wishes, one placeholder item is shown with the empty-wish text, a default gift
        // icon and a bar at 0 of 10, and the title shows the not-set text.
        if (null == wishEntityList || wishEntityList.isEmpty()) {
            mVowTitle.setText(ResourceUtils.formatString(R.string.vow_number,ResourceUtils.getString(R.string.no_set)));
            View view = View.inflate(mContext, R.layout.item_audio_wish, null);
            TextView tvName =  view.findViewById(R.id.vow_gift_name);
            ImageView iconView = view.findViewById(R.id.vow_gift_icon);
            ProgressBar progressBar = view.findViewById(R.id.vow_progress);
            tvName.setText(R.string.vow_is_empty);
            iconView.setImageResource(R.drawable.icon_vow_gift_default);
            progressBar.setMax(10);
            progressBar.setProgress(0);
            mVowTitle.setText(ResourceUtils.formatString(R.string.vow_number,ResourceUtils.getString(R.string.no_set)));
            mVowFipper.addView(view);
        } else {
            // Each wish becomes one flipper item with its gift name, icon and a progress bar of
            // current out of gift count, for example 3 of 10.
            for (int i = 0; i < wishEntityList.size(); i++) {
                WishEntity wishEntity = wishEntityList.get(i);
                // The title starts with the first wish's progress as current/total, for example
                // 3/10, until the flipper moves on.
                if (i == 0) {
                    mVowTitle.setText(ResourceUtils.formatString(R.string.vow_number,wishEntity.getCurrentNum()+"/"+wishEntity.getGiftNum()));
                }
                View view = View.inflate(mContext, R.layout.item_audio_wish, null);
                // Each item carries its wish as the view tag so the animation listener below can
                // read the wish of the view flipping in.
                view.setTag(wishEntity);
                TextView tvName =  view.findViewById(R.id.vow_gift_name);
                ImageView iconView = view.findViewById(R.id.vow_gift_icon);
                ProgressBar progressBar = view.findViewById(R.id.vow_progress);
                tvName.setText(wishEntity.getGiftName());
                ImageLoader.loadIcon(wishEntity.getGiftIcon(), iconView);
                progressBar.setMax(wishEntity.getGiftNum());
                progressBar.setProgress(wishEntity.getCurrentNum());
                mVowFipper.addView(view);
            }
            // The listener sits on the flipper's shared in-animation, so it fires at the start of
            // every flip and updates the title to the wish now current; the placeholder path adds
            // no tag, and a null tag leaves the title unchanged.
            mVowFipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    WishEntity wishEntity = (WishEntity) mVowFipper.getCurrentView().getTag();
                    if (null != wishEntity) {
                        mVowTitle.setText(ResourceUtils.formatString(R.string.vow_number,wishEntity.getCurrentNum()+"/"+wishEntity.getGiftNum()));
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Flipping starts only with two or more wishes; a single wish stays in view with its
            // title set above.
            if (wishEntityList.size() > 1) {
                mVowFipper.startFlipping();
            }
        }

    }

    /**
     * Returns the last list passed to setWishOpenedDetail, or null if that method has not been
     * called yet.
     */
    public List<WishEntity> getWishInfo() {
        return mWishEntityList;
    }


}
