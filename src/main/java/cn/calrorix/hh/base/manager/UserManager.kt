/*
 * Each action sends one request and then shows the msg field of the server's reply as a toast.
 * getInstance builds a new manager on every call, bound to the context it is given.
 */
package cn.calrorix.hh.base.manager

import android.content.Context
import api.ApiServiceFactory
import api.UserApi2
import api.fetch
import io.reactivex.Observable
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast

/** What an official account may do to another user; each shows the server's answer. */
class UserManager private constructor(private val context: Context) {
    private val api = ApiServiceFactory.create(UserApi2::class.java)

    fun banUser(userId: String?, userAvatar: String?, userName: String?) = send(api.banUser(userId))

    fun resetUser(userId: String?, userName: String?) = send(api.resetUser(userId))

    fun resetAvatar(userId: String?, userName: String?) = send(api.resetAvatar(userId))

    fun resetSign(userId: String?, userName: String?) = send(api.resetSign(userId))

    private fun send(call: Observable<ResultEntity<Any>>) {
        var msg: String? = null
        // doOnNext copies the reply's msg before fetch's callback runs, and that callback then
        // shows it.
        fetch(context, call.doOnNext { msg = it.msg }, true) { XToast.showToast(msg) }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): UserManager = UserManager(context)
    }
}
