/*
 * Data shapes for gift replies: single gifts, the gift pavilion's lit and unlit gift lists, gift
 * animations, gift wall counters, wishes, guards and a nobility icon. They carry values only and
 * do no work.
 */
package cn.calrorix.hh.base.net.model

import java.io.Serializable

class GiftEntity {
    var giftName: String? = null
    var giftIcon: String? = null
    var giftLevel: Int = 0
    var winnerName: String? = null
    var winnerAvatar: String? = null
}

class GiftPavilionEntity {
    var lightList: List<GiftEntity>? = null
    /**
     * Unlike lightList and giftList, this defaults to an empty list instead of null.
     */
    var unLightList: List<GiftEntity> = emptyList()
    var giftList: List<GiftEntity>? = null
}

class GiftAnimationEntity {
    var animationId: String? = null
    var animationFormat: String? = null
    var animationFile: String? = null
}

class GiftWallStarEntity {
    var totalNum: String? = null
    var weekGotNum: String = ""
}

class WishEntity {
    var giftName: String? = null
    var giftIcon: String? = null
    var giftNum: Int = 0
    var currentNum: Int = 0
}

class GuardEntity : Serializable {
    var userAvatar: String? = null
    var bgImage: String? = null
}

class NobilityPrivilegeData {
    @JvmField
    var icon: String? = null
}
