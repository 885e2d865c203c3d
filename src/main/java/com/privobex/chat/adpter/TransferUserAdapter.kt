/*
 * Binds each SearchEntity into a row of the transfer user list with avatar, user name and user
 * number.
 */
package com.privobex.chat.adpter

import cn.calrorix.databinding.ItemTransferUserBinding
import cn.calrorix.hh.base.net.model.SearchEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R

class TransferUserAdapter : BaseQuickAdapter<SearchEntity, BaseDataBindingHolder<ItemTransferUserBinding>>(R.layout.item_transfer_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemTransferUserBinding>, item: SearchEntity) {
        holder.dataBinding?.userHead?.setAvatarSize(item.userAvatar, true)
        holder.dataBinding?.tvUserName?.text = item.userName
        // The number gets an "ID " prefix, so userNo 1024 is shown as "ID 1024".
        holder.dataBinding?.tvUserNo?.text = "ID ${item.userNo}"
    }
}
