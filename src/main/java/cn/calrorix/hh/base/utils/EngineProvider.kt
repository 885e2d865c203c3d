package cn.calrorix.hh.base.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The image engine handed to the photo picker: it draws the picker's pictures through Glide. */
object EngineProvider {

    object GlideEngine {
        fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
            Glide.with(context).load(uri).into(imageView)
        }
    }

    @JvmStatic
    fun getEngine(): GlideEngine = GlideEngine

    @JvmStatic
    fun getImageEngine(): GlideEngine = GlideEngine
}
