/*
 * Binds each gift of the wall to a cell that shows only the gift's icon; no other field of the
 * gift reaches the cell.
 */
package cn.calrorix.hh.mt.adapter

import android.widget.ImageView
import cn.calrorix.hh.base.net.model.GiftEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R

/**
 * The gifts a user has lit on the gift wall this week.
 */
class UserWallAdapter(data: MutableList<GiftEntity>?) :
    BaseQuickAdapter<GiftEntity, BaseViewHolder>(R.layout.item_user_wall, data) {
    override fun convert(holder: BaseViewHolder, item: GiftEntity) {
        ImageLoader.load(item.giftIcon, holder.getView<ImageView>(R.id.iv_gift))
    }
}
