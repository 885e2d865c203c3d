package com.privobex.chat.adpter

import android.graphics.drawable.Drawable
import cn.calrorix.databinding.ItRoomGridBinding
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Puts a room tile's loaded border image on its border frame.
 */
class RoomGridConvertCallback(private val holder: BaseDataBindingHolder<ItRoomGridBinding>) : ImageLoader.DrawableCallback {
    override fun onDrawable(drawable: Drawable) {
        holder.dataBinding?.flBorder?.background = drawable
    }
}
