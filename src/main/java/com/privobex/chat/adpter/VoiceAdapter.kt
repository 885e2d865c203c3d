/*
 * Binds each RoomPageEntity into a voice room row with cover, user name, room name, category text
 * and scaled heat. It also cycles the row background through three drawables by position.
 */
package com.privobex.chat.adpter

import cn.calrorix.databinding.ItVoiceBinding
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R
import com.privobex.chat.utils.NumberUtil

class VoiceAdapter : BaseQuickAdapter<RoomPageEntity, BaseDataBindingHolder<ItVoiceBinding>>(R.layout.it_voice) {
    override fun convert(holder: BaseDataBindingHolder<ItVoiceBinding>, item: RoomPageEntity) {
        ImageLoader.loadImage(item.roomCover,holder.dataBinding?.ivCover)
        holder.dataBinding?.tvUserName?.text=item.userName
        holder.dataBinding?.tvRoomName?.text=item.roomName
        holder.dataBinding?.tvCategory?.text=item.categoryName
        holder.dataBinding?.tvHeat?.text= NumberUtil.scale(item.roomHeat)
        // The background is chosen by layoutPosition mod 3: positions 0, 3 and 6 get
        // shape_voice_1, positions 1, 4 and 7 get shape_voice_2, and the rest get shape_voice_3.
        // It is set on every bind, so a recycled row never keeps its old background.
        when (holder.layoutPosition % 3) {
            0 -> holder.itemView.setBackgroundResource(R.drawable.shape_voice_1)
            1 -> holder.itemView.setBackgroundResource(R.drawable.shape_voice_2)
            else -> holder.itemView.setBackgroundResource(R.drawable.shape_voice_3)
        }
    }
}
