package com.chat.sa.app

import android.view.*
import android.widget.*
import androidx.recyclerview.widget.*
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.*
import org.junit.Test

class UserDataTest : T4Base() {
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
        assertEquals("r1", enteredRoom())
    }

    @Test
    fun emptyDataHidesCountsAndInvisibleUsersRoom() {
        login()
        server.user("10003")!!.add("rtcRoom", json("""{"roomId":"r3"}"""))
        val v = dataTab(profile("10003"))
        assertFalse(shown(v, R.id.giftNumsText) || shown(v, R.id.guardNumsText) || shown(v, R.id.chatRoomLayout))
        assertTrue((v.findViewById<RecyclerView>(R.id.guardRecycler).adapter as BaseQuickAdapter<*, *>).hasEmptyView())
        assertEquals("心愿 未设置", text(v, R.id.vowTitle))
        assertEquals(1, flips(v))
    }
}
