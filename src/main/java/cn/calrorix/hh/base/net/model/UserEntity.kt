/*
 * Data shapes for a user profile and the pieces it carries: nice number, medal, shiny medal state,
 * headwear and couple info. All are Serializable, so a UserEntity or any part of it, such as
 * headwear, can ride in an intent extra. Several members use JvmField or JvmName so that Java
 * callers see getters with the names they expect.
 */
package cn.calrorix.hh.base.net.model

import java.io.Serializable

/**
 * A user's profile as the server sends it. The signed-in user is kept in this shape too (with
 * token and balances), see GreenDaoManager.
 */
class UserEntity : Serializable {
    @JvmField
    var userId: String = ""
    var token: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var userSign: String? = null
    var userNo: String = ""
    var niceNo: String = ""
    var userNiceNo: UserNiceNo? = null
    var userSex: Int = 0
    var userAge: Int = 0
    var userCreateTime: Long = 0
    var wealthLevel: Int = 0
    var wealthLevelShiny: Int? = null
    var starLevel: Int = 0
    var nobleLevel: Int = 0
    var starValue: Long = 0
    var wealthValue: Long = 0
    var followCount: Long = 0
    var fansCount: Long = 0
    var intervieweeCount: Long = 0
    var visitCount: Long = 0
    var familyId: String? = null
    var familyName: String? = null
    var president: Boolean = false
    var gameAgentId: String? = null
    var invisibility: Boolean = false
    var cardAnimationId: String? = null
    var activitiesMedalImgArr: List<String>? = null
    var headwear: HeadwearEntity? = null
    val medal: MedalEntity? = null
    val medalShinyStatus: MedalShinyStatus? = null
    var coupleUserInfoVO: CoupleUserInfo? = null
    /**
     * Defaults to an empty RoomInfoEntity rather than null.
     */
    var rtcRoom: RoomInfoEntity = RoomInfoEntity()
    var coin: Long = 0
    var starChen: Long = 0
    var goldBalance: Double = 0.0

    /**
     * Without JvmName, Java would see this getter as isOfficial(); the same holds for isAuth and
     * isOnline below.
     */
    @get:JvmName("getIsOfficial")
    var isOfficial: Int = 0

    @get:JvmName("getIsAuth")
    var isAuth: Int = 0

    @get:JvmName("getIsOnline")
    var isOnline: Int = 0

    /**
     * Both the getter and the setter are renamed, so Java uses getIsFollower() and
     * setIsFollower().
     */
    @get:JvmName("getIsFollower")
    @set:JvmName("setIsFollower")
    var isFollower: Int = 0

    fun getUserId(): String = userId
}

class UserNiceNo : Serializable {
    var niceNo: String = ""
    var bindExpireTime: Long = 0

    @JvmField
    var niceLevel: Int = 0

    fun getNiceLevel(): Int = niceLevel
}

class MedalEntity : Serializable {
    var medalId: String? = null

    @JvmField
    var medalImage: String? = null

    fun getMedalImage(): String? = medalImage
}

class MedalShinyStatus : Serializable {
    var wealthLevel: Int? = null
}

class HeadwearEntity : Serializable {
    var animationId: String? = null
}

class CoupleUserInfo : Serializable {
    var coupleUserId: String? = null
    var coupleUserAvatar: String? = null

    @get:JvmName("getIsMarrySender")
    var isMarrySender: Int = 0
}
