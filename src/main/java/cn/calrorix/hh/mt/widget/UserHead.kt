/*
 * Shows a user's avatar with a headwear animation, looked up by ID in the item config, drawn over
 * it. loadHead loads both and then shrinks the avatar only when the headwear view is visible after
 * setHeadwearId, so the scale follows what is shown rather than whether an ID was passed.
 */
package cn.calrorix.hh.mt.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import cn.calrorix.hh.base.manager.ItemConfigManager
import com.bumptech.glide.Glide

/**
 * A user's avatar with the headwear they wear. With a headwear (or when asked to) the avatar is
 * drawn smaller so the frame fits around it.
 */
class UserHead @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HeadwearLayout(context, attrs) {

    @JvmOverloads
    fun loadHead(url: String?, headwearId: String? = null) {
        loadAvatar(url)
        setHeadwearId(headwearId, null)
        setInset(mHeadwear.visibility == VISIBLE)
    }

    fun showAvatar(@DrawableRes res: Int) {
        // The Glide request is cleared first so a still-pending avatar load cannot later overwrite
        // this resource image.
        Glide.with(this).clear(mAvatar)
        mAvatar.setImageResource(res)
    }

    fun setAvatarSize(url: String?, inset: Boolean) {
        loadAvatar(url)
        setInset(inset)
    }

    /** Shows the headwear animation [animationId] from the item config, or none. */
    fun setHeadwearId(animationId: String?, scene: String?) {
        val animation = if (animationId.isNullOrEmpty()) null else ItemConfigManager.getInstance().getAnimation(animationId)
        if (animation == null) clear() else setHeadwear(animation.animationFormat, animation.animationFile)
    }

    private fun setInset(inset: Boolean) {
        // 0.72 draws a 100 px avatar at 72 px and leaves a ring for the frame; scaling does not
        // change the view's layout size.
        val scale = if (inset) 0.72f else 1f
        mAvatar.scaleX = scale
        mAvatar.scaleY = scale
    }
}
