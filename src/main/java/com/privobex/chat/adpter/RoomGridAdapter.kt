/*
 * Binds each RoomPageEntity into a room grid cell: cover, name, scaled heat, a category badge, up
 * to five seat avatars with a seat count, and an optional border. The adapter calls convert for
 * each bound position and reuses holders, so every view is reset or set on both sides of each
 * branch to avoid showing a previous room's data.
 */
package com.privobex.chat.adpter

import android.view.View
import cn.calrorix.databinding.ItRoomGridBinding
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.privobex.chat.utils.NumberUtil
import x.lib.R

class RoomGridAdapter : BaseQuickAdapter<RoomPageEntity, BaseDataBindingHolder<ItRoomGridBinding>>(com.chat.sa.app.R.layout.it_room_grid) {
    override fun convert(holder: BaseDataBindingHolder<ItRoomGridBinding>, item: RoomPageEntity) {
        ImageLoader.loadImage(item.roomCover, holder.dataBinding?.ivCover)
        holder.dataBinding?.tvRoomName?.text = item.roomName
        holder.dataBinding?.tvHeat?.text = NumberUtil.scale(item.roomHeat)
        // Only an exact empty string hides the badge; a null categoryName reaches the else branch
        // and is passed on as "".
        if (item.categoryName == "") {
            holder.dataBinding?.ivCategory?.visibility = View.GONE
        } else {
            holder.dataBinding?.ivCategory?.visibility = View.VISIBLE
            holder.dataBinding?.ivCategory?.setBackgroundResource(ResourceUtils.getCategoryBackground(item.categoryName ?: ""))
        }
        // 房间信息
        val heads = listOf(holder.dataBinding?.avatar1, holder.dataBinding?.avatar2, holder.dataBinding?.avatar3, holder.dataBinding?.avatar4, holder.dataBinding?.avatar5)
        // All five avatar slots are hidden first, so a recycled cell never keeps avatars from an
        // earlier room.
        heads.forEach {
            it?.visibility = View.GONE
        }
        var index = 0
        // index counts only seat users whose avatar is non-empty, and users without one take no
        // slot. Only the first five fill slots, but counting goes on, so seven such users show
        // five avatars and "麦上7人".
        item.seatUserList.forEach {
            if (!it.userAvatar.isNullOrEmpty() && index < heads.size) {
                heads[index]?.loadHead(it.userAvatar)
                heads[index]?.visibility = View.VISIBLE
            }
            if (!it.userAvatar.isNullOrEmpty()) {
                index++
            }
        }
        holder.dataBinding?.tvSeatCount?.text="麦上"+index+"人"
        // The count label is hidden when no seat user has an avatar.
        holder.dataBinding?.tvSeatCount?.visibility = if (index>0) View.VISIBLE else View.GONE
        // 框
        if (!item.roomBorder.isNullOrEmpty()){
            holder.dataBinding?.flBorder?.show()
            // The border drawable is handed to RoomGridConvertCallback along with this holder,
            // sized to the R.dimen.L14 pixel dimension.
            ImageLoader.loadDrawable(context,item.roomBorder,RoomGridConvertCallback(holder),context.resources.getDimensionPixelSize(R.dimen.L14))
        }else{
            holder.dataBinding?.flBorder?.gone()
        }
    }
}
