/*
 * Hosts a chat list as a child fragment and passes it a dialog-mode flag taken from the fragment
 * arguments. It shows a notification-settings banner while system notifications are turned off.
 * clearUnreadMessage resets the shared unread count, the child list and the message manager, then
 * posts a refresh event on EventBus.
 */
package com.privobex.chat.fragment

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import cn.calrorix.databinding.FrMessagePageBinding
import cn.calrorix.hh.base.BaseFragment
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.utils.ActivityNavigator
import cn.calrorix.hh.mt.fragment.chat.ChatListFragment
import cn.calrorix.hh.mt.fragment.chat.ChatMessageManager
import com.chat.sa.app.R
import state.UnreadMessageState
import x.lib.eventbus.XEvent
import org.greenrobot.eventbus.EventBus

class MessagePageFragment : BaseFragment<FrMessagePageBinding>(R.layout.fr_message_page) {

    companion object {
        /**
         * @param isDialog 是否聊天框模式
         */
        @JvmStatic
        fun newInstance(isDialog: Boolean? = false) = MessagePageFragment().apply {
            arguments = Bundle().apply {
                // A null isDialog is stored as false, so the argument always exists when initView
                // reads it.
                putBoolean("isDialog", isDialog ?: false)
            }
        }
    }

    /**
     * 清空未读消息
     */
    fun clearUnreadMessage() {
        UnreadMessageState.unreadCount = 0L
        // The ?. skips the child list when initView has not run yet; the global count and manager
        // are still cleared.
        messageListFragment?.clearUnreadMessage()
        ChatMessageManager.getInstance().clearUnread()

        EventBus.getDefault().post(XEvent("MESSAGE_REFRESH", null))
    }

    private var messageListFragment: ChatListFragment? = null

    override fun initView() {
        // 从 arguments 读取参数
        val isDialog = arguments?.getBoolean("isDialog", false) ?: false
        val messageListFragment = ChatListFragment.newInstance().also { this.messageListFragment = it }
        messageListFragment.setRoomChatMode(isDialog)

        // replace, not add, so running initView again still leaves only one list in frContainer.
        childFragmentManager.beginTransaction().replace(R.id.frContainer, messageListFragment).commit()
        mBinding.btnNotificationSettings.setOnClickListener {
            ActivityNavigator.openNotificationSettings(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            mBinding.rcNotificationStatus.gone()
        } else {
            mBinding.rcNotificationStatus.show()
        }
    }
}
