/*
 * Binds each room entry to a voice-room list row. It loads the cover, fills user name, room name
 * and heat, and picks one of three background drawables from the row's layout position;
 * BaseQuickAdapter inflates the layout and calls convert for each bound row.
 */
package com.privobex.chat.adpter

import cn.calrorix.databinding.ItRoomVoiceBinding
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R

class IndexVoiceAdapter() :
    BaseQuickAdapter<RoomPageEntity, BaseDataBindingHolder<ItRoomVoiceBinding>>(R.layout.it_room_voice) {

    override fun convert(holder: BaseDataBindingHolder<ItRoomVoiceBinding>, item: RoomPageEntity) {
        ImageLoader.loadImage(item.roomCover, holder.dataBinding?.cover)
        holder.dataBinding?.tvUserName?.text = item.userName
        holder.dataBinding?.tvRoomName?.text = item.roomName
        // roomHeat is shown as given here, while the other room adapters pass it through
        // NumberUtil.scale.
        holder.dataBinding?.tvHeat?.text = item.roomHeat

        // Cycle through three background styles by position
        when(holder.layoutPosition % 3){
            0 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_voice_1)
            }
            1 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_voice_2)
            }
            else -> {
                // The else branch covers remainder 2: position 5 gives 5 % 3 = 2 and the third
                // style, and position 6 wraps back to the first.
                holder.itemView.setBackgroundResource(R.drawable.shape_voice_3)
            }
        }
    }
}
