/*
 * One process-wide holder, created eagerly, of the unread count that callers read, set and reset
 * through getInstance().
 */
package cn.calrorix.hh.mt.fragment.chat

/**
 * The count of unread chat messages.
 */
class ChatMessageManager private constructor() {
    var unreadCount = 0L

    fun clearUnread() {
        unreadCount = 0L
    }

    companion object {
        private val INSTANCE = ChatMessageManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
