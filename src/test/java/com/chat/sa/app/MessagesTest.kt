/*
 * Checks the message tab. With notifications off, the page shows a banner whose button opens the
 * app's notification settings; after notifications are turned on, a pause and resume hides it. It
 * then checks that clearUnreadMessage zeroes both unread counters before MESSAGE_REFRESH goes out.
 * It does this by recording the counters inside the subscriber at the moment the event arrives.
 */
package com.chat.sa.app

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import cn.calrorix.hh.mt.fragment.chat.ChatListFragment
import cn.calrorix.hh.mt.fragment.chat.ChatMessageManager
import com.privobex.chat.fragment.MessagePageFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.UnreadMessageState
import x.lib.eventbus.XEvent

class MessagesTest : MainTabTest() {
    /**
     * Sets the enabled flag on the shadow NotificationManager, which decides whether the banner
     * shows.
     */
    private fun notifications(enabled: Boolean) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    private fun banner(page: MessagePageFragment) = page.requireView().findViewById<View>(R.id.rcNotificationStatus).visibility

    /**
     * Records the pair of unread counts when each refresh event is delivered. A single (0, 0)
     * entry proves both counters were reset before the one refresh was posted.
     */
    class Refreshes {
        val seen = mutableListOf<Pair<Long, Long>>()

        @Subscribe
        fun on(event: XEvent) {
            if (event.eventType == "MESSAGE_REFRESH") seen.add(UnreadMessageState.unreadCount to ChatMessageManager.getInstance().unreadCount)
        }
    }

    @Test
    fun bannerFollowsNotificationsAndClearUnreadZeroesBeforeRefresh() {
        notifications(false)
        val page = open(MessagePageFragment::class.java, R.id.main_tab_message)
        assertTrue(page.childFragmentManager.fragments.single() is ChatListFragment)
        assertTrue(texts(page.requireView()).contains("暂无消息"))
        assertEquals(View.VISIBLE, banner(page))

        page.requireView().findViewById<View>(R.id.btnNotificationSettings).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        notifications(true)
        controller!!.pause().resume()
        assertEquals(View.GONE, banner(page))

        // Starts from nonzero counts, 7 and 4, so that a reset can be seen.
        UnreadMessageState.unreadCount = 7
        ChatMessageManager.getInstance().unreadCount = 4
        val refreshes = Refreshes()
        EventBus.getDefault().register(refreshes)
        page.clearUnreadMessage()
        EventBus.getDefault().unregister(refreshes)
        assertEquals(listOf(0L to 0L), refreshes.seen)
    }
}
