/*
 * Tests the data tab of another user's profile: gift wall, guards, the wish flipper and the room
 * entry. count reads a RecyclerView's adapter size, and flips reads the ViewFlipper's child count.
 * The second test drives resume cycles on one controller. It checks that wishes reload from the
 * server, that flipping stops when the list is emptied, and that one child remains when the wish
 * list request is refused.
 */
package com.chat.sa.app

import android.content.Intent
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.*
import cn.calrorix.hh.mt.activity.UserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import stubs.server.AppServer

class UserDataTest : ScreenTest() {
    private fun count(v: View, id: Int) = v.findViewById<RecyclerView>(id).adapter!!.itemCount
    private fun flips(v: View) = v.findViewById<ViewFlipper>(R.id.vowViewFlipper).childCount

    @Test
    fun dataTabShowsGiftsGuardsWishesAndEntersRoom() {
        login("10002")
        val v = dataTab(profile("10001"))
        assertEquals(listOf(2, 2, 2), listOf(count(v, R.id.giftWallRecycler), count(v, R.id.guardRecycler), flips(v)))
        assertEquals(listOf("本周已点亮3个礼物", "Ta共有2位守护", "心愿 3/10", "晴天的小屋"),
            listOf(R.id.giftNumsText, R.id.guardNumsText, R.id.vowTitle, R.id.chatRoomText).map { text(v, it) })
        tap(v.findViewById(R.id.chatRoomLayout))
        // Tapping the room entry starts the room screen with room r1.
        assertEquals("r1", enteredRoom())
    }

    @Test
    fun wishesReloadOnResumeStopFlippingWhenGoneAndSurviveARefusal() {
        login("10002")
        // Built with its own controller instead of profile(), so that pause and resume can be
        // called on it.
        val c = Robolectric.buildActivity(UserActivity::class.java, Intent(getApplication(), UserActivity::class.java).putExtra("USER_ID", "10001")).setup()
        settle()
        val flipper = dataTab(c.get()).findViewById<ViewFlipper>(R.id.vowViewFlipper)
        assertTrue(flipper.isFlipping)
        server.db.getAsJsonObject("wishes").add("10001", json("[]"))
        c.pause().resume(); settle()
        assertFalse(flipper.isFlipping)
        // From here on, the room/wishOpenedList request is refused with AppServer.Refused.
        answer("room/wishOpenedList") { throw AppServer.Refused("服务繁忙") }
        c.pause().resume(); settle()
        assertEquals(1, flipper.childCount)
    }

    @Test
    fun emptyDataHidesCountsAndInvisibleUsersRoom() {
        login()
        server.user("10003")!!.add("rtcRoom", json("""{"roomId":"r3"}"""))
        val v = dataTab(profile("10003"))
        // User 10003 has a room, yet the room layout stays hidden here along with both counts.
        assertFalse(shown(v, R.id.giftNumsText) || shown(v, R.id.guardNumsText) || shown(v, R.id.chatRoomLayout))
        assertTrue((v.findViewById<RecyclerView>(R.id.guardRecycler).adapter as BaseQuickAdapter<*, *>).hasEmptyView())
        assertEquals("心愿 未设置", text(v, R.id.vowTitle))
        assertEquals(1, flips(v))
    }
}
