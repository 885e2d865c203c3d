/*
 * Binds each TransferModel into a transfer record row showing the remark, a signed and coloured
 * amount, and the creation time.
 */
package com.privobex.chat.adpter

import android.graphics.Color
import cn.calrorix.databinding.ItTransferRecordBinding
import cn.calrorix.hh.base.net.model.TransferModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R
import com.privobex.chat.utils.NumberUtil
import x.lib.utils.XDateUtils

class TransferRecordAdapter : BaseQuickAdapter<TransferModel, BaseDataBindingHolder<ItTransferRecordBinding>>(R.layout.it_transfer_record) {
    override fun convert(holder: BaseDataBindingHolder<ItTransferRecordBinding>, item: TransferModel) {
        holder.dataBinding?.tvRemarks?.text = item.hisRemarks
        // Only transType 1 gets a minus sign in red. Every other value, including 0, gets a plus
        // sign in green.
        if (item.transType == 1) {
            holder.dataBinding?.tvAmount?.text = "-${NumberUtil.scaleMoney(item.amount)}"
            holder.dataBinding?.tvAmount?.setTextColor(Color.parseColor("#FF3326"))
        } else {
            holder.dataBinding?.tvAmount?.text = "+${NumberUtil.scaleMoney(item.amount)}"
            holder.dataBinding?.tvAmount?.setTextColor(Color.parseColor("#26FF49"))
        }
        // createTime is read as milliseconds and shown as year/month/day with 24-hour time to the
        // second.
        holder.dataBinding?.tvTime?.text = XDateUtils.formatMillisToDate(item.createTime, "yyyy/MM/dd HH:mm:ss")
    }
}
