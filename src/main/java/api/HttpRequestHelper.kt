/*
 * Moves Retrofit Observables onto the io scheduler and back to the main thread, then unwraps
 * ResultEntity replies. fetch subscribes a ProgressSubscriber, given the context and showLoading,
 * whose listener routes each reply to onSuccess or onError and each error to onFailure.
 */
package api

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast

object HttpRequestHelper {
    /**
     * Emissions reach subscribers on the Android main thread, so callbacks may update views.
     */
    @JvmStatic
    fun <T> request(context: Context?, observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Runs a request and hands a successful reply's data to onSuccess; a refused reply hands its
 * message to onError, a failure goes to onFailure (by default its message to onError).
 */
fun <T> fetch(
    context: Context?,
    observable: Observable<ResultEntity<T>>,
    showLoading: Boolean = false,
    onError: (String?) -> Unit = { XToast.showToast(it) },
    onFailure: (Throwable) -> Unit = { onError(it.message) },
    onSuccess: (T?) -> Unit
) {
    HttpRequestHelper.request(context, observable).subscribe(
        ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<T>>() {
            override fun onNext(t: ResultEntity<T>) {
                // data may be null even on success, hence onSuccess takes T?.
                if (t.isSuccess) onSuccess(t.data) else onError(t.msg)
            }

            override fun error(e: Throwable) {
                onFailure(e)
            }
        }, showLoading)
    )
}
