package presenter

import android.content.Context
import api.ApiServiceFactory
import api.UserApi
import api.fetch
import io.reactivex.Observable
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast

/**
 * The profile screen's requests; each reply goes to the view, a refusal to failed().
 */
class UserPresenter(private val context: Context, private val view: UserView) {
    private val api = ApiServiceFactory.create(UserApi::class.java)

    private fun <T> call(observable: Observable<ResultEntity<T>>, showLoading: Boolean, onData: (T?) -> Unit) =
        fetch(context, observable, showLoading, { XToast.showToast(it); view.failed(it) }, { view.failed(it.message) }, onData)

    fun getUserInfo(userId: String?) = call(api.getUserInfo(userId), false) { view.setUserInfo(it) }

    fun getGuardList(userId: String?, page: Int, size: Int) =
        call(api.guardList(userId, page, size), false) { view.setGuardList(it?.list ?: emptyList()) }

    fun getUserRelation(userId: String?) =
        call(api.getUserRelation(userId), false) { view.setSwitchList(it ?: emptyList()) }

    fun follow(userId: String?) = call(api.follow(userId), true) { view.followUser() }

    fun addBlacklist(userId: String?) = call(api.addBlacklist(userId), true) {
        XToast.showToast("已加入黑名单")
        view.bye()
    }
}
