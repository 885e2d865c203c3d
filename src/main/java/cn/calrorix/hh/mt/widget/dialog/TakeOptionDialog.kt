/*
 * A two-choice sheet: setOptions hides the title and shows the two labels, and a tap on index 0
 * runs optionOne while index 1 runs optionTwo. A null context makes requireNotNull throw
 * IllegalArgumentException before the sheet is built.
 */
package cn.calrorix.hh.mt.widget.dialog

import android.content.Context

/**
 * A sheet with two choices (for example video or photos).
 */
abstract class TakeOptionDialog(context: Context?) : OptionsDialog<String>(requireNotNull(context)) {

    abstract fun optionOne()

    abstract fun optionTwo()

    override fun option(position: Int) = if (position == 0) optionOne() else optionTwo()

    fun setOptions(one: String, two: String): TakeOptionDialog {
        setTitleVisibility(false)
        setData(listOf(one, two))
        return this
    }
}
