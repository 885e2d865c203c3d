/*
 * Looks up resources through the application instance. It finds drawables by building a name from
 * a prefix and a value and asking getIdentifier for it. Room tags and categories first map through
 * TAGS to a name part, and a tag not in TAGS answers 0 without any lookup.
 */
package cn.calrorix.hh.base.utils

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cn.calrorix.hh.base.BaseApp

/**
 * Resources of the app, and the pictures chosen by level, room category, room tag, novice mark
 * and new-user tag. A choice without a picture gives 0.
 */
object ResourceUtils {
    private val TAGS = mapOf("女神" to "goddess", "男神" to "male_god", "派单" to "dispatch", "相亲" to "blind_date")

    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) BaseApp.getInstance().getString(resId) else BaseApp.getInstance().getString(resId, *args)

    @JvmStatic
    fun formatString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(BaseApp.getInstance(), resId)

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(BaseApp.getInstance(), resId)

    /**
     * For level 5 the name is ic_wealth_level_5; getIdentifier answers 0 when no drawable of that
     * name exists.
     */
    @JvmStatic
    fun getWealthLevelRes(level: Int): Int = drawable("ic_wealth_level_$level")

    @JvmStatic
    fun getStarLevelBackground(level: Int): Int = drawable("bg_star_level_$level")

    @JvmStatic
    fun getNewTagBackground(day: Int): Int = drawable("bg_new_tag_$day")

    @JvmStatic
    fun noviceIconRes(isNovice: Int): Int = drawable("ic_novice_$isNovice")

    @JvmStatic
    fun getTagDrawableRes(tag: String): Int = TAGS[tag]?.let { drawable("ic_room_tag_$it") } ?: 0

    @JvmStatic
    fun getCategoryRes(category: String): Int = TAGS[category]?.let { drawable("ic_category_$it") } ?: 0

    @JvmStatic
    fun getCategoryBackground(category: String): Int = TAGS[category]?.let { drawable("bg_category_$it") } ?: 0

    @SuppressLint("DiscouragedApi")
    private fun drawable(name: String): Int =
        BaseApp.getInstance().resources.getIdentifier(name, "drawable", BaseApp.getInstance().packageName)
}
