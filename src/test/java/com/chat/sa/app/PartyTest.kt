/*
 * Holds MainTabTest, the base for tests on MainActivity's tabs, plus tests of the party tab and of
 * HeartTask. MainTabTest.open logs in, builds MainActivity, optionally taps a tab and returns the
 * first fragment of the requested type. closeMain destroys that activity and stops HeartTask after
 * each test. PartyTest finds pager tabs by their text and reads pages by the "f" plus position
 * tags that ViewPager2's fragment adapter gives. It checks that switch events and tab taps move
 * the pager and restyle the tabs.
 */
package com.chat.sa.app

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.calrorix.hh.mt.activity.MainActivity
import cn.calrorix.hh.mt.task.HeartTask
import com.google.gson.JsonParser
import com.privobex.chat.adpter.RoomAdapter
import com.privobex.chat.adpter.RoomGridAdapter
import com.privobex.chat.fragment.PartyFragment
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import x.lib.eventbus.XEvent

abstract class MainTabTest : AppTest() {
    /**
     * Stays null until open runs, so reading activity before then throws through the !!.
     */
    protected var controller: ActivityController<MainActivity>? = null
    protected val activity get() = controller!!.get()

    @After
    fun closeMain() {
        controller?.destroy()
        HeartTask.onStopHeart()
    }

    /**
     * A tab of 0 keeps the default tab; any other value is a view ID that is clicked before the
     * fragment is looked up.
     */
    protected fun <F : Fragment> open(type: Class<F>, tab: Int = 0): F {
        login()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        if (tab != 0) activity.findViewById<View>(tab).performClick()
        settle(5)
        return type.cast(activity.supportFragmentManager.fragments.first { type.isInstance(it) })
    }

    /**
     * Searches depth-first: returns v itself if it matches, otherwise the first match among its
     * children in index order, or null.
     */
    protected fun find(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /**
     * Collects texts depth-first in child order; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    protected fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

class PartyTest : MainTabTest() {
    private lateinit var party: PartyFragment
    /**
     * Matches only a pager title whose whole text list equals the title; the !! fails if no tab
     * matches.
     */
    private fun tab(title: String) = find(party.requireView()) { it is CommonPagerTitleView && texts(it) == listOf(title) }!!
    private fun page(i: Int) = party.childFragmentManager.findFragmentByTag("f$i")!!.requireView() as RecyclerView
    private fun pager() = party.requireView().findViewById<ViewPager2>(R.id.viewPager)
    private fun heading() = party.requireView().findViewById<TextView>(R.id.roomTitle).text.toString()

    /**
     * A selected tab uses 22sp bold text in c_212121, and others use 14sp regular text in
     * c_8e8e8e. The size is compared in pixels with a 0.01 tolerance.
     */
    private fun assertSelected(tab: View, selected: Boolean) {
        val item = tab.findViewById<TextView>(R.id.item_tab)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, if (selected) 22f else 14f, item.resources.displayMetrics), item.textSize, 0.01f)
        assertSame(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT, item.typeface)
        assertEquals(ContextCompat.getColor(item.context, if (selected) R.color.c_212121 else R.color.c_8e8e8e), item.currentTextColor)
    }

    @Test
    fun tabsPerCategoryListRoomsAndSwitchLayout() {
        party = open(PartyFragment::class.java)
        assertEquals(2, pager().adapter!!.itemCount)
        assertEquals("热门房间", heading())
        assertSelected(tab("热门"), true)
        val hot = page(0)
        assertTrue(hot.adapter is RoomAdapter)
        assertTrue(texts(hot).containsAll(listOf("晴天的小屋", "深夜电台")))

        val listType = party.requireView().findViewById<View>(R.id.listType)
        // Each click swaps the same RecyclerView between RoomAdapter with a list and
        // RoomGridAdapter with a GridLayoutManager.
        listType.performClick()
        settle(5)
        assertTrue(hot.adapter is RoomGridAdapter && hot.layoutManager is GridLayoutManager)
        listType.performClick()
        settle(5)
        assertTrue(hot.adapter is RoomAdapter)

        EventBus.getDefault().post(XEvent("SWITCH_BLIND_DATE_ROOM", null))
        settle()
        assertEquals(1, pager().currentItem)
        assertEquals("相亲房间", heading())
        assertSelected(tab("相亲"), true)
        assertSelected(tab("热门"), false)
        // The second page lists the rooms of its own category and not those of the hot page.
        assertTrue(texts(page(1)).let { "星语夜话" in it && "晴天的小屋" !in it })

        tab("热门").performClick()
        settle(5)
        assertEquals(0, pager().currentItem)
        assertEquals("热门房间", heading())
    }

    @Test
    fun switchEventsFollowTitles() {
        // Puts an extra category with ID 9 in front of the server's categories, so every other
        // page moves back by one.
        val order = JsonParser.parseString("""[{"categoryId":"9","categoryName":"我的收藏"}]""").asJsonArray
        order.addAll(server.db.getAsJsonArray("categories"))
        server.db.add("categories", order)
        party = open(PartyFragment::class.java)
        assertEquals("我的收藏房间", heading())
        assertTrue(texts(page(0)).contains("星语夜话"))
        fun post(type: String): Int {
            EventBus.getDefault().post(XEvent(type, null))
            settle(5)
            return pager().currentItem
        }
        // With the extra page first, blind date is at index 2 and hot at index 1; the game tab
        // event also lands on 2.
        assertEquals(2, post("SWITCH_BLIND_DATE_ROOM"))
        assertEquals(2, post("SWITCH_GAME_TAB"))
        assertEquals(1, post("SWITCH_HOT_ROOM"))
    }

    /**
     * Starting the heartbeat twice still gives one beat in 1.5 seconds. Starting again and
     * stopping at once adds no further beat.
     */
    @Test
    fun heartTaskKeepsOneScheduleAndStops() {
        login()
        val context = RuntimeEnvironment.getApplication()
        HeartTask.onStartHeart(context)
        HeartTask.onStartHeart(context)
        Thread.sleep(1500)
        assertEquals(1, server.heartCount("10001"))
        HeartTask.onStartHeart(context)
        HeartTask.onStopHeart()
        Thread.sleep(1500)
        assertEquals(1, server.heartCount("10001"))
    }
}
