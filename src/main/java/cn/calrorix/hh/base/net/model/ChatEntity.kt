/*
 * Plain mutable holders, with no behaviour, for a chat message and the profiles it carries. Most
 * fields default to empty text, zero, false, an empty map or an empty profile, so Kotlin readers
 * need no null checks on them; type, message, giftIcon and most profile fields may be null.
 */
package cn.calrorix.hh.base.net.model

/** One message of a room's chat list. */
class ChatEntity {
    var type: String? = null
    var userId: String = ""
    var userName: String = ""
    var userProfile: ChatProfile = ChatProfile()
    var mentionUserId: String = ""
    var mentionProfile: ChatProfile = ChatProfile()
    var message: String? = null
    var isRtc: Boolean = false
    var isIntercept: Boolean = false
    var isAllRoom: Boolean = false
    var allSeat: Int = 0
    var target: Map<String, String> = emptyMap()
    var giftIcon: String? = null
    var giftPrice: Int = 0
    var priceType: Int = 0
    var quantity: Int = 0
    var combo: Long = 0
    var animUrl: String = ""
    var playTimes: Int = 0
    var activityName: String = ""
}

/** The sender's (or mentioned user's) look as carried by a chat message. */
class ChatProfile {
    var userName: String? = null
    var userAvatar: String? = null
    var userRole: Int = 0
    var isNovice: Int = 0
    var wealthLevel: Int = 0
    var medalShinyStatus: MedalShinyStatus? = null
    var niceNo: Int = 0
    var niceNoLevel: Int = 0
    var headWearAnimationId: String? = null
    /**
     * Defaults to empty rather than null, so ItemConfigManager.getBubble with it matches only a
     * bubble whose id is also empty.
     */
    var bubbleId: String = ""
    var medalId: String? = null
    var activitiesMedalIdArr: List<String>? = null
    var fontColor: String? = null
}
