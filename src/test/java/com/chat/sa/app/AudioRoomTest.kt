package com.chat.sa.app

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.*
import androidx.core.view.children
import androidx.recyclerview.widget.*
import cn.calrorix.hh.base.net.model.*
import cn.calrorix.hh.mt.activity.*
import cn.calrorix.hh.mt.adapter.chat.ChatAdapter
import cn.calrorix.hh.mt.widget.dialog.AudioUserDialog
import config.Constants.AppUrls
import io.rong.imkit.RongIM
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.io.File

class AudioRoomTest : ScreenTest() {
    private fun room() = open(AudioRoomActivity::class.java, intent = Intent(getApplication(), AudioRoomActivity::class.java)
        .putExtra(AudioRoomActivity.ROOM, RoomInfoEntity().apply { roomId = "r2" }))
    private fun msg(type: String, init: ChatEntity.() -> Unit) = ChatEntity().apply { this.type = type; init() }
    private fun rows(vararg m: ChatEntity) = find(room().window.decorView, RecyclerView::class.java)!!.also { (it.adapter as ChatAdapter).setNewInstance(m.toMutableList()) }

    @Test
    fun lockedRoomFromMainShowsTopAndTogglesCollect() {
        login()
        val main = open(MainActivity::class.java)
        for (given in listOf("", "1234")) {
            main.startRtcRoom("r3", null)
            settle()
            password(given)
        }
        assertEquals("房间密码错误", getTextOfLatestToast())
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
    fun tappedChatUserOpensTheirCardWhoseTapsLeadOn() {
        login()
        server.user("10002")!!.add("coupleUserInfoVO", json("""{"coupleUserId":"10003","isMarrySender":0}"""))
        val rv = rows(msg("live:msg:text") { userId = "10002"; userProfile.userName = "星语" })
        tap(row(rv, 0).findViewById(R.id.item_chat_name))
        val card = getLatestDialog() as AudioUserDialog
        val v = card.window!!.decorView
        assertEquals("星语", text(v, R.id.dialog_audio_user_name))
        fun opened(id: Int) = tap(v, id).let { next()!! }
        assertEquals(AppUrls.GIFT_WALL_URL + "?userId=10002", opened(R.id.gift_wall_view).getStringExtra("url"))
        assertEquals("星语", opened(R.id.guard_view).getStringExtra("USER_NAME"))
        assertEquals("10003" to "10002", opened(R.id.dialog_audio_user_lover_bg).run { getStringExtra("USER_ID") to getStringExtra("LOVER_ID") })
        tap(v, R.id.vow_view)
        assertEquals(getApplication().getString(R.string.vow_is_not_setting), getTextOfLatestToast())
        card.onClick(3)
        assertEquals(RongIM.ACTION_CONVERSATION to "10002", next()!!.run { action to getStringExtra("targetId") })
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

    @Test
    fun recycledChatRowForgetsItsLastMessage() {
        login()
        val icon = File(getApplication().cacheDir, "g.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val rv = rows(msg("live:msg:text") { userProfile.activitiesMedalIdArr = listOf("m1") },
            msg("live:gift:comment") { quantity = 1; combo = 1; giftIcon = icon.path }, msg("live:msg:text") { message = "你好" })
        val holder = rv.findContainingViewHolder(row(rv, 0))!!
        rv.adapter!!.bindViewHolder(holder, 1)
        assertFalse(shown(holder.itemView, R.id.ll_activity_medal))
        rv.adapter!!.bindViewHolder(holder, 2)
        settle()
        assertEquals("你好", text(holder.itemView, R.id.item_chat_tv_message))
    }

    @Test
    fun topShowsTagBadgeOrTextRuleAndWeekRank() {
        login()
        server.db.getAsJsonObject("rooms").getAsJsonArray("1")[0].asJsonObject.addProperty("roomTag", "相亲")
        val main = open(MainActivity::class.java)
        val top = { id: String -> main.startRtcRoom(id, null); settle(); open(AudioRoomActivity::class.java, intent = next()!!).window.decorView }
        val (r1, r2) = top("r1") to top("r2")
        assertEquals("" to "唱歌", text(r1, R.id.top_tag) to text(r2, R.id.top_tag))
        assertFalse(shown(r2, R.id.top_rule))
        tap(r1, R.id.top_rule)
        assertEquals("文明聊天", getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        val vacant = { v: View -> listOf(R.id.iv_vacant_1, R.id.iv_vacant_2, R.id.iv_vacant_3).map { shown(v, it) } }
        assertEquals(listOf(true, true, false) to listOf(false, false, false), vacant(r1) to vacant(r2))
    }

    @Test
    fun userCardShowsTagsWallsAndMenuForOthersOrSelf() {
        login()
        server.user("10003")!!.run { add("userNiceNo", json("""{"bindExpireTime":-1,"niceLevel":2}""")); addProperty("niceNo", "666")
            add("coupleUserInfoVO", json("{}")); add("headwear", json("""{"animationId":"h1"}""")) }
        val rv = rows(msg("live:msg:text") { userId = "10003"; userProfile.userRole = 2; userProfile.bubbleId = "b1" }, msg("live:msg:text") { userId = "10001" })
        row(rv, 0); settle()
        val card = { pos: Int -> tap(row(rv, pos).findViewById(R.id.item_chat_name)); getLatestDialog().window!!.decorView }
        val res = { v: View, id: Int -> v.findViewById<View>(id).let { shadowOf((it as? ImageView)?.drawable ?: it.background).createdFromResId } }
        val menu = { v: View -> v.findViewById<RecyclerView>(R.id.rlMenu).adapter!!.itemCount }
        open(MainActivity::class.java)
        val v = card(0)
        assertEquals(listOf("粉丝1", "5", "30", "666", "已关注"), listOf(R.id.dialog_audio_user_info, R.id.tv_tag_star, R.id.tvTagSex, R.id.tvNiceNo, R.id.dialog_audio_tag_focus).map { text(v, it) })
        assertTrue(listOf(R.id.iv_tag_role, R.id.iv_tag_noble, R.id.dialog_audio_user_lover_bg, R.id.dialog_audio_user_avatar_svga, R.id.fame_wall_view, R.id.dialog_audio_user_report).all { shown(v, it) })
        assertEquals(listOf(R.drawable.shape_me_male, R.drawable.icon_nice_no_2, 4), listOf(res(v, R.id.tvTagSex), res(v, R.id.ivNiceNo), menu(v)))
        server.db.getAsJsonObject("items").addProperty("fameWallSwitch", 0)
        open(MainActivity::class.java)
        val own = card(1)
        tap(own, R.id.vow_view)
        assertEquals(VowCenterActivity::class.java.name, next()!!.component!!.className)
        assertEquals(listOf("礼物墙 2/3", "守护 2", "心愿 3/10"), listOf(R.id.gift_wall_title, R.id.guard_title, R.id.vow_title).map { text(own, it) })
        assertEquals(listOf(1f, 1f, 0.2f), listOf(R.id.gift_wall_1, R.id.gift_wall_2, R.id.gift_wall_3).map { own.findViewById<View>(it).alpha })
        assertEquals(listOf("10001  粉丝1", "关注"), listOf(text(own, R.id.dialog_audio_user_info), text(own, R.id.dialog_audio_tag_focus)))
        assertEquals(listOf(R.drawable.shape_me_female, 2), listOf(res(own, R.id.tvTagSex), menu(own)))
        assertTrue(shown(own, R.id.dialog_audio_user_avatar) && listOf(R.id.iv_tag_role, R.id.tag_nice_no, R.id.dialog_audio_user_lover_bg, R.id.fame_wall_view, R.id.dialog_audio_user_report).none { shown(own, it) })
    }
}
