/*
 * startCompress runs on the caller's thread before any work; the decode, scale and write run on an
 * io thread, and result or onError arrives on the main thread. Each call writes a new file named
 * after the current time, so earlier files stay in the cache dir.
 */
package cn.calrorix.hh.base.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks a picked picture to at most MAX_SIDE pixels a side and writes it as a JPEG into the
 * cache dir, off the main thread. The listener hears the result on the main thread.
 */
class TakePhotoHelper(private val context: Context, private val listener: TakePhotoListener) {

    interface TakePhotoListener {
        fun startCompress()

        fun result(fileName: String, filePath: String)

        fun onError(e: Throwable)
    }

    fun compress(path: String?) {
        listener.startCompress()
        // A null path becomes an IOException inside the callable, so it reaches onError like any
        // other failure.
        Observable.fromCallable { compressToCache(path ?: throw IOException("no picture picked")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.result(it.name, it.absolutePath) }, { listener.onError(it) })
    }

    private fun compressToCache(path: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles the sample until the longer side fits; for 4000x3000 the longer side is 2000 at
        // a sample of 2 and 1000 at 4, so the picture decodes at about 1000x750. An unreadable
        // file leaves the bounds at -1, and the loop never runs.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("cannot decode $path")
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return file
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
