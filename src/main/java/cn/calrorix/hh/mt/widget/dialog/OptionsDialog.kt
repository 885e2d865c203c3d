/*
 * A bottom sheet that builds one centered 16sp text line per item passed to setData and reports
 * taps by index to the subclass's option. Each line dismisses the sheet before calling option, and
 * setData removes earlier lines first, so calling it again replaces the list instead of appending
 * to it.
 */
package cn.calrorix.hh.mt.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import cn.calrorix.hh.base.net.model.IntKeyValueEntity
import com.chat.sa.app.R

/**
 * A bottom sheet of options, one line per entry (an IntKeyValueEntity shows its value), and a
 * cancel line. A tap closes the sheet and calls option(position).
 */
abstract class OptionsDialog<T>(context: Context) : Dialog(context) {

    private val mTitle: View
    private val mOptions: LinearLayout

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_options)
        window?.setGravity(Gravity.BOTTOM)
        // Full screen width, with the height wrapping the lines, so the sheet sits on the bottom
        // edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mTitle = findViewById(R.id.tv_options_title)
        mOptions = findViewById(R.id.ll_options)
        findViewById<View>(R.id.tv_options_cancel).setOnClickListener { dismiss() }
    }

    abstract fun option(position: Int)

    fun setTitleVisibility(visible: Boolean) {
        mTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setData(data: List<T>) {
        mOptions.removeAllViews()
        data.forEachIndexed { position, item ->
            val line = TextView(context)
            // An IntKeyValueEntity shows its value; any other type, String included, shows
            // toString().
            line.text = if (item is IntKeyValueEntity) item.value else item.toString()
            line.gravity = Gravity.CENTER
            line.textSize = 16f
            // An opaque ARGB colour; toInt is needed because the literal is a Long beyond Int
            // range.
            line.setTextColor(0xFF212121.toInt())
            line.setOnClickListener {
                dismiss()
                // position is the item's index in the list passed to setData, e.g. 1 for the
                // second line.
                option(position)
            }
            // Each line is 52 dp tall: 52 times the screen density, e.g. 156 px at density 3.0.
            mOptions.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, (52 * context.resources.displayMetrics.density).toInt())
        }
    }
}
