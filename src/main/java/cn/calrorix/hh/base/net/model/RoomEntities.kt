/*
 * Data shapes for rooms: the full room reply, a room list entry with its seated users, seats,
 * categories and weekly rank users. RoomInfoEntity travels as a Serializable intent extra, so
 * every type it holds must be Serializable too.
 */
package cn.calrorix.hh.base.net.model

import java.io.Serializable

class RoomInfoEntity : Serializable {
    var roomId: String = ""
    var roomName: String? = null
    var roomCover: String? = null
    var isNeedPass: Boolean = false
    var roomTag: String? = null
    var roomHeat: Long = 0
    var roomRule: String? = null
    var roomNotice: String? = null
    var isCollect: Boolean = false
    var rankWeek: List<AudioRankEntity>? = null
}

/** One room of a room list page. */
class RoomPageEntity {
    var roomId: String = ""
    var roomName: String? = null
    var roomCover: String? = null
    /**
     * This is a String here, while RoomInfoEntity keeps roomHeat as a Long, and neither is
     * converted into the other.
     */
    var roomHeat: String? = null
    var roomBorder: String? = null
    var userName: String? = null
    var categoryName: String? = null
    var needPass: Int = 0
    var seatUserList: List<SeatInfo> = emptyList()
}

class SeatInfo {
    var userAvatar: String? = null
    var micDisabled: Int = 0
    var countDownSeconds: Long = 0
}

class LiveCategory {
    var categoryId: String = ""
    var categoryName: String = ""
}

class AudioRankEntity : Serializable {
    var userAvatar: String? = null
}
