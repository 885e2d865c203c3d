/*
 * Supplies a MagicIndicator CommonNavigator with its tab titles and a sliding underline. The
 * setters only store styling in fields. TabTitle reads colour and size each time it is selected or
 * deselected. TabLine reads its sizes on every draw but takes its colour once, when built, so
 * setIndicatorColors must come before the navigator asks for the indicator. The line follows the
 * pager through onPageScrolled and onPageSelected and is placed using the title views it was last
 * given in onPositionDataProvide.
 */
package cn.calrorix.hh.mt.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import indicator.TabIndicatorProvider
import indicator.TitleViewProvider
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * Tabs of a CommonNavigator: one text title per entry (normal / selected colour and size) and a
 * rounded line under the selected title. A tap on a title calls onTabClicked.
 */
abstract class MagicTabAdapter(context: Context?, private val titles: List<String>) : CommonNavigatorAdapter() {

    constructor(context: Context?, titles: Array<String>) : this(context, titles.asList())

    /**
     * 0 means unset; color() then falls back to black for the selected title and gray for normal
     * titles.
     */
    @ColorRes
    private var normalColorRes = 0

    @ColorRes
    private var selectedColorRes = 0
    private var normalTextSize = 14f
    private var selectedTextSize = 16f
    private var indicatorWidth = 16f
    private var indicatorHeight = 3f
    private var indicatorRadius = 2f

    @ColorInt
    private var indicatorColor = Color.BLACK

    abstract fun onTabClicked(position: Int)

    fun setColors(@ColorRes normal: Int, @ColorRes selected: Int) {
        normalColorRes = normal
        selectedColorRes = selected
    }

    /** Sizes in sp. */
    fun setTextSize(normal: Int, selected: Int) {
        normalTextSize = normal.toFloat()
        selectedTextSize = selected.toFloat()
    }

    /** Sizes in dp. */
    fun setIndicatorSize(width: Int, height: Int, radius: Int) {
        indicatorWidth = width.toFloat()
        indicatorHeight = height.toFloat()
        indicatorRadius = radius.toFloat()
    }

    /**
     * Only the first colour is kept; a call with no colours leaves the current one.
     */
    fun setIndicatorColors(@ColorInt vararg colors: Int) {
        if (colors.isNotEmpty()) indicatorColor = colors[0]
    }

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): TitleViewProvider = TabTitle(context, index)

    override fun getIndicator(context: Context): TabIndicatorProvider? = TabLine(context)

    private fun color(context: Context, @ColorRes res: Int, default: Int) =
        if (res == 0) default else ContextCompat.getColor(context, res)

    private inner class TabTitle(context: Context, index: Int) : TextView(context), TitleViewProvider {
        init {
            text = titles[index]
            gravity = Gravity.CENTER
            // 10 dp of side padding, converted to pixels with the screen density.
            val padding = (10 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
            setOnClickListener { onTabClicked(index) }
            // Every title starts in the normal style; count is this adapter's getCount, the number
            // of titles.
            onDeselected(index, count)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            setTextColor(color(context, selectedColorRes, Color.BLACK))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            setTextColor(color(context, normalColorRes, Color.GRAY))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
        }
    }

    private inner class TabLine(context: Context) : View(context), TabIndicatorProvider {
        /**
         * The colour is fixed here, so a later setIndicatorColors call does not reach a line that
         * is already built.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorColor }
        private val rect = RectF()
        private var titleViews: List<View> = emptyList()
        private var position = 0
        private var offset = 0f

        override fun onPositionDataProvide(titleViews: List<View>) {
            this.titleViews = titleViews
            invalidate()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this.position = position
            offset = positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            this.position = position
            offset = 0f
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            // Nothing is drawn before the title views are known, or when position lies outside
            // them.
            val from = titleViews.getOrNull(position) ?: return
            var center = (from.left + from.right) / 2f
            // Slides the centre towards the next title by the scroll offset: centres 50 and 150
            // with offset 0.25 give 75. On the last title there is no next one, so the line stays
            // under it.
            titleViews.getOrNull(position + 1)?.let { center += ((it.left + it.right) / 2f - center) * offset }
            val density = resources.displayMetrics.density
            val half = indicatorWidth * density / 2
            // The line hugs the bottom edge. With width 16 dp, height 3 dp and density 2, a centre
            // of 75 gives left 59, right 91 and a top 6 px above the bottom.
            rect.set(center - half, height - indicatorHeight * density, center + half, height.toFloat())
            canvas.drawRoundRect(rect, indicatorRadius * density, indicatorRadius * density, paint)
        }
    }
}
