/*
 * Tests the profile tab of the main screen. open() builds MainActivity, settles, taps the me tab,
 * settles again and keeps MeFragment's root view. Every view helper reads from that root view, so
 * open() must run before them. started() pops the next activity that MainActivity launched, and
 * reload() posts MODIFY_INFO so the fragment reads changed server data. HeartTask is stopped after
 * every test because launching MainActivity starts heartbeats.
 */
package com.chat.sa.app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.calrorix.hh.mt.activity.FansFollowActivity
import cn.calrorix.hh.mt.activity.MainActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import cn.calrorix.hh.mt.adapter.MeMenuAdapter
import cn.calrorix.hh.mt.task.HeartTask
import com.google.gson.JsonObject
import com.privobex.chat.activity.WalletActivity
import com.privobex.chat.fragment.MeFragment
import config.Constants.AppUrls
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import x.lib.eventbus.XEvent

class MeTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var root: View

    private fun open() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.main_tab_me).performClick()
        settle()
        root = main.supportFragmentManager.fragments.first { it is MeFragment }.requireView()
    }

    @After
    fun stopHeart() = HeartTask.onStopHeart()

    private fun <T : View> v(id: Int): T = root.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * Reads titles from the adapter's data. tapMenu uses the same index to find the row's view
     * holder, which must already be laid out.
     */
    private fun menu() = (v<RecyclerView>(R.id.recyclerView).adapter as MeMenuAdapter).data.map { it.title }
    private fun tapMenu(title: String) {
        val list = v<RecyclerView>(R.id.recyclerView)
        // A missing title gives index -1, so no view holder is found and the !! throws.
        list.findViewHolderForAdapterPosition(menu().indexOf(title))!!.itemView.performClick()
        settle()
    }
    private fun started() = shadowOf(main).nextStartedActivity
    private fun reload() {
        EventBus.getDefault().post(XEvent("MODIFY_INFO", null))
        settle()
    }

    @Test
    fun loggedOutShowsPlaceholders() {
        open()
        assertEquals("请登录", text(R.id.tvNickname))
        assertEquals(listOf("0", "0", "0", "0"), listOf(R.id.tvFollowCount, R.id.tvFansCount, R.id.tvVisitorCount, R.id.tvFootCount).map(::text))
        assertTrue(!shown(R.id.sexRoot))
        v<View>(R.id.tvWallet).performClick()
        // While logged out, the wallet tap launches nothing and only toasts.
        assertNull(started())
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggedInShowsProfileAndLeadsOn() {
        login()
        // Points the first banner image at a packaged drawable, so the banner page's ImageView
        // ends up with a drawable, which is checked further down.
        server.db.getAsJsonArray("banners")[0].asJsonObject.addProperty("imgUrl", "android.resource://com.chat.sa.app/${R.drawable.ic_me_copy}")
        open()
        assertEquals("晴天", text(R.id.tvNickname))
        assertEquals(listOf("1", "1", "2", "5"), listOf(R.id.tvFollowCount, R.id.tvFansCount, R.id.tvVisitorCount, R.id.tvFootCount).map(::text))
        assertEquals("+2", text(R.id.tvUnreadVisitor))
        assertTrue(shown(R.id.tvUnreadVisitor) && shown(R.id.banner) && shown(R.id.llID))
        assertEquals("10001", text(R.id.tvID))
        assertTrue(menu().containsAll(listOf("靓号", "实名认证", "签到中心", "清理空间", "邀请码")))

        v<View>(R.id.tvWallet).performClick()
        assertEquals(WalletActivity::class.java.name, started().component!!.className)
        v<View>(R.id.llFans).performClick()
        started().let {
            assertEquals(FansFollowActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("type", -1))
            assertEquals("10001", it.getStringExtra("USER_ID"))
        }
        tapMenu("清理空间")
        assertEquals(AppUrls.cleanUrl, started().getStringExtra("url"))
        tapMenu("签到中心")
        // The sign-in URL carries the logged-in user ID as a query parameter.
        assertEquals("https://web.invalid/sign?userId=10001", started().getStringExtra("url"))
        tapMenu("联系客服")
        // Customer service opens a chat with user 10003 as its target. When customerUserId is
        // removed, as in the next test, this entry is not offered.
        assertEquals("10003", started().getStringExtra("targetId"))
        // The banner's first child holds the pages, and that child's first child is taken as the
        // ImageView of the first page.
        val page = (v<ViewGroup>(R.id.banner).getChildAt(0) as ViewGroup).getChildAt(0)
        assertNotNull((page as ImageView).drawable)
        page.performClick()
        started().let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("https://web.invalid/activity/1", it.getStringExtra("url"))
        }

        server.user("10001")!!.addProperty("userName", "雨天")
        // The renamed user only shows after a pull-down refresh of refreshLayout.
        pullDown(v(R.id.refreshLayout))
        assertEquals("雨天", text(R.id.tvNickname))
    }

    @Test
    fun menuTabsFollowProfileAndConfiguredUrls() {
        // Empty web.url.nice and web.url.shop properties hide the nice-number entry and the shop
        // view. The finally block clears them so that later tests see the defaults.
        System.setProperty("web.url.nice", "")
        System.setProperty("web.url.shop", "")
        try {
            login("10003")
            server.db.getAsJsonObject("items").remove("customerUserId")
            open()
            assertTrue(menu().containsAll(listOf("家族管理", "邀请码")))
            assertTrue("靓号" !in menu() && "联系客服" !in menu() && !shown(R.id.tvShop))
            tapMenu("家族管理")
            assertEquals(AppUrls.familyUrl, started().getStringExtra("url"))
            // Dropping president and setting a nonzero gameAgentId removes both family management
            // and invitation code after the reload.
            server.user("10003")!!.apply { addProperty("president", false); addProperty("gameAgentId", "7") }
            reload()
            assertTrue("家族管理" !in menu() && "邀请码" !in menu())
        } finally {
            System.clearProperty("web.url.nice")
            System.clearProperty("web.url.shop")
        }
    }

    @Test
    fun niceNumberUntilItExpiresThenId() {
        login()
        fun nice(expire: Long) = server.user("10001")!!.add("userNiceNo", JsonObject().apply {
            addProperty("niceNo", "666"); addProperty("bindExpireTime", expire); addProperty("niceLevel", 2)
        })
        // An expiry one hour ahead shows the nice number in flID. An expiry one second in the past
        // falls back to the plain ID in llID.
        nice(System.currentTimeMillis() + 3_600_000)
        open()
        assertTrue(shown(R.id.flID) && !shown(R.id.llID))
        assertEquals("666", text(R.id.tvNiceNo))
        nice(System.currentTimeMillis() - 1000)
        reload()
        assertTrue(shown(R.id.llID) && !shown(R.id.flID))
        assertEquals("10001", text(R.id.tvID))
        // An expiry of -1 shows the nice number again, even though -1 lies in the past.
        nice(-1)
        reload()
        assertTrue(shown(R.id.flID) && !shown(R.id.llID))
    }
}
