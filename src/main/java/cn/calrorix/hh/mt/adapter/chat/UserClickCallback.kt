/*
 * Implemented by screens that react when the user in a chat row is tapped.
 */
package cn.calrorix.hh.mt.adapter.chat

/**
 * A tap on a user in a chat row: the user's id, role and novice mark.
 */
interface UserClickCallback {
    fun onUser(userId: String?, userRole: Int, isNovice: Int, isAt: Boolean)
}
