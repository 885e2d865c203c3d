package com.privobex.chat.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Short forms for numbers: from 10000 on, values are shown in units of 10000 with a "w" suffix,
 * rounded down, e.g. 12345 -> "1.2w" (scale) and "1.23w" (scaleMoney). Smaller values are shown as
 * they are.
 */
object NumberUtil {
    private val TEN_THOUSAND = BigDecimal(10000)

    /** Heat sent as text: one decimal above 10000, with a trailing ".0" dropped; text that is no number counts as 0. */
    @JvmStatic
    fun scale(num: String?): String = format(num?.toBigDecimalOrNull(), 1)

    /** Amounts: two decimals above 10000, with trailing zeros dropped. */
    @JvmStatic
    fun scaleMoney(num: Number?): String = format(num, 2)

    private fun format(num: Number?, decimals: Int): String {
        val value = BigDecimal((num ?: 0).toString())
        if (value.abs() < TEN_THOUSAND) {
            return value.stripTrailingZeros().toPlainString()
        }
        return value.divide(TEN_THOUSAND).setScale(decimals, RoundingMode.DOWN)
            .stripTrailingZeros().toPlainString() + "w"
    }
}
