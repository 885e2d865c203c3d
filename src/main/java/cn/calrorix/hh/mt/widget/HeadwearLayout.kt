/*
 * A FrameLayout holding two stacked images: the avatar, loaded round through Glide, and the
 * headwear on top of it. The headwear view stays gone until setHeadwear shows it and loads its
 * file. clear cancels that load and hides the view again, so a reused view does not keep an old
 * frame.
 */
package cn.calrorix.hh.mt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * A round avatar with an optional headwear frame drawn over it (the headwear file is shown as an
 * image).
 */
open class HeadwearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    protected val mAvatar = ImageView(context)
    protected val mHeadwear = ImageView(context)

    init {
        // Added first, so the headwear added next draws over it.
        addView(mAvatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(mHeadwear, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mHeadwear.visibility = GONE
    }

    /** Shows the avatar at [sizeDp] dp in the middle. */
    fun setAvatarSize(sizeDp: Int, url: String?) {
        // Converts dp to pixels: 40 dp at density 3 gives 120 px, centred in the frame.
        val size = (sizeDp * resources.displayMetrics.density).toInt()
        mAvatar.layoutParams = LayoutParams(size, size, Gravity.CENTER)
        loadAvatar(url)
    }

    protected fun loadAvatar(url: String?) {
        Glide.with(this).load(url).circleCrop().into(mAvatar)
    }

    fun setHeadwear(format: String?, file: String?) {
        mHeadwear.visibility = VISIBLE
        Glide.with(this).load(file).into(mHeadwear)
    }

    fun clear() {
        Glide.with(this).clear(mHeadwear)
        mHeadwear.visibility = GONE
    }
}
