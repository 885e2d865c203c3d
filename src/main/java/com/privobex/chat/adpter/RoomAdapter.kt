/*
 * Binds room entries to list rows: the cover, the name, the heat after NumberUtil.scale, a lock
 * icon when needPass is 1, a category icon, and up to five seat avatars with a count of seated
 * users. Each view is set or reset on every bind, so recycled rows keep nothing from their
 * previous entry.
 */
package com.privobex.chat.adpter

import android.annotation.SuppressLint
import android.view.View
import cn.calrorix.databinding.ItRoomBinding
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R
import com.privobex.chat.utils.NumberUtil

class RoomAdapter :BaseQuickAdapter<RoomPageEntity,BaseDataBindingHolder<ItRoomBinding>>(
        R.layout.it_room
) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItRoomBinding>, item: RoomPageEntity) {

        ImageLoader.loadImage(item.roomCover, holder.dataBinding?.cover)
        holder.dataBinding?.tvRoomName?.text = item.roomName
        holder.dataBinding?.tvHeat?.text = NumberUtil.scale(item.roomHeat)
        holder.dataBinding?.ivPassword?.visibility = if (item.needPass == 1) View.VISIBLE else View.GONE

        val categoryCode = item.categoryName

        // Only an exact empty string hides the icon. A null categoryName goes to the else branch,
        // shows the icon and looks up the resource for an empty category.
        if(categoryCode == ""){
            holder.dataBinding?.ivCategory?.visibility = View.GONE
        }else{
            holder.dataBinding?.ivCategory?.visibility = View.VISIBLE
            var category = ""
            if (categoryCode != null) {
                category = categoryCode
            }
            holder.dataBinding?.ivCategory?.setBackgroundResource(ResourceUtils.getCategoryRes(category))
        }

        val avatarViews = arrayListOf(
                holder.dataBinding?.avatar1, holder.dataBinding?.avatar2,
                holder.dataBinding?.avatar3, holder.dataBinding?.avatar4,
                holder.dataBinding?.avatar5
        )
        // All avatar views are hidden first, so a row rebound with fewer seated users drops the
        // avatars of its previous entry.
        avatarViews.filterNotNull().forEach { it.visibility = View.GONE }
        // Count seated users with an avatar; show at most as many as there are avatar views
        var count = 0
        item.seatUserList?.let { list->
            list.forEach {
                val avatar = it.userAvatar
                if (!avatar.isNullOrEmpty()) {
                    if (count < avatarViews.size) {
                        avatarViews[count]?.loadHead(avatar)
                        avatarViews[count]?.visibility = View.VISIBLE
                    }
                }
                // The count includes users beyond the fifth: with seven users who have avatars,
                // five views show and the label reads seven. Users with a null or empty avatar are
                // neither shown nor counted.
                if (!avatar.isNullOrEmpty()) {
                    count++
                }
            }
        }
        holder.dataBinding?.tvSeatCount?.text = "麦上${count}人"
        holder.dataBinding?.tvSeatCount?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
