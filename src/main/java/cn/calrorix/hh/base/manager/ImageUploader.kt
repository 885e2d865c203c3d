/*
 * Sends the file as one multipart part named file, typed as JPEG whatever its contents, and hands
 * the server's reply string to the listener.
 */
package cn.calrorix.hh.base.manager

import android.content.Context
import api.ApiServiceFactory
import api.UserApi
import api.fetch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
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
        fetch(context, ApiServiceFactory.create(UserApi::class.java).upload(part)) {
            // A null or empty reply counts as no result, and neither listener method is called.
            if (it.isNullOrEmpty()) return@fetch
            // Progress is reported once, as 1.0, just before complete; no partial progress is ever
            // sent.
            listener.progress(1.0)
            listener.complete(file.name, it)
        }
    }
}
