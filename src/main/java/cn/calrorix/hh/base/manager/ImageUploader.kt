package cn.calrorix.hh.base.manager

import android.content.Context
import api.ApiServiceFactory
import api.HttpRequestHelper
import api.UserApi
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast
import java.io.File

/** Uploads a picture file to the server, which answers the address it is stored under. */
object ImageUploader {

    interface UploadListener {
        fun progress(progress: Double)

        /** key is the uploaded file's name, url where the server keeps it. */
        fun complete(key: String, url: String)
    }

    @JvmStatic
    fun upload(context: Context, filePath: String, listener: UploadListener) {
        val file = File(filePath)
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file)
        )
        HttpRequestHelper.request(context, ApiServiceFactory.create(UserApi::class.java).upload(part))
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<String>>() {
                override fun onNext(t: ResultEntity<String>) {
                    if (t.isSuccess && !t.data.isNullOrEmpty()) {
                        listener.progress(1.0)
                        listener.complete(file.name, t.data)
                    } else {
                        XToast.showToast(t.msg)
                    }
                }

                override fun error(e: Throwable) {
                    XToast.showToast(e.message)
                }
            }, false))
    }
}
