/*
 * Renders report reasons as rows whose styling follows the entry's check flag. Checked rows get
 * the green background and text colour, and unchecked rows get the gray ones.
 */
package com.privobex.chat.adpter

import androidx.core.content.ContextCompat
import cn.calrorix.databinding.ItReportReasonBinding
import cn.calrorix.hh.base.BaseApp
import cn.calrorix.hh.base.net.model.ReportReasonModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R

/**
 * @desc:举报原因
 */
class ReportReasonAdapter : BaseQuickAdapter<ReportReasonModel, BaseDataBindingHolder<ItReportReasonBinding>>(
    R.layout.it_report_reason) {


    override fun convert(holder: BaseDataBindingHolder<ItReportReasonBinding>, item: ReportReasonModel) {

        holder.dataBinding?.tvReason?.text = item.reasonValue
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // other state's look. A changed check flag only shows once the row is rebound.
        if (item.check){
            holder.itemView.setBackgroundResource(R.drawable.shape_green_c18)
            holder.dataBinding?.tvReason?.setTextColor(ContextCompat.getColor(BaseApp.instance, R.color.c_238757))
        }else{
            holder.itemView.setBackgroundResource(R.drawable.shape_edit_gray)
            holder.dataBinding?.tvReason?.setTextColor(ContextCompat.getColor(BaseApp.instance, R.color.c_8e8e8e))
        }


    }
}
