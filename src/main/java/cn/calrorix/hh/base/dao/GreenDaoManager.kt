/*
 * Every read parses the stored JSON again and every write replaces it whole, so no cached user can
 * go stale between them. It needs BaseApp to have run onCreate first, since prefs reach the app
 * through getInstance.
 */
package cn.calrorix.hh.base.dao

import android.content.Context
import cn.calrorix.hh.base.BaseApp
import cn.calrorix.hh.base.net.model.UserEntity
import x.lib.utils.XJSONUtils

/**
 * Keeps the signed-in user as JSON in the app's shared preferences, so it survives a restart.
 * With nobody signed in, userDao is an empty record without a token.
 */
class GreenDaoManager private constructor() {
    private val prefs
        get() = BaseApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** A fresh copy of the stored record each time; changes are kept by updateUser. */
    val userDao: UserEntity
        get() = prefs.getString(KEY_USER, null)
            ?.let { XJSONUtils.fromJson<UserEntity>(it, UserEntity::class.java) } ?: UserEntity()

    /**
     * A missing or empty token both count as logged out; each call parses the stored record again.
     */
    fun isLogin(): Boolean = !userDao.token.isNullOrEmpty()

    fun updateUser(user: UserEntity) {
        // apply changes the in-memory preferences at once and writes to disk later, so a read
        // right after this sees the new user.
        prefs.edit().putString(KEY_USER, XJSONUtils.toJson(user)).apply()
    }

    companion object {
        private const val PREFS_NAME = "user"
        private const val KEY_USER = "login_user"
        private val INSTANCE = GreenDaoManager()

        @JvmStatic
        fun getInstance(): GreenDaoManager = INSTANCE
    }
}
