/*
 * Builds a stretchable chat bubble drawable. The setters choose the band half widths, build places
 * the divs around the bitmap's centre, and chunk serializes them into the byte layout that
 * NinePatchDrawable reads.
 */
package cn.calrorix.hh.base.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Turns a chat bubble picture into a nine-patch drawable that stretches only in a band through its
 * middle, insetX / insetY pixels either side of the centre, so the corners keep their shape.
 */
class BubbleDrawableBuilder(private val resources: Resources, private val bitmap: Bitmap) {
    private var insetX = 1
    private var insetY = 1

    fun setInsetX(insetX: Int) = apply { this.insetX = insetX }

    fun setInsetY(insetY: Int) = apply { this.insetY = insetY }

    fun build(): NinePatchDrawable {
        val x = bitmap.width / 2
        val y = bitmap.height / 2
        // For a 100 pixel wide bitmap with insetX 1, x is 50 and the divs are 49 and 51. An inset
        // wider than half the bitmap is clamped to its edges, so the whole width stretches.
        val xDivs = intArrayOf((x - insetX).coerceAtLeast(0), (x + insetX).coerceAtMost(bitmap.width))
        val yDivs = intArrayOf((y - insetY).coerceAtLeast(0), (y + insetY).coerceAtMost(bitmap.height))
        return NinePatchDrawable(resources, bitmap, chunk(xDivs, yDivs), Rect(), null)
    }

    /** The serialized Res_png_9patch chunk: header, padding, divs, then one colour per region. */
    private fun chunk(xDivs: IntArray, yDivs: IntArray): ByteArray {
        val colors = 9
        // The buffer holds 32 header bytes plus 4 per div and per colour: with two divs on each
        // axis that is 32 + 4 * 13 = 84 bytes. Native order matches how the framework reads the
        // struct.
        val buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size + yDivs.size + colors)).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte()).put(xDivs.size.toByte()).put(yDivs.size.toByte()).put(colors.toByte())
        buffer.putInt(0).putInt(0)
        repeat(4) { buffer.putInt(0) }
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        // Two divs per axis cut the bitmap into 3 by 3 regions, hence 9 colours, each marked
        // NO_COLOR so it is drawn from the bitmap.
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }

    private companion object {
        const val NO_COLOR = 0x00000001
    }
}
