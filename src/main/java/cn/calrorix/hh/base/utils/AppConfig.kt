/*
 * Reads and writes the customer service user id through SpHelper under a single key.
 */
package cn.calrorix.hh.base.utils

import cn.calrorix.hh.base.BaseApp

/** Settings of the app kept in shared preferences. */
object AppConfig {
    private const val KEY_CUSTOMER_USER_ID = "CUSTOMER_USER_ID"

    /** The customer service account's user id; empty when none is configured. */
    @JvmStatic
    fun getCustomerUserId(): String = SpHelper.get(BaseApp.getInstance(), KEY_CUSTOMER_USER_ID, "") as String

    /**
     * Null is stored as an empty string, so the getter's cast to String always holds.
     */
    fun setCustomerUserId(userId: String?) = SpHelper.put(BaseApp.getInstance(), KEY_CUSTOMER_USER_ID, userId.orEmpty())
}
