/*
 * Binds room entries to recommendation rows, showing the cover, the name and the heat after
 * NumberUtil.scale, and marks the top three positions with rank badges. The badge depends only on
 * the holder's layout position, not on any field of the entry. If the list is reordered, the
 * badges stay with positions 0, 1 and 2 rather than following the rooms.
 */
package com.privobex.chat.adpter

import cn.calrorix.databinding.ItemHomeRecommendRoomBinding
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R
import com.privobex.chat.utils.NumberUtil

class RecommendRoomAdapter : BaseQuickAdapter<RoomPageEntity,
        BaseDataBindingHolder<ItemHomeRecommendRoomBinding>>(
        R.layout.item_home_recommend_room
) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeRecommendRoomBinding>, item: RoomPageEntity) {

        ImageLoader.loadImage(item.roomCover, holder.dataBinding?.cover)
        holder.dataBinding?.tvRoomName?.text = item.roomName
        holder.dataBinding?.tvHeat?.text = NumberUtil.scale(item.roomHeat)
        // Rank badge only for the first three positions
        when(holder.layoutPosition){
            0 -> {
                holder.dataBinding?.ivRank?.show()
                holder.dataBinding?.ivRank?.setImageResource(R.drawable.ic_recd_first)
            }
            1 -> {
                holder.dataBinding?.ivRank?.show()
                holder.dataBinding?.ivRank?.setImageResource(R.drawable.ic_recd_second)
            }
            2 -> {
                holder.dataBinding?.ivRank?.show()
                holder.dataBinding?.ivRank?.setImageResource(R.drawable.ic_rec_third)
            }
            else -> {
                // Hiding is needed because a recycled holder may still show the badge it got when
                // it was bound at position 0, 1 or 2.
                holder.dataBinding?.ivRank?.gone()
            }
        }
    }
}
