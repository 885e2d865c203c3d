package com.chat.sa.app

import android.content.Intent
import android.widget.*
import androidx.core.view.children
import androidx.recyclerview.widget.*
import cn.calrorix.hh.base.net.model.*
import cn.calrorix.hh.mt.activity.*
import cn.calrorix.hh.mt.adapter.chat.ChatAdapter
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowDialog.getLatestDialog

class AudioRoomTest : T4Base() {
    private fun room() = open(AudioRoomActivity::class.java, intent = Intent(getApplication(), AudioRoomActivity::class.java)
        .putExtra(AudioRoomActivity.ROOM, RoomInfoEntity().apply { roomId = "r2" }))
    private fun msg(type: String, init: ChatEntity.() -> Unit) = ChatEntity().apply { this.type = type; init() }
    private fun rows(vararg m: ChatEntity) = find(room().window.decorView, RecyclerView::class.java)!!.also { (it.adapter as ChatAdapter).setNewInstance(m.toMutableList()) }

    @Test
    fun lockedRoomFromMainShowsTopAndTogglesCollect() {
        login()
        open(MainActivity::class.java).startRtcRoom("r3", null)
        settle()
        password("1234")
        val v = open(AudioRoomActivity::class.java, intent = next()!!).window.decorView
        assertEquals(listOf("深夜电台", "r3", "15800", "收藏"), listOf(R.id.top_name, R.id.top_id, R.id.top_no, R.id.top_collection).map { text(v, it) })
        assertTrue(shown(v, R.id.top_locked) && !shown(v, R.id.top_rule))
        tap(v, R.id.top_collection)
        assertTrue(has("collects", "10001", "r3"))
        assertEquals("取消收藏", text(v, R.id.top_collection))
        tap(v, R.id.top_collection)
        assertFalse(has("collects", "10001", "r3"))
        assertEquals("夜深了，听首歌吧", text(row(find(v, RecyclerView::class.java)!!, 0), R.id.item_chat_tv_message))
    }

    @Test
    fun tappedChatUserOpensTheirCard() {
        login()
        val rv = rows(msg("live:msg:text") { userId = "10002"; userProfile.userName = "星语" })
        tap(row(rv, 0).findViewById(R.id.item_chat_name))
        assertEquals("星语", text(getLatestDialog().window!!.decorView, R.id.dialog_audio_user_name))
    }

    @Test
    fun chatProviderRendersEachMessageType() {
        login()
        val rv = rows(
            msg("live:gift:comment") { quantity = 3; combo = 5 },
            msg("rtc:facial:expression") { animUrl = "a.svga" },
            msg("rtc:gift:settle") { target = linkedMapOf("10002" to "星语", "10003" to "阿杰"); quantity = 2; giftPrice = 50; priceType = 1 },
            msg("live:lottery:comment:integrate") { userName = "晴天"; activityName = "砸蛋"; priceType = 1; message = """[{"name":"玫瑰","count":2,"awardAmount":100}]""" })
        assertEquals("送出3 [礼物] 5连击", text(row(rv, 0), R.id.item_chat_tv_message))
        assertTrue(shown(row(rv, 1), R.id.item_chat_svga))
        assertFalse(shown(row(rv, 2), R.id.item_chat_tv_message))
        assertEquals(listOf("打赏 星语", ",阿杰", " [礼物] x2 100星钻"),
            row(rv, 2).findViewById<android.view.ViewGroup>(R.id.flexContent).children.map { (it as TextView).text.toString() }.toList())
        assertEquals("晴天在砸蛋游戏中获得2个玫瑰,总价值200星钻。", text(row(rv, 3), R.id.item_chat_tv_message))
    }
}
