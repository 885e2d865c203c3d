/*
 * Shows the user's "me" screen: a profile header with counts and badges, a grid of menu tabs, a
 * banner and refresh handling, and it routes taps to other screens or to view-model requests.
 * initView builds the menu adapter and wires the listeners. initData starts profile, unread-count
 * and wallet requests only when the user is logged in. The observers registered in initListener
 * push those results into setUserInfo, the unread badge, the game web page and the banner.
 * setUserInfo caches the profile and adds or removes the family and code menu tabs, so it relies
 * on the adapter that initView installs. Login, logout and profile events from the event bus rerun
 * checkLogin, initData or the profile fetch.
 */
package com.privobex.chat.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import cn.calrorix.databinding.FrMeBinding
import cn.calrorix.hh.base.BaseFragment
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.net.State
import cn.calrorix.hh.base.net.model.BannerEntity
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.utils.AppConfig
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.mt.activity.BaseActivity
import cn.calrorix.hh.mt.activity.CertificationActivity
import cn.calrorix.hh.mt.activity.CollectActivity
import cn.calrorix.hh.mt.activity.FansFollowActivity
import cn.calrorix.hh.mt.activity.FeedbackActivity
import cn.calrorix.hh.mt.activity.InvitationCodeActivity
import cn.calrorix.hh.mt.activity.MainActivity
import cn.calrorix.hh.mt.activity.MyAudioActivity
import cn.calrorix.hh.mt.activity.MyEarningsActivity
import cn.calrorix.hh.mt.activity.OrderCenterActivity
import cn.calrorix.hh.mt.activity.PackageActivity
import cn.calrorix.hh.mt.activity.PosterActivity
import cn.calrorix.hh.mt.activity.SettingActivity
import cn.calrorix.hh.mt.activity.TaskCenterActivity
import cn.calrorix.hh.mt.activity.UserActivity
import cn.calrorix.hh.mt.activity.UserSetActivity
import cn.calrorix.hh.mt.activity.VisitorActivity
import cn.calrorix.hh.mt.activity.VowCenterActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import cn.calrorix.hh.mt.adapter.MeMenuAdapter
import cn.calrorix.hh.mt.helper.PagerHelper
import cn.calrorix.hh.mt.widget.ImageHolderView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.sa.app.R
import com.gyf.immersionbar.ImmersionBar
import com.privobex.chat.activity.ReportActivity
import com.privobex.chat.activity.WalletActivity
import com.privobex.chat.vm.MeViewModel
import com.privobex.chat.vm.WalletViewModel
import config.Constants.AppUrls
import org.greenrobot.eventbus.EventBus
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import x.lib.eventbus.XEvent
import x.lib.utils.XNumUtils
import x.lib.utils.XStringUtils

class MeFragment : BaseFragment<FrMeBinding>(R.layout.fr_me) {

    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached; it is a plain instance, not one obtained through viewModels() like the wallet
     * model below.
     */
    private val viewModel: MeViewModel by lazy { MeViewModel(requireContext()) }
    private val walletViewModel: WalletViewModel by viewModels()
    private val pagerHelper: PagerHelper by lazy { PagerHelper(context) }

    /**
     * Last profile passed to setUserInfo, read by the earnings tab, which does nothing while this
     * is still null.
     */
    private var userInfo: UserEntity? = null

    /**
     * Logged in, only tag and sex visibility change here, and the real header data arrives later
     * through setUserInfo. Logged out, the avatar, nickname, counts and unread badge go back to
     * placeholders so values from the earlier session are not left on screen.
     */
    private fun checkLogin() {
        if (GreenDaoManager.getInstance().isLogin()) {
            mBinding.llTags.gone()
            mBinding.sexRoot.show()
        } else {
            mBinding.userHead.showAvatar(R.drawable.ic_me_avatar_login)
            mBinding.userHead.clear()
            mBinding.tvNickname.text = "请登录"

            mBinding.llTags.gone()
            mBinding.sexRoot.gone()

            mBinding.tvFollowCount.text = "0"
            mBinding.tvFansCount.text = "0"

            mBinding.tvVisitorCount.text = "0"
            mBinding.tvFootCount.text = "0"

            mBinding.tvUnreadVisitor.text = ""
        }
    }

    /**
     * Tabs are matched by their title text against string resources, so a tab's title must equal
     * its resource string exactly, and a title that matches no branch does nothing. Branches that
     * call checkLogin cast the context to BaseActivity, so the host activity must be one.
     */
    private fun dispatchToActivity(
        menuTab: MeMenuAdapter.MenuTab
    ) {
        when (menuTab.title) {
            getString(R.string.tab_clean) -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", AppUrls.cleanUrl)
                intent.putExtra("title", getString(R.string.tab_clean))
                startActivity(intent)
            }

            getString(R.string.tab_report) -> {
                startActivity(Intent(context, ReportActivity::class.java))
            }

            getString(R.string.tab_customer) -> {
                RongIM.getInstance().startConversation(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    AppConfig.getCustomerUserId(), null, 0
                )
            }

            getString(R.string.certification) -> {
                // Opens the screen by its router path rather than by an activity class.
                ARouter.getInstance().build("/auth/AuthActivity").navigation()
            }

            getString(R.string.tab_start_live) -> {
                if ((context as BaseActivity).checkLogin()) {
                    viewModel.getLiveInfo()
                }
            }

            getString(R.string.tab_vow_center) -> {
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, VowCenterActivity::class.java))
                }
            }

            getString(R.string.tab_auth) -> {
                startActivity(Intent(context, CertificationActivity::class.java))
            }

            getString(R.string.tab_order_center) -> {   //订单中心
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, OrderCenterActivity::class.java))
                }
            }

            getString(R.string.my_collect) -> {
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, CollectActivity::class.java))
                }
            }

            getString(R.string.tab_invite) -> {
                startActivity(Intent(context, PosterActivity::class.java))
            }

            getString(R.string.tab_sign) -> {   //签到中心
                viewModel.getSignInConfig()
            }

            getString(R.string.task_center) -> {   //任务中心
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, TaskCenterActivity::class.java))
                }
            }

            getString(R.string.tab_help) -> {
                startActivity(Intent(context, FeedbackActivity::class.java))
            }

            getString(R.string.tab_game) -> {
                // The game URL comes back through gameData, and its observer opens it in a web
                // view.
                viewModel.getGameUrl("0")
            }

            getString(R.string.tab_family2) -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", AppUrls.familyUrl)
                intent.putExtra("title", getString(R.string.tab_family2))
                startActivity(intent)
            }

            getString(R.string.tab_dl) -> {
                startActivity(Intent(context, InvitationCodeActivity::class.java))
            }

            getString(R.string.tab_earnings) -> {
                // The earnings screen needs the cached profile for its name, avatar and headwear
                // extras, so the tap is ignored until a profile has loaded.
                val userInfo = userInfo ?: return
                val intent = Intent(context, MyEarningsActivity::class.java)
                intent.putExtra("name", userInfo.userName)
                // A null agent id or headwear animation id is sent as an empty string, never as
                // null.
                intent.putExtra("gameAgentId", userInfo.gameAgentId ?: "")
                intent.putExtra("head", userInfo.userAvatar)
                intent.putExtra("animationId", userInfo.headwear?.animationId ?: "")
                startActivity(intent)
            }

            ResourceUtils.getString(R.string.tab_me_nice) -> {
                if ((context as BaseActivity).checkLogin()) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", AppUrls.niceUrl)
                    intent.putExtra("title", "靓号中心")
                    startActivity(intent)
                }
            }

            ResourceUtils.getString(R.string.tab_me_bag) -> {
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, PackageActivity::class.java))
                }
            }
        }
    }

    /**
     * Scans every tab and keeps the last whose icon equals id, so a duplicate icon resolves to the
     * later tab; it returns null when none match. setUserInfo uses it to keep its optional tabs
     * unique.
     */
    private fun findItem(
        adapter: MeMenuAdapter,
        @DrawableRes id: Int
    ): MeMenuAdapter.MenuTab? {
        val data = adapter.data
        var tab: MeMenuAdapter.MenuTab? = null
        for (item in data) {
            if (item.icon == id) {
                tab = item
            }
        }
        return tab
    }

    // region Click

    private fun onClick(view: View) {
        // Routes the header and shortcut views by view id; ids without a branch are ignored.
        when (view.id) {
            R.id.ivEdit -> { //编辑资料
                startActivity(Intent(context, UserSetActivity::class.java))
            }

            R.id.ivSetting -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }

            R.id.llFans -> { //粉丝
                if ((context as BaseActivity).checkLogin()) {
                    val intent = Intent(context, FansFollowActivity::class.java)
                    // The same screen serves both lists: type 1 for the fans entry here and type 0
                    // for the follow entry below, both for the stored user's id.
                    intent.putExtra("type", 1)
                    intent.putExtra(
                        "USER_ID",
                        GreenDaoManager.getInstance().userDao.userId
                    )
                    startActivity(intent)
                }
            }

            R.id.llFocus -> { //关注
                if ((context as BaseActivity).checkLogin()) {
                    val intent = Intent(context, FansFollowActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra(
                        "USER_ID",
                        GreenDaoManager.getInstance().userDao.userId
                    )
                    startActivity(intent)
                }
            }

            R.id.llFoot -> { //查看足迹
                if ((context as BaseActivity).checkLogin()) {
                    val intent = Intent(context, VisitorActivity::class.java)
                    // Position 1 opens the visitor screen on its footprint page; the visitor entry
                    // below sends no position.
                    intent.putExtra("position", 1)
                    startActivity(intent)
                }
            }

            R.id.llVisitor -> { //查看访客
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, VisitorActivity::class.java))
                }
            }

            R.id.tvFamily -> { //家族
                viewModel.getFamily()
            }

            R.id.tvNickname, R.id.userHead -> { //昵称 , 头像
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, UserActivity::class.java))
                }
            }

            R.id.tvRoomIn -> { //我的厅
                startActivity(Intent(context, MyAudioActivity::class.java))
            }

            R.id.tvShop -> { //商城
                if ((context as BaseActivity).checkLogin()) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", AppUrls.shopUrl)
                    intent.putExtra("title", getString(R.string.tab_shop))
                    startActivity(intent)
                }
            }

            R.id.tvWallet -> { //我的钱包
                if ((context as BaseActivity).checkLogin()) {
                    startActivity(Intent(context, WalletActivity::class.java))
                }
            }

            else -> {}
        }

    }

    // endregion

    // region Banner

    private fun setBanner(banners: List<BannerEntity>) {
        // With two or more banners the pager loops, shows dot indicators and turns every 4000 ms;
        // a single banner stays still.
        if (banners.size > 1) {
            mBinding.banner.setCanLoop(true)
            mBinding.banner.setPageIndicator(
                intArrayOf(
                    R.drawable.dot_white_t25,
                    R.drawable.dot_white
                )
            )
            mBinding.banner.startTurning(4000)
        } else {
            mBinding.banner.setCanLoop(false)
        }
        // The click listener captures the same list the pages were built from, so the reported
        // position indexes it directly.
        mBinding.banner.setPages({ ImageHolderView() }, banners)
            .setOnItemClickListener { position ->
                onBannerClick(banners, position)
            }
    }

    private fun onBannerClick(
        banners: List<BannerEntity>,
        position: Int) {
        // Skips the tap when the position is greater than the list size.
        if (banners.size < position) {
            return
        }
        val entity = banners[position]
        // Action 101 opens bannerUrl in a web view unless the URL is empty. Action 201 enters the
        // voice room named by bannerExtId through MainActivity, which means the host must be a
        // MainActivity, and falls back to opening bannerUrl through PagerHelper when the id is
        // empty. Any other action is ignored.
        when (entity.bannerAction) {

            101 -> {     // 链接H5
                if (XStringUtils.isEmpty(entity.bannerUrl)) {
                    return
                }
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", entity.bannerUrl)
                startActivity(intent)
            }

            201 -> {    // 链接到其他 启动语音房
                if (!TextUtils.isEmpty(entity.bannerExtId)) {
                    (context as MainActivity).startRtcRoom(entity.bannerExtId, null)
                } else {
                    pagerHelper.openUrl(entity.bannerUrl)
                }
            }

            else -> {

            }
        }
    }

    // endregion

    private fun setNobleLevelImage(nobleLevel: Int) {
        // Levels 0 to 4 each have their own image, and every other value uses the level 5 image: 7
        // and -1 both show ic_me_noble_5.
        val res = when (nobleLevel) {
            0 -> R.drawable.ic_me_noble_0
            1 -> R.drawable.ic_me_noble_1
            2 -> R.drawable.ic_me_noble_2
            3 -> R.drawable.ic_me_noble_3
            4 -> R.drawable.ic_me_noble_4
            else -> R.drawable.ic_me_noble_5
        }
        mBinding.ivNoble.setImageDrawable(ResourceUtils.getDrawable(res))
    }

    private fun setUserInfo(userInfo: UserEntity?) {
        // Cached before the null check, so a null profile also clears the value the earnings tab
        // reads.
        this.userInfo = userInfo
        if (userInfo == null) {
            return
        }
        //头像，装扮
        mBinding.userHead.loadHead(userInfo.userAvatar, userInfo.headwear?.animationId)
        mBinding.tvNickname.text = userInfo.userName

        // Only an isOfficial of exactly 1 shows the official badge.
        mBinding.ivOfficial.visibility =
            if (1 == userInfo.isOfficial) View.VISIBLE else View.GONE

        if (null != userInfo.medal) {
            mBinding.ivMedal.show()
            ImageLoader.load(userInfo.medal.getMedalImage(), mBinding.ivMedal)
        } else {
            mBinding.ivMedal.gone()
        }
        mBinding.ivWealth.setWealthLevel(userInfo.wealthLevel)
         // When the shiny status is present, the wealth badge is grayed unless its wealthLevel is
         // exactly 1: 0 or null gives gray, 1 gives lit. When the status is null, the gray mode is
         // left as it was.
         if ( userInfo.medalShinyStatus != null) {
             mBinding.ivWealth.setGrayMode(
                 userInfo.medalShinyStatus.wealthLevel == null || 1 != userInfo.medalShinyStatus.wealthLevel
             )
        }
        mBinding.tvStarLevel.text = userInfo.starLevel.toString()
        mBinding.tvStarLevel.setBackgroundResource(ResourceUtils.getStarLevelBackground(userInfo.starLevel))
        mBinding.sexRoot.setSex(userInfo.userSex, userInfo.userAge)

        val nice = userInfo.userNiceNo
        // -1 marks a nice number that never expires
        val overdue = nice != null && -1L != nice.bindExpireTime && nice.bindExpireTime <= System.currentTimeMillis()
        // Example: a bindExpireTime one millisecond in the past makes it overdue, so the plain
        // userNo is shown; a value of -1 or a future time keeps the nice number with its level.
        if (null != nice && !overdue) {
            mBinding.prettyNumber.setUserNiceNo(nice.niceNo.toString(),
                nice.getNiceLevel(), true)
        } else {
            mBinding.prettyNumber.setID(userInfo.userNo, true)
        }
        //关注数 , 粉丝数
        mBinding.tvFollowCount.text = userInfo.followCount.toString()
        mBinding.tvFansCount.text = userInfo.fansCount.toString()
        //来访数 , 足迹数
        mBinding.tvVisitorCount.text = XNumUtils.getThousandUnitsFormat(userInfo.intervieweeCount)
        mBinding.tvFootCount.text = XNumUtils.getThousandUnitsFormat(userInfo.visitCount)

        //贵族等级图片显示
        setNobleLevelImage(userInfo.nobleLevel)
        //家族长游戏菜单
        val adapter: MeMenuAdapter = mBinding.recyclerView.adapter as MeMenuAdapter
        // The family tab is present exactly when the user is a president. The findItem check stops
        // repeated profile loads from adding it twice, and when added it lands at the end of the
        // grid.
        val familyTab = findItem(adapter, R.drawable.tab_hz)
        if (userInfo.president) {
            if (familyTab == null) {
                adapter.addData(
                    MeMenuAdapter.MenuTab.create(
                        ResourceUtils.getString(R.string.tab_family2),
                        R.drawable.tab_hz
                    )
                )
            }
        } else {
            if (familyTab != null) {
                adapter.remove(familyTab)
            }
        }
        val tabCode = findItem(adapter, R.drawable.tab_code)
        // The code tab is removed for a real agent id such as "123" and appended, once only, when
        // the id is null or "0".
        if (userInfo.gameAgentId != null && userInfo.gameAgentId != "0") {
            if (tabCode != null) {
                adapter.remove(tabCode)
            }
        } else {
            if (tabCode == null) {
                adapter.addData(
                    MeMenuAdapter.MenuTab.create(
                        ResourceUtils.getString(R.string.tab_dl),
                        R.drawable.tab_code
                    )
                )
            }
        }
    }

    /**
     * Does nothing when logged out. It is also rerun by pull-to-refresh and the login event.
     */
    override fun initData() {
        if (GreenDaoManager.getInstance().isLogin()) {
            viewModel.getProfile()
            viewModel.getIntervieweeUnReadCount()
            walletViewModel.settingStatus()
            walletViewModel.getWithdrawalAuthInfo()
        }
    }

    override fun initListener() {

        //用户信息
        viewModel.profileData.observe(this) {
            if (it is State.Success) {
                val data: UserEntity = it.data
                setUserInfo(data)
            }
            mBinding.refreshLayout.finishRefresh()
        }

        //来访未读消息数
        viewModel.intervieweeUnReadCountData.observe(this) {
            // A count of "5" shows "+5". Null, empty or "0" hides the badge.
            if (it != null && it.isNotEmpty() && "0" != it) {
                mBinding.tvUnreadVisitor.text = "+$it"
                mBinding.tvUnreadVisitor.show()
            } else {
                mBinding.tvUnreadVisitor.gone()
            }
        }

        //游戏地址
        viewModel.gameData.observe(this) {
            // A null URL opens nothing.
            it ?: return@observe
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", it)
            intent.putExtra("title", getString(R.string.tab_game))
            startActivity(intent)
        }

        //Banner
        viewModel.bannerData.observe(this) {
            // A null or empty list hides the banner view entirely instead of showing an empty
            // pager.
            if (it.isNullOrEmpty()) {
                mBinding.banner.gone()
            } else {
                mBinding.banner.show()
                setBanner(it)
            }
        }

    }

    override fun initView() {
        // Pushes the header down by the status bar height so it is not drawn under the status bar.
        // The cast requires clTop's parent to be a LinearLayout.
        val layoutParams = mBinding.clTop.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        mBinding.clTop.layoutParams = layoutParams

        //登录信息
        checkLogin()
        // The shop entry is hidden when no shop URL is configured.
        mBinding.tvShop.visibility =
            if (TextUtils.isEmpty(AppUrls.shopUrl)) View.GONE else View.VISIBLE
        //菜单
        val items: MutableList<MeMenuAdapter.MenuTab> = ArrayList<MeMenuAdapter.MenuTab>()
        if (!TextUtils.isEmpty(AppUrls.niceUrl)) {
            items.add(
                MeMenuAdapter.MenuTab.create(
                    ResourceUtils.getString(R.string.tab_me_nice),
                    R.drawable.tab_me_nice
                )
            )
        }
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.certification),
                R.drawable.tab_realauth
            )
        )
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.tab_start_live),
                R.drawable.tab_start_live
            )
        )
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.tab_vow_center),
                R.drawable.tab_vow
            )
        )
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.tab_auth),
                R.drawable.tab_auth
            )
        )
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.tab_order_center),
                R.drawable.tab_order_center
            )
        )
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.tab_sign),
                R.drawable.icon_sign_mine
            )
        )

        if (!TextUtils.isEmpty(AppConfig.getCustomerUserId())) {
            items.add(
                MeMenuAdapter.MenuTab.create(
                    ResourceUtils.getString(R.string.tab_customer),
                    R.drawable.tab_customer
                )
            )
        }
        items.add(
            MeMenuAdapter.MenuTab.create(
                ResourceUtils.getString(R.string.tab_me_bag),
                R.drawable.tab_me_bag
            )
        )
        if (!TextUtils.isEmpty(AppUrls.cleanUrl)) { //清理空间
            items.add(
                MeMenuAdapter.MenuTab.create(
                    ResourceUtils.getString(R.string.tab_clean),
                    R.drawable.tab_clean
                )
            )
        }
        val adapter: BaseQuickAdapter<*, *> =
            MeMenuAdapter(R.layout.item_me_menu, items)
        mBinding.recyclerView.adapter = adapter
        // Each tap hands the tapped MenuTab to dispatchToActivity, which matches it by title.
        adapter.setOnItemClickListener { adapter, view, position ->
            dispatchToActivity(adapter.getItem(position) as MeMenuAdapter.MenuTab)
        }

        mBinding.refreshLayout.setEnableLoadMore(false)
        // Refresh reloads this screen's data and posts wallet and family refresh events for other
        // listeners. Only the profile observer stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener {initData()
            EventBus.getDefault().post(XEvent("REFRESH_WALLET",null))
            EventBus.getDefault().post(XEvent("REFRESH_FAMILY",null))}

        mBinding.ivEdit.setOnClickListener { onClick(it) }
        mBinding.ivSetting.setOnClickListener { onClick(it) }
        mBinding.userHead.setOnClickListener { onClick(it) }
        mBinding.tvNickname.setOnClickListener { onClick(it) }
        mBinding.llFocus.setOnClickListener { onClick(it) }
        mBinding.llFans.setOnClickListener { onClick(it) }
        mBinding.llFoot.setOnClickListener { onClick(it) }
        mBinding.llVisitor.setOnClickListener { onClick(it) }
        mBinding.tvWallet.setOnClickListener { onClick(it) }
        mBinding.tvShop.setOnClickListener { onClick(it) }
        mBinding.tvFamily.setOnClickListener { onClick(it) }
        mBinding.tvRoomIn.setOnClickListener { onClick(it) }


        // 个人主页-贵族等级
        mBinding.ivNoble.setOnClickListener {
            // Opens the member centre only for a logged-in user and only when its URL is
            // configured.
            if( (context  as BaseActivity).checkLogin()){
                if (AppUrls.HTML_NOBLE.isNotEmpty()) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", AppUrls.HTML_NOBLE)
                    intent.putExtra("title", "会员中心")
                    startActivity(intent)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, only the unread visitor count is
        // refetched.
        if (!hidden) {
            if (GreenDaoManager.getInstance().isLogin()) {
                viewModel.getIntervieweeUnReadCount()
            }
        }
    }

    // region Event Bus

    override fun onXEventMainThread(event: XEvent) {
        // Profile change events refetch the profile. Login resets the header and then loads all
        // data. Logout only resets the header. A shiny status change rereads wealthLevelShiny from
        // the stored user record, graying the wealth badge unless it equals 1.
        when (event.eventType) {
            "USER_INFO",
            "MODIFY_INFO" -> {
                viewModel.getProfile()
            }

            "event_login" -> {
                checkLogin()
                initData()
            }

            "event_logout" -> {
                checkLogin()
            }

            "user:medal:shiny:status:changed" -> {
                mBinding.ivWealth.setGrayMode(
                    !(GreenDaoManager.getInstance().userDao.wealthLevelShiny != null
                            && 1 == GreenDaoManager.getInstance().userDao.wealthLevelShiny)
                )
            }

            else -> {}
        }
    }

    // endregion
}
