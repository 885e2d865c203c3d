/*
 * Holds ScreenTest, the base for screen tests that open activities with extras and read or tap
 * views, together with the UserProfileTest cases for another user's profile and one's own. open
 * passes Int extras as ints and turns every other value into a string. tap advances the main
 * looper by one second before clicking and settles afterwards. next and enteredRoom read the last
 * activity started from the application, and row forces a measure and layout so that rows exist.
 */
package com.chat.sa.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.*
import android.view.View.MeasureSpec.*
import android.widget.*
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.*
import cn.calrorix.hh.base.net.model.RoomInfoEntity
import cn.calrorix.hh.mt.adapter.PhoneWallAdapter
import cn.calrorix.hh.mt.activity.*
import cn.calrorix.hh.mt.fragment.UserDataFragment
import com.google.gson.JsonParser
import com.privobex.chat.activity.ReportActivity
import org.greenrobot.eventbus.EventBus
import io.rong.imkit.RongIM
import org.junit.Assert.*
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import x.lib.eventbus.XEvent
import java.io.File
import java.net.URL
import java.time.Duration

abstract class ScreenTest : AppTest() {
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>, intent: Intent = Intent(getApplication(), cls)): T {
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, "$v") }
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }
    fun profile(id: String) = open(UserActivity::class.java, "USER_ID" to id)
    /**
     * Takes the first attached UserDataFragment and requires its view, so it throws if that
     * fragment is not attached.
     */
    fun dataTab(a: FragmentActivity) = a.supportFragmentManager.fragments.first { it is UserDataFragment }.requireView()
    fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); v.performClick(); settle() }
    fun tap(v: View, id: Int) = tap(v.findViewById<View>(id))
    fun next(): Intent? = shadowOf(getApplication()).nextStartedActivity
    /**
     * Reads the AudioRoomActivity.ROOM extra of the next started activity as a RoomInfoEntity; it
     * throws if no activity was started.
     */
    fun enteredRoom() = (next()!!.getSerializableExtra(AudioRoomActivity.ROOM) as RoomInfoEntity).roomId
    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    fun shown(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE
    fun json(s: String) = JsonParser.parseString(s)
    /**
     * Looks up the server table, then the array under id, and checks whether value is one of its
     * strings; a missing table or id throws.
     */
    fun has(table: String, id: String, value: String) = server.db.getAsJsonObject(table).getAsJsonArray(id).contains(json("\"$value\""))
    fun password(p: String) = getLatestDialog().window!!.decorView.run { findViewById<EditText>(R.id.et_room_pwd).setText(p); tap(this, R.id.tv_room_pwd_confirm) }
    fun <T : View> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v) else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, cls) }
    /**
     * Sizes the list to 1080 by 20000 pixels so the layout manager lays out many rows. A position
     * outside the laid-out rows gives null, and the !! throws.
     */
    fun row(rv: RecyclerView, pos: Int): View = rv.run {
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY)); layout(0, 0, 1080, 20000)
        layoutManager!!.findViewByPosition(pos)!!
    }
}

class UserProfileTest : ScreenTest() {
    private fun started(cls: Class<*>) = next()!!.also { assertEquals(cls.name, it.component!!.className) }

    @Test
    fun othersProfileFollowsThenChatsAndLinksOut() {
        login()
        // A bindExpireTime of -1 together with niceNo 666 makes 666 show in tvNiceNo.
        server.user("10002")!!.run { add("userNiceNo", json("""{"bindExpireTime":-1}""")); addProperty("niceNo", "666") }
        val v = profile("10002").window.decorView
        assertEquals(listOf("星语", "1\n关注", "0\n粉丝", "666", "25"), listOf(R.id.user_name, R.id.user_focus, R.id.user_fans, R.id.tvNiceNo, R.id.tvTagSex).map { text(v, it) })
        assertTrue(!shown(v, R.id.user_online) && shown(v, R.id.user_control) && !shown(v, R.id.photoRoot))
        // The first tap follows and changes the button text. The second tap on the same button
        // opens a conversation with 10002.
        tap(v, R.id.user_add_focus)
        assertTrue(has("follows", "10001", "10002"))
        assertEquals("送礼物", text(v, R.id.user_add_focus_txt))
        tap(v, R.id.user_add_focus)
        next()!!.run { assertEquals(RongIM.ACTION_CONVERSATION to "10002", action to getStringExtra("targetId")) }
        tap(v, R.id.user_fans)
        assertEquals(1, started(FansFollowActivity::class.java).getIntExtra("type", 0))
        tap(v, R.id.user_more)
        tap(getLatestDialog().findViewById<ViewGroup>(R.id.ll_options).children.first { (it as TextView).text == "举报" })
        assertEquals("10002", started(ReportActivity::class.java).getStringExtra("USER_ID"))
        // Moves the pager to its fourth page, then finds the skill label by its text, depth-first.
        v.findViewById<ViewPager>(R.id.user_pager).currentItem = 3; settle()
        fun skill(g: View): View? = if (g is TextView && g.text == "唱歌陪聊") g else (g as? ViewGroup)?.children?.firstNotNullOfOrNull { skill(it) }
        tap(skill(v)!!)
        assertEquals("唱歌陪聊", text(v, R.id.tv_skill_order_title))
        tap(v, R.id.tv_skill_order_close)
        assertFalse(shown(v, R.id.user_frame))
    }

    @Test
    fun ownProfileHidesControlsShowsWallAndReloadsOnModifyInfo() {
        login()
        val a = open(UserActivity::class.java)
        val v = a.window.decorView
        assertTrue(!shown(v, R.id.user_control) && !shown(v, R.id.user_chat) && shown(v, R.id.photoRoot))
        assertEquals("10001", text(v, R.id.tvID))
        assertEquals(1, a.findViewById<RecyclerView>(R.id.user_photo_wall).adapter!!.itemCount)
        server.user("10001")!!.run { addProperty("userName", "雨天"); addProperty("userSign", "新签名") }
        // The photo wall list now answers with null, which leaves the wall at zero items after the
        // reload.
        answer("photoWall/list") { null }
        EventBus.getDefault().post(XEvent("MODIFY_INFO", null))
        settle()
        assertEquals("雨天", text(v, R.id.user_name))
        assertEquals("新签名", text(dataTab(a), R.id.introText))
        assertEquals(0, a.findViewById<RecyclerView>(R.id.user_photo_wall).adapter!!.itemCount)
    }

    @Test
    fun lockedRoomNeedsItsPassword() {
        login()
        server.user("10003")!!.run { add("rtcRoom", json("""{"roomId":"r3"}""")); addProperty("invisibility", false) }
        val room = dataTab(profile("10003")).findViewById<View>(R.id.chatRoomLayout)
        for (wrong in listOf("0000", "")) {
            tap(room)
            password(wrong)
            assertEquals("房间密码错误", getTextOfLatestToast())
            assertNull(next())
        }
        tap(room)
        password("1234")
        assertEquals("r3", enteredRoom())
    }

    @Test
    fun officialModeratesOthersThenBlacklists() {
        login("10003")
        val u = server.user("10002")!!.apply { addProperty("userAvatar", "a.png") }
        val a = profile("10002")
        fun option(i: Int) {
            tap(a.window.decorView, R.id.user_more)
            // The more dialog offers six options; it is reopened before each tap of option i.
            getLatestDialog().findViewById<ViewGroup>(R.id.ll_options).run { assertEquals(6, childCount); tap(getChildAt(i)) }
        }
        (0..3).forEach(::option)
        assertEquals("已重置签名", getTextOfLatestToast())
        assertEquals(listOf("true", "用户10002", "", ""), listOf("banned", "userName", "userAvatar", "userSign").map { u.get(it).asString })
        // Option 4 blacklists the user and closes the profile.
        option(4)
        assertTrue(has("blacklist", "10003", "10002") && a.isFinishing)
    }

    @Test
    fun ownWallUploadsPickedPhotoSkillPanelAndEvents() {
        login()
        val a = open(UserActivity::class.java)
        val v = a.window.decorView
        val wall = a.findViewById<RecyclerView>(R.id.user_photo_wall).adapter as PhoneWallAdapter
        // Writes a 40 by 30 PNG into the cache directory to serve as the picked image.
        val pic = File(a.cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        tap(v, R.id.iv_add_photo_wall)
        // Answers the picker request with RESULT_OK and the file's URI, which uploads it and adds
        // a second wall entry.
        shadowOf(a).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pic))) }
        settle()
        val stored = server.db.getAsJsonObject("photoWall").getAsJsonArray("10001")
        assertEquals(2, stored.size())
        assertEquals(stored[1].asJsonObject.get("url").asString, wall.data.last().url)
        assertEquals(0xD8.toByte(), URL(wall.data.last().url).readBytes()[1])
        // Pads the stored list to 16 entries and reloads through PHOTO_WALL. With 16 entries, the
        // add tap only toasts and starts no picker.
        repeat(14) { stored.add(stored[0]) }
        EventBus.getDefault().post(XEvent("PHOTO_WALL", null)); settle()
        assertEquals(16, wall.itemCount)
        tap(v, R.id.iv_add_photo_wall)
        assertEquals(a.getString(R.string.photo_is_max_tips), getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivityForResult)
        fun event(type: String, o: Any?, name: String) {
            server.user("10001")!!.addProperty("userName", "雨天$o")
            EventBus.getDefault().post(XEvent(type, o)); settle()
            assertEquals(name, text(v, R.id.user_name))
        }
        // PUBLISH with 30 keeps the old name, so it causes no reload. PUBLISH with 20 reloads the
        // name, and DELETE_PHOTO reloads it too.
        event("PUBLISH", 30, "晴天")
        event("PUBLISH", 20, "雨天20")
        event("DELETE_PHOTO", null, "雨天null")
    }
}
