/*
 * Binds each guard entry to a cell showing its background image with the avatar over it; items may
 * be null, and then null is passed to both loads.
 */
package cn.calrorix.hh.mt.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import cn.calrorix.hh.base.net.model.GuardEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R

/**
 * A user's guards: each one's avatar on its guard background.
 */
class UserGuardAdapter : BaseQuickAdapter<GuardEntity?, BaseViewHolder>(R.layout.item_user_guard) {
    override fun convert(holder: BaseViewHolder, item: GuardEntity?) {
        ImageLoader.load(item?.bgImage, holder.getView<ImageView>(R.id.iv_guard_bg))
        ImageLoader.load(item?.userAvatar, holder.getView<ImageView>(R.id.iv_guard_avatar))
    }

    /** The frame holding the empty view, once one is set. */
    @JvmName("emptyLayoutView")
    fun getEmptyLayout(): FrameLayout? = emptyLayout
}
