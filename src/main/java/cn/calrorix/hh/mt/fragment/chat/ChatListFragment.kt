/*
 * Shows the empty-messages text through TextPageFragment; setRoomChatMode only records the mode in
 * mRoomChatMode.
 */
package cn.calrorix.hh.mt.fragment.chat

import cn.calrorix.hh.mt.fragment.TextPageFragment

/**
 * The conversation list. No conversation is kept on this device yet, so it shows its empty text.
 */
class ChatListFragment : TextPageFragment() {
    private var mRoomChatMode = false

    override fun text(): CharSequence? = "暂无消息"

    fun setRoomChatMode(roomChatMode: Boolean) {
        mRoomChatMode = roomChatMode
    }

    /** The empty list holds no unread marks. */
    fun clearUnreadMessage() {}

    companion object {
        @JvmStatic
        fun newInstance() = ChatListFragment()
    }
}
