/*
 * Loads images with Glide into views, custom targets or callbacks, after checking that the
 * context's activity is still alive. Every ImageView overload funnels into load. Its options come
 * from the helpers here: disk caching of all data by default, or one resource shown both while
 * loading and on failure.
 */
package cn.calrorix.hh.base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chat.sa.app.R

/** Image loads through Glide. Loads for a finished or destroyed activity are skipped. */
object ImageLoader {

    /** Receives a drawable loaded by loadDrawable. */
    interface DrawableCallback {
        fun onDrawable(drawable: Drawable)
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity or a context that wraps nothing
     * more. A null context is invalid and an application context is valid. An activity is valid
     * only while it is neither finishing nor destroyed, since Glide refuses loads for a destroyed
     * activity.
     */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c != null && (c !is Activity || !(c.isFinishing || c.isDestroyed))
    }

    @JvmStatic
    fun requestOptions(): RequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)

    @JvmStatic
    fun defaultOptions(): RequestOptions = placeholder(R.mipmap.ic_logo)

    @JvmStatic
    fun placeholder(resId: Int): RequestOptions = RequestOptions.placeholderOf(resId).error(resId)

    @JvmStatic
    fun placeholderOptions(resId: Int): RequestOptions = placeholder(resId)

    /**
     * userSex 1 picks the male picture; any other value, including 0, picks the female one.
     */
    @JvmStatic
    fun sexAvatarOptions(userSex: Int): RequestOptions =
        placeholder(if (userSex == 1) R.drawable.ic_me_male else R.drawable.ic_me_female)

    @JvmStatic
    @JvmOverloads
    fun load(url: String?, imageView: ImageView?, options: RequestOptions = requestOptions()) {
        // A null view is skipped, the same as a dead context.
        if (imageView == null || !isContextValid(imageView.context)) return
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(url: String?, imageView: ImageView?, options: RequestOptions = requestOptions()) =
        load(url, imageView, options)

    @JvmStatic
    fun loadIcon(url: String?, imageView: ImageView?) = load(url, imageView)

    @JvmStatic
    fun loadWithOptions(url: String?, imageView: ImageView?, options: RequestOptions) = load(url, imageView, options)

    @JvmStatic
    fun showWithOptions(url: String?, imageView: ImageView?, options: RequestOptions) = load(url, imageView, options)

    @JvmStatic
    fun load(context: Context, url: String?, target: Target<Drawable>) {
        if (!isContextValid(context)) return
        Glide.with(context).load(url).into(target)
    }

    /** Loads url with its corners rounded by radius pixels and hands the drawable to callback. */
    @JvmStatic
    fun loadDrawable(context: Context, url: String?, callback: DrawableCallback, radius: Int) {
        if (!isContextValid(context)) return
        // Glide's RoundedCorners rejects radii below 1, so a radius of 0 or less is raised to 1.
        Glide.with(context).load(url).transform(RoundedCorners(radius.coerceAtLeast(1)))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    callback.onDrawable(resource)
                }

                // Nothing is released here, so the callback keeps the drawable it was handed.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
