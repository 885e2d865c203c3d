/*
 * Inflates an empty-state layout that must contain tv_empty and iv_empty, and offers chained
 * setters for its text, image and text colour before the caller adds view to a parent.
 */
package cn.calrorix.hh.mt.widget.include

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chat.sa.app.R

/**
 * An empty-list view inflated from [layoutId], with its image and text set by the caller.
 */
class IncludeEmpty(context: Context, @LayoutRes layoutId: Int) {

    /**
     * Inflated without a parent, so the layout_ attributes of the XML root have no effect until
     * the caller adds the view with its own parameters.
     */
    val view: View = LayoutInflater.from(context).inflate(layoutId, null)
    /**
     * These are non-null properties, so a layout lacking either ID throws here at construction.
     */
    private val mText: TextView = view.findViewById(R.id.tv_empty)
    private val mImage: ImageView = view.findViewById(R.id.iv_empty)

    fun setEmptyText(text: String): IncludeEmpty {
        mText.text = text
        return this
    }

    fun setEmptyImage(@DrawableRes res: Int): IncludeEmpty {
        mImage.setImageResource(res)
        return this
    }

    fun setEmptyTextColor(@ColorRes color: Int): IncludeEmpty {
        // color is a resource ID, not a colour value; it is resolved through the view's context.
        mText.setTextColor(ContextCompat.getColor(view.context, color))
        return this
    }
}
