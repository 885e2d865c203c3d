/*
 * Shows the photo slots of a report form. An entry with an empty path becomes the add-image
 * placeholder with the delete icon hidden. Any other entry loads its path with Glide and shows the
 * delete icon.
 */
package com.privobex.chat.adpter

import android.text.TextUtils
import cn.calrorix.databinding.ItReportPhotoBinding
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.model.PhotoModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.sa.app.R

/**
 * @desc:上传图片
 */
class ReportPhotoAdapter : BaseQuickAdapter<PhotoModel, BaseDataBindingHolder<ItReportPhotoBinding>>(
    R.layout.it_report_photo) {


    override fun convert(holder: BaseDataBindingHolder<ItReportPhotoBinding>, item: PhotoModel) {

        if (TextUtils.isEmpty(item.path)){
            // 没有选图
            holder.dataBinding?.ivDelete?.gone()
            // A photo still loading for the row's previous item must not cover the add icon.
            holder.dataBinding?.ivPhoto?.let { Glide.with(holder.itemView).clear(it) }
            holder.dataBinding?.ivPhoto?.setImageResource(R.drawable.icon_addimage)
        }else{
            holder.dataBinding?.ivDelete?.show()
            // Glide bound to the item view replaces any earlier request on ivPhoto, so a recycled
            // row ends up showing this entry's image.
            Glide.with(holder.itemView).load(item.path).into(holder.dataBinding!!.ivPhoto)
        }


    }
}
