/*
 * Plain data shapes for server replies: a generic page wrapper, a key-value pair, and small
 * records for banners, photo wall pictures, report reasons, search hits, social list users and
 * skill authentication. They hold values only, and the Serializable ones can be put into intents
 * or bundles.
 */
package cn.calrorix.hh.base.net.model

import java.io.Serializable

/** A page of a list reply: the items and the total count on the server. */
class ListEntity<T> {
    var total: Int = 0
    /**
     * Starts as an empty list rather than null, so readers can iterate it without a check.
     */
    var list: MutableList<T> = mutableListOf()
}

class IntKeyValueEntity(var key: Int, var value: String)

open class ActivityData {
    var imgUrl: String? = null
}

class BannerEntity : ActivityData() {
    var bannerAction: Int = 0
    var bannerUrl: String = ""
    var bannerExtId: String = ""
}

class PhotoWallEntity : Serializable {
    var url: String? = null
    var status: Int = 0
}

class ReportReasonModel {
    var reasonValue: String? = null
    var check: Boolean = false
}

class SearchEntity {
    var userName: String? = null
    var userAvatar: String? = null
    var userNo: String? = null
}

class SocialEntity {
    var userName: String? = null
    var userAvatar: String? = null
    var userSex: Int = 0
    var userAge: Int = 0
    var isOnline: Int = 0
    var userState: Int = 0
}

class SkillAuthEntity : Serializable {
    var skillId: String? = null
    var skillName: String? = null
}

class UserSwitchEntity
