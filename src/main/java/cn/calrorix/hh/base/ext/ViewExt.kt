/*
 * Visibility shortcuts and a helper for a left compound drawable; gone also frees the view's space
 * in the layout.
 */
package cn.calrorix.hh.base.ext

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Puts the drawable on the left of the text. */
fun TextView.setDrawable(@DrawableRes resId: Int) {
    // The 0 for the other sides clears them, so any top, right or bottom drawable is removed.
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}
