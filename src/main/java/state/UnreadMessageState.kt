package state

/**
 * App-wide message state: the unread message count and whether the fame wall is switched on (1).
 */
object UnreadMessageState {
    @JvmField
    var unreadCount: Long = 0L

    @JvmField
    var fameWallSwitch: Int = 0
}
