/*
 * Checks binding a parent ID from the invitation code screen. bind logs in, opens a fresh
 * activity, types the code, taps bind and calls settle(). It returns the activity so the test can
 * see whether the activity finished. parent() reads gameAgentId from the server record of user
 * 10001.
 */
package com.chat.sa.app

import android.widget.EditText
import cn.calrorix.hh.mt.activity.InvitationCodeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import x.lib.eventbus.XEvent

class InvitationCodeTest : AppTest() {
    /**
     * Collects event types from the EventBus. It must be registered before bind and unregistered
     * in finally, so that a failed assertion does not leave it subscribed for later tests.
     */
    class Events {
        val types = mutableListOf<String>()
        @Subscribe
        fun on(event: XEvent) { types.add(event.eventType) }
    }

    private fun bind(id: String): InvitationCodeActivity {
        login()
        val a = Robolectric.buildActivity(InvitationCodeActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.etCode).setText(id)
        a.findViewById<android.view.View>(R.id.tvBind).performClick()
        settle()
        return a
    }

    private fun parent() = server.user("10001")!!.get("gameAgentId").asString

    @Test
    fun bindsParentPostsModifyInfoAndCloses() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            // Code 88888 stores 10003 as the parent, so the typed code and the stored ID differ.
            val a = bind("88888")
            assertEquals("10003", parent())
            assertTrue(events.types.contains("MODIFY_INFO"))
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
            assertTrue(a.isFinishing)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun emptyAndUnknownIdAreRefused() {
        val empty = bind("")
        assertEquals("上级ID不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.isFinishing)
        val unknown = bind("77777")
        assertEquals("上级ID不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(unknown.isFinishing)
        // Neither refused attempt changed the stored parent, which stays "0".
        assertEquals("0", parent())
    }
}
