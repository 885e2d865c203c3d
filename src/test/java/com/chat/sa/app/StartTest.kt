/*
 * Launches MainActivity after login and checks three things: the four bottom tab labels appear
 * somewhere in the view tree, PartyFragment is attached, and one heartbeat for user 10001 reaches
 * the server within 1.5 seconds. At the end the activity is destroyed and HeartTask is stopped so
 * the schedule does not carry into later tests.
 */
package com.chat.sa.app

import android.widget.TextView
import cn.calrorix.hh.mt.activity.MainActivity
import cn.calrorix.hh.mt.task.HeartTask
import com.privobex.chat.fragment.PartyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {
    @Test
    fun launcherShowsFourTabsAndBeats() {
        login()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val activity = controller.get()
        val texts = mutableListOf<CharSequence>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("派对", "动态", "消息", "我的")))
        assertTrue(activity.supportFragmentManager.fragments.any { it is PartyFragment })
        Thread.sleep(1500)
        assertEquals(1, server.heartCount("10001"))
        controller.destroy()
        HeartTask.onStopHeart()
    }
}
