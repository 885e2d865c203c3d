/*
 * Thumbnail strip under the profile photo pager. Each cell loads one wall photo, and
 * mSelectPosition decides which cell is opaque. setSelectPosition moves the highlight and rebinds
 * only the cells involved.
 */
package cn.calrorix.hh.mt.adapter

import android.widget.ImageView
import cn.calrorix.hh.base.net.model.PhotoWallEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R

/**
 * Thumbnail strip of the profile's photo wall; the photo the pager shows is drawn opaque, the
 * others dimmed.
 */
class PhoneWallAdapter(data: MutableList<PhotoWallEntity>?) :
    BaseQuickAdapter<PhotoWallEntity, BaseViewHolder>(R.layout.item_phone_wall, data) {

    private var mSelectPosition = 0

    fun setSelectPosition(position: Int) {
        val old = mSelectPosition
        mSelectPosition = position
        // Both the old and the new cell are rebound so the dimming moves; with an unchanged
        // position, that one cell is rebound twice.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoWallEntity) {
        val image = holder.getView<ImageView>(R.id.iv_photo)
        ImageLoader.load(item.url, image)
        // This is compared with the holder's layout position, so the index given to
        // setSelectPosition must count rows as they are laid out.
        image.alpha = if (holder.layoutPosition == mSelectPosition) 1f else 0.5f
    }
}
