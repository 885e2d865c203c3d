/*
 * An image view that shows a wealth level picture found by its level, and can switch a gray filter
 * on or off.
 */
package cn.calrorix.hh.base.weight

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.calrorix.hh.base.utils.ResourceUtils

/** Shows a wealth level picture, in colour or, in gray mode, without saturation. */
class GrayImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setWealthLevel(level: Int) {
        setImageResource(ResourceUtils.getWealthLevelRes(level))
    }

    fun setGrayMode(gray: Boolean) {
        // Saturation 0 turns every colour gray; a null filter restores the original colours.
        colorFilter = if (gray) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
    }
}
