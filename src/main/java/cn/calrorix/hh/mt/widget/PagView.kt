/*
 * A PAGView that plays an animation given by url. Each url maps to one cache file named from its
 * hash. A cached file plays at once; otherwise the file is fetched through the app's Retrofit call
 * factory, written to the cache, and then played on the view's thread.
 */
package cn.calrorix.hh.mt.widget

import android.content.Context
import android.util.AttributeSet
import cn.calrorix.hh.base.net.RetrofitManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.libpag.PAGView
import java.io.File
import java.io.IOException

/**
 * A PAG animation view that plays files from the network: each file is downloaded once into the
 * cache and played from there.
 */
class PagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PAGView(context, attrs) {

    fun startDowloadInternetAnimatoin(context: Context, url: String?) {
        // A null or empty url does nothing.
        if (url.isNullOrEmpty()) return
        val file = File(context.cacheDir, "pag_" + Integer.toHexString(url.hashCode()) + ".pag")
        if (file.exists()) {
            playFile(file)
            return
        }
        RetrofitManager.getRetrofit().callFactory().newCall(Request.Builder().url(url).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // return leaves onResponse, so a missing body or an unsuccessful status
                        // plays nothing.
                        val body = it.body() ?: return
                        if (!it.isSuccessful) return
                        // Writing to a .part file and renaming it means the name checked by
                        // exists() appears only after the whole body is written.
                        val part = File(file.path + ".part")
                        part.outputStream().use { out -> body.byteStream().copyTo(out) }
                        part.renameTo(file)
                    }
                    // OkHttp callbacks run off the main thread, so playback is posted to the
                    // view's thread.
                    post { playFile(file) }
                }
            })
    }

    private fun playFile(file: File) {
        setPath(file.absolutePath)
        play()
    }

    fun onDestory() {
        stop()
    }
}
