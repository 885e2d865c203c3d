/*
 * Shows a user's profile data: the sign text, a horizontal weekly gift wall with its count line, a
 * guard list, a room entry and a rotating strip of wishes. onCreateView inflates the binding,
 * reads the UserEntity that newInstance stored under "USER", decides whether the profile is the
 * current user's own, then builds the views and wires the clicks. Each onResume fires four
 * requests, and their callbacks fill the two adapters, the count texts and the wish ViewFlipper.
 * The wish list kept from the last response decides what a wish click does. The guard area, the
 * gift area and the room entry open other activities or call into the host UserActivity.
 */
package cn.calrorix.hh.mt.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.calrorix.databinding.FragmentUserDataBinding
import cn.calrorix.hh.base.BaseApp
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.net.model.GiftEntity
import cn.calrorix.hh.base.net.model.GiftWallStarEntity
import cn.calrorix.hh.base.net.model.GuardEntity
import cn.calrorix.hh.base.net.model.ListEntity
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.net.model.WishEntity
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.mt.activity.IntimacyActivity
import cn.calrorix.hh.mt.activity.UserActivity
import cn.calrorix.hh.mt.activity.VowCenterActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import cn.calrorix.hh.mt.adapter.UserGuardAdapter
import cn.calrorix.hh.mt.adapter.UserWallAdapter
import cn.calrorix.hh.mt.widget.decoration.HorizontalSpaceItemDecoration
import cn.calrorix.hh.mt.widget.include.IncludeEmpty
import com.chat.sa.app.R
import config.Constants
import me.jessyan.autosize.utils.AutoSizeUtils
import api.ApiServiceFactory
import api.HttpRequestHelper
import api.RoomApi
import api.UserApi
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast
import x.lib.utils.XOnClickListener
import x.lib.view.recycler.CustomLinearLayoutManager
import x.lib.viewtext.XTextViewSetSpan

class UserDataFragment() : BaseFragment() {

    /**
     * Profile being shown, read from the fragment arguments in onCreateView; when it is null the
     * requests still run, with an empty or null id.
     */
    private var mUserEntity: UserEntity? = null
    private var mUserWallAdapter: UserWallAdapter? = null
    private var mUserGuardAdapter: UserGuardAdapter? = null
    private lateinit var mBinding: FragmentUserDataBinding
    /**
     * Last list handed to setWishOpenedDetail; it stays null until the wish request returns data,
     * so an earlier click shows the not-set toast.
     */
    private var mWishEntityList: List<WishEntity>? = null
    /**
     * True only when the profile's userId equals the id of the stored logged-in user; it picks the
     * wish click target, the wording of the guard count and the isSelf extra.
     */
    private var mIsSelf = false

    /**
     * Builds the empty-state view used by both adapters; the text color is applied only when one
     * is given.
     */
    private fun getEmptyView(emptyStr: String, color: Int?): View {
        return IncludeEmpty(mContext, R.layout.empty_live)
            .setEmptyText(emptyStr)
            .setEmptyImage(R.drawable.ic_empty)
            .let {
                if (color != null) it.setEmptyTextColor(color)
                it.view
            }
    }

    /**
     * Loads the gift wall statistics for the line above the wall; an unsuccessful result leaves
     * the line as it was, and errors are ignored.
     */
    private fun getGiftWallStat(userId: String) {
        HttpRequestHelper.request(mContext, ApiServiceFactory.create(UserApi::class.java).giftWallStat(userId))
            .subscribe(
                ProgressSubscriber(
                    mContext,
                    object : HttpOnNextListener<ResultEntity<GiftWallStarEntity>>() {
                        override fun onNext(result: ResultEntity<GiftWallStarEntity>) {
                            if (result.isSuccess) {
                                // The line is hidden when there is no total or nothing was
                                // received this week.
                                if (TextUtils.isEmpty(result.data.totalNum) || result.data.weekGotNum == "0") {
                                    mBinding.giftNumsText.visibility = View.GONE
                                } else {
                                    mBinding.giftNumsText.visibility = View.VISIBLE
                                    var tipsStr =
                                        String.format(ResourceUtils.getString(R.string.now_get_total), result.data.weekGotNum)
                                    // Colors the first occurrence of the number in the formatted
                                    // text; for weekGotNum "12" the span runs from that index to
                                    // index + 2.
                                    XTextViewSetSpan(mBinding.giftNumsText, tipsStr)
                                        .setForegroundColorSpan(
                                            tipsStr.indexOf(result.data.weekGotNum),
                                            tipsStr.indexOf(result.data.weekGotNum) + result.data.weekGotNum.length,
                                            ResourceUtils.getColor(R.color.txt_yellow)
                                        )
                                        .show()
                                }
                            }
                        }

                        override fun error(e: Throwable) {}
                    }, false)
            )
    }

    /**
     * Asks for page 1 with 10 entries, so the adapter holds at most those 10 while the reported
     * total can be larger.
     */
    private fun getGuardList(userId: String?) {
        HttpRequestHelper.request(mContext, ApiServiceFactory.create(UserApi::class.java).guardList(userId, 1, 10))
            .subscribe(
                ProgressSubscriber(
                    mContext,
                    object : HttpOnNextListener<ResultEntity<ListEntity<GuardEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<GuardEntity>>) {
                            if (result.isSuccess) {
                                setGuardList(
                                    result.data.total,
                                    result.data.list
                                )
                            } else {
                                // Only an unsuccessful reply shows the server message; transport
                                // errors are silently dropped.
                                XToast.showToast(result.msg)
                            }
                        }

                        override fun error(e: Throwable) {}
                    })

            )
    }

    /**
     * Gap of 5dp between items, converted to pixels through AutoSize.
     */
    private fun getItemDecoration(): HorizontalSpaceItemDecoration {
        return HorizontalSpaceItemDecoration(AutoSizeUtils.dp2px(BaseApp.getInstance(), 5f))
    }

    /**
     * A new manager is made for each call because a RecyclerView layout manager can be attached to
     * only one RecyclerView.
     */
    private fun getLayoutManager(): CustomLinearLayoutManager {
        return CustomLinearLayoutManager(activity).apply {
            orientation = CustomLinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * Loads this week's gift wall items for the wall adapter.
     */
    private fun getWeekGiftWallList(userId: String?) {
        HttpRequestHelper.request(activity, ApiServiceFactory.create(UserApi::class.java).weekGiftWallList(userId))
            .subscribe(
                ProgressSubscriber(
                    activity,
                    object : HttpOnNextListener<ResultEntity<ListEntity<GiftEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<GiftEntity>>) {
                            // Only a non-empty list replaces the adapter data, so an empty or
                            // failed reply keeps the previous items, or the empty view on the
                            // first load.
                            if (result.isSuccess && result.data.list != null && result.data.list.isNotEmpty()) {
                                mUserWallAdapter?.setNewInstance(result.data.list)
                            }
                        }

                        override fun error(e: Throwable) {}
                    }, false)
            )
    }

    /**
     * Loads the opened wishes; unlike the other requests, success is not checked, and any list
     * that arrives, empty included, rebuilds the flipper.
     */
    private fun getWishOpenedList(userId: String?) {
        HttpRequestHelper.request(
            activity,
            ApiServiceFactory.create(RoomApi::class.java).wishOpenedList(userId)
        ).subscribe(
            ProgressSubscriber(
                activity,
                object : HttpOnNextListener<ResultEntity<ListEntity<WishEntity>>>() {
                    override fun onNext(result: ResultEntity<ListEntity<WishEntity>>) {
                        // A refused reply may come without data: the wishes shown stay.
                        result.data?.list?.let { setWishOpenedDetail(it) }
                    }

                    override fun error(e: Throwable) {}
                }, false)
        )
    }

    /**
     * Opens the guard page for the shown user; it does nothing when no user was passed in.
     */
    private fun goGuard() {
        if (mUserEntity != null) {
            val intent = Intent(mContext, IntimacyActivity::class.java).apply {
                putExtra("isSelf", mIsSelf)
                putExtra("USER_ID", mUserEntity!!.userId)
                putExtra("USER_NAME", mUserEntity!!.userName)
                putExtra("USER_AVATAR", mUserEntity!!.userAvatar)
                putExtra("headwear", mUserEntity!!.headwear)
            }
            startActivity(intent)
        }
    }

    private fun onClickGift() {
        startActivity(Intent(mContext, WebViewActivity::class.java).apply {
            putExtra("url", Constants.AppUrls.GIFT_WALL_URL + "?userId=" + mUserEntity?.userId)
        })
    }

    /**
     * With no wishes loaded or an empty list it only shows a toast; a non-empty list opens the vow
     * center only on one's own profile, and on another user's profile the click does nothing.
     */
    private fun onClickWish() {
        if (mWishEntityList == null || mWishEntityList!!.isEmpty()) {
            XToast.showToast(R.string.vow_is_not_setting)
        } else if (mIsSelf) {
            startActivity(Intent(mContext, VowCenterActivity::class.java))
        }
    }

    /**
     * Left empty; the views are built in onCreateView instead.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {}

    /**
     * Every listener below first drops a fast double click through
     * XOnClickListener.isFastDoubleClick.
     */
    override fun initClicks() {
        super.initClicks()
        mBinding.guardLayout.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) {
                return@setOnClickListener
            }
            goGuard()
        }
        mBinding.chatRoomLayout.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Room clicks are passed to the host UserActivity with the room id; initViews shows
            // this layout only when a non-empty room id exists.
            if (mActivity != null) {
                (mActivity as UserActivity).getRoomInfo(mUserEntity!!.rtcRoom.roomId, null, false)
            }
        }
        mBinding.vowViewFlipper.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) {
                return@setOnClickListener
            }
            onClickWish()
        }
        mBinding.giftLayout.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) {
                return@setOnClickListener
            }
            onClickGift()
        }
    }

    /**
     * Needs mBinding and mUserEntity, so onCreateView sets both before calling it.
     */
    override fun initViews() {
        mBinding.introText.text = mUserEntity?.userSign
        mBinding.lifecycleOwner = this

        // The wall adapter starts with no data; getWeekGiftWallList fills it on resume, and until
        // then the empty view shows.
        mUserWallAdapter = UserWallAdapter(null).apply {
            setEmptyView(getEmptyView("暂未点亮礼物", R.color.white))
        }
        mBinding.giftWallRecycler.setLayoutManager(getLayoutManager())
        mBinding.giftWallRecycler.addItemDecoration(getItemDecoration())
        mBinding.giftWallRecycler.setAdapter(mUserWallAdapter)
        mUserWallAdapter?.setOnItemClickListener { _, _, _ ->
            onClickGift()
        }
        mUserGuardAdapter = UserGuardAdapter().apply {
            setEmptyView(getEmptyView("暂无数据", R.color.white))
        }
        // The empty view also opens the guard page, so the page stays reachable when the list is
        // empty.
        mUserGuardAdapter!!.getEmptyLayout()?.setOnClickListener { goGuard() }
        mBinding.guardRecycler.setLayoutManager(getLayoutManager())
        mBinding.guardRecycler.addItemDecoration(getItemDecoration())
        mBinding.guardRecycler.setAdapter(mUserGuardAdapter)
        mUserGuardAdapter?.setOnItemClickListener { _, _, _ -> goGuard() }
        // The room entry is hidden by default and shown only for a non-empty room id.
        mBinding.chatRoomLayout.visibility = View.GONE
        if (mUserEntity?.rtcRoom != null && mUserEntity!!.rtcRoom.roomId != null && mUserEntity!!.rtcRoom.roomId.isNotEmpty()) {
            mBinding.chatRoomLayout.visibility = View.VISIBLE
            mBinding.chatRoomText.text = mUserEntity!!.rtcRoom.roomName ?: ""
            ImageLoader.load(
                mUserEntity!!.rtcRoom.roomCover,
                mBinding.chatAvatar,
                ImageLoader.defaultOptions()
            )
        }
        // Hidden again when invisibility is null or true, so the entry stays visible only when
        // invisibility is explicitly false.
        if (mUserEntity != null && (mUserEntity!!.invisibility == null || mUserEntity!!.invisibility)) {
            mBinding.chatRoomLayout.visibility = View.GONE
        }
        // The in animation must be set here, because setWishOpenedDetail attaches its listener to
        // vowViewFlipper.inAnimation.
        mBinding.vowViewFlipper.setInAnimation(mContext, R.anim.animation_down_up_in_animation)
        mBinding.vowViewFlipper.setOutAnimation(mContext, R.anim.animation_down_up_out_animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // attaches it.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Throws when the fragment has no arguments; newInstance always sets them.
        mUserEntity = arguments!!.getSerializable("USER") as UserEntity?
        if (mUserEntity != null) {
            //判断是否是自己的信息
            mIsSelf = mUserEntity!!.userId == GreenDaoManager.getInstance().userDao.getUserId()
        }
        // Adapters and views are built before initClicks wires the listeners that use them.
        initViews()
        initClicks()
        return mBinding.root
    }

    /**
     * Every resume reloads all four sections. The gift calls send an empty string for a missing
     * id, while the guard and wish calls send null.
     */
    override fun onResume() {
        super.onResume()
        getWeekGiftWallList(mUserEntity?.userId.orEmpty())

        getGiftWallStat(mUserEntity?.userId.orEmpty())

        getGuardList(mUserEntity?.userId)
        getWishOpenedList(mUserEntity?.userId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_data
    }

    /**
     * Fills the guard list and its count line; the line shows the server total, not the list size,
     * so total 25 with 10 entries still reads 25.
     */
    fun setGuardList(total: Int, data: List<GuardEntity>) {
        // The entries are copied into a list of nullable elements, which is the type passed to
        // setNewInstance.
        val guardList: MutableList<GuardEntity?> = ArrayList<GuardEntity?>()
        if (data.isEmpty()) {
            mBinding.guardNumsText.visibility = View.GONE
        } else {
            mBinding.guardNumsText.visibility = View.VISIBLE
            mBinding.guardNumsText.text = String.format(
                ResourceUtils.getString(
                    R.string.guard_get_total,
                    total,
                    if (mIsSelf) "您" else "Ta"
                )
            )
        }
        for (guardEntity in data) {
            guardList.add(guardEntity)
        }
        // Replaces the whole adapter data, and an empty list brings back the empty view.
        mUserGuardAdapter?.setNewInstance(guardList)
    }

    /**
     * Rebuilds the wish flipper from the latest list and stores it for onClickWish.
     */
    fun setWishOpenedDetail(wishOpenedList: List<WishEntity>) {
        mWishEntityList = wishOpenedList
        // Called again on every resume, so drop the views of the previous load and its flipping
        mBinding.vowViewFlipper.removeAllViews()
        mBinding.vowViewFlipper.stopFlipping()
        // With no wishes, one placeholder item is shown with progress 0 of 10, and the title shows
        // the not-set text.
        if (wishOpenedList.isEmpty()) {
            mBinding.vowTitle.text = ResourceUtils.getString(
                R.string.vow_number,
                ResourceUtils.getString(R.string.no_set)
            )
            val view = View.inflate(mContext, R.layout.item_audio_wish, null).apply {
                val giftName: TextView = findViewById(R.id.vow_gift_name)
                val giftIcon: ImageView = findViewById(R.id.vow_gift_icon)
                val giftProgress: ProgressBar = findViewById(R.id.vow_progress)
                giftName.setText(R.string.vow_is_empty)
                giftIcon.setImageResource(R.drawable.icon_vow_gift_default)
                giftProgress.max = 10
                giftProgress.progress = 0
            }
            mBinding.vowTitle.text = ResourceUtils.getString(
                R.string.vow_number,
                ResourceUtils.getString(R.string.no_set)
            )
            mBinding.vowViewFlipper.addView(view)
        } else {
            // Each wish gets its own view. For currentNum 3 and giftNum 5 the progress bar shows 3
            // of max 5.
            for (i in wishOpenedList.indices) {
                val wish = wishOpenedList[i]
                // The flipper starts on its first child, so the title is taken from the first wish
                // until a flip happens.
                if (i == 0) {
                    mBinding.vowTitle.text = ResourceUtils.getString(
                        R.string.vow_number,
                        wish.currentNum.toString() + "/" + wish.giftNum
                    )
                }
                View.inflate(mContext, R.layout.item_audio_wish, null).apply {
                    val giftName: TextView = findViewById(R.id.vow_gift_name)
                    val giftIcon: ImageView = findViewById(R.id.vow_gift_icon)
                    val giftProgress: ProgressBar = findViewById(R.id.vow_progress)

                    giftName.setText(wish.giftName)
                    ImageLoader.load(wish.giftIcon, giftIcon)
                    giftProgress.max = wish.giftNum
                    giftProgress.progress = wish.currentNum
                    // The view is tagged with its wish so the animation listener can read the wish
                    // behind the current child.
                    tag = wish
                    mBinding.vowViewFlipper.addView(this)
                }

            }
            // At the start of each flip-in, the title is updated from the tag of the child coming
            // in. setAnimationListener holds a single listener, so each reload replaces the
            // previous one.
            mBinding.vowViewFlipper.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    val viewAnimator = mBinding.vowViewFlipper.currentView
                    val wish =
                        viewAnimator.tag as WishEntity
                    mBinding.vowTitle.text = ResourceUtils.getString(
                        R.string.vow_number,
                        wish.currentNum.toString() + "/" + wish.giftNum
                    )

                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            // Flipping starts only with two or more wishes; a single wish stays still.
            if (wishOpenedList.size > 1) {
                mBinding.vowViewFlipper.startFlipping()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(userEntity: UserEntity): UserDataFragment {
            val userData = UserDataFragment()
            Bundle().apply {
                putSerializable("USER", userEntity)
                userData.setArguments(this)
            }
            return userData
        }
    }
}
