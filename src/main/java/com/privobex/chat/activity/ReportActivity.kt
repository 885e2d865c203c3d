/*
 * Collects a report: the target user's ID, one reason from a three-column grid loaded from the
 * server, optional text, and up to three photos in a four-column grid. Photos start uploading as
 * soon as they are picked, and their URLs are kept in uploaded. submit refuses while any shown
 * photo lacks a URL and otherwise sends the URLs comma-joined. The photo list ends with an
 * empty-path PhotoModel that serves as the add slot; picking, deleting and the pick result keep
 * that slot last and remove it once the limit is reached.
 */
package com.privobex.chat.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import api.ApiServiceFactory
import api.UserApi
import api.fetch
import cn.calrorix.databinding.AcReportBinding
import cn.calrorix.hh.base.BaseActivity
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.manager.ImageUploader
import cn.calrorix.hh.base.model.PhotoModel
import cn.calrorix.hh.base.utils.EngineProvider
import com.chat.sa.app.R
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.privobex.chat.adpter.ReportPhotoAdapter
import com.privobex.chat.adpter.ReportReasonAdapter
import picker.PhotoPicker
import x.lib.toast.XToast

/**
 * Reports a user: the one named by the "USER_ID" extra, or, without it, the ID typed in. One
 * reason is chosen; up to MAX_PHOTOS pictures are uploaded as they are picked and sent with it.
 */
class ReportActivity : BaseActivity<AcReportBinding>(R.layout.ac_report) {
    private val reasonAdapter = ReportReasonAdapter()

    /** The picked photos, followed by the "add photo" slot while fewer than MAX_PHOTOS are picked. */
    private val photoAdapter = ReportPhotoAdapter()
    /**
     * Maps each PhotoModel to its uploaded URL; submit reads only the entries of photos still in
     * the list.
     */
    private val uploaded = HashMap<PhotoModel, String>()

    override fun initView() {
        // An empty extra counts as none, so the ID field stays visible and editable.
        intent.getStringExtra("USER_ID")?.takeIf { it.isNotEmpty() }?.let {
            mBinding.etUserId.setText(it)
            mBinding.etUserId.gone()
        }
        mBinding.rvReason.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvReason.adapter = reasonAdapter
        mBinding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvPhoto.adapter = photoAdapter
        // Starts with the add slot alone.
        photoAdapter.setList(listOf(PhotoModel()))
    }

    override fun initClicks() {
        mBinding.ivBack.setOnClickListener { finish() }
        reasonAdapter.setOnItemClickListener { _, _, position ->
            reasonAdapter.data.forEachIndexed { index, reason -> reason.check = index == position }
            reasonAdapter.notifyDataSetChanged()
        }
        photoAdapter.setOnItemClickListener { _, _, position ->
            if (photoAdapter.getItem(position).path.isNullOrEmpty()) {
                PhotoPicker.create(this, false, EngineProvider.getImageEngine())
                    .setCount(MAX_PHOTOS - photos().size)
                    .start(REQUEST_PHOTOS)
            }
        }
        photoAdapter.addChildClickViewIds(R.id.ivDelete)
        photoAdapter.setOnItemChildClickListener { _, _, position ->
            uploaded.remove(photoAdapter.getItem(position))
            photoAdapter.removeAt(position)
            // A full list has no add slot; deleting frees a place, so the slot returns at the end.
            if (!hasAddSlot()) photoAdapter.addData(PhotoModel())
        }
        mBinding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        fetch(this, ApiServiceFactory.create(UserApi::class.java).getReportReasons()) {
            reasonAdapter.setList(it)
        }
    }

    /**
     * Every item except the add slot, i.e. the photos picked so far.
     */
    private fun photos() = photoAdapter.data.filter { !it.path.isNullOrEmpty() }

    /**
     * True when the last item has an empty path; false for an empty list.
     */
    private fun hasAddSlot() = photoAdapter.data.lastOrNull()?.let { it.path.isNullOrEmpty() } == true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks.
        if (requestCode != REQUEST_PHOTOS || resultCode != RESULT_OK) return
        val picked = data?.getParcelableArrayListExtra<Photo>(PhotoPicker.RESULT_PHOTOS) ?: return
        for (photo in picked) {
            val path = photo.path ?: continue
            // Stops at the limit even if the picker returned more photos.
            if (photos().size >= MAX_PHOTOS) break
            val model = PhotoModel(path)
            // Inserted before the last item, which is the add slot while fewer than MAX_PHOTOS
            // photos are shown, so the slot stays at the end.
            photoAdapter.addData(photoAdapter.data.size - 1, model)
            // Only complete records a URL; until it runs, submit treats this photo as still
            // uploading.
            ImageUploader.upload(this, path, object : ImageUploader.UploadListener {
                override fun progress(progress: Double) {}

                override fun complete(key: String, url: String) {
                    uploaded[model] = url
                }
            })
        }
        // The add slot is dropped at three photos, e.g. with one picked and two more chosen.
        if (photos().size >= MAX_PHOTOS && hasAddSlot()) photoAdapter.removeAt(photoAdapter.data.size - 1)
    }

    private fun submit() {
        val userId = mBinding.etUserId.text.toString().trim()
        // The first checked reason; the click handler keeps at most one checked.
        val reason = reasonAdapter.data.firstOrNull { it.check }?.reasonValue
        val photos = photos()
        // Checks the ID, then the reason, then the uploads, so a missing ID is reported first. The
        // report is sent only when all pass, with the URLs in list order joined by commas, e.g.
        // "u1,u2"; getValue cannot miss because of the upload check.
        when {
            userId.isEmpty() -> XToast.showToast("请输入被举报用户ID")
            reason == null -> XToast.showToast("请选择举报原因")
            photos.any { it !in uploaded } -> XToast.showToast("图片上传中，请稍候")
            else -> fetch(
                this, ApiServiceFactory.create(UserApi::class.java).report(
                    userId, reason, mBinding.etContent.text.toString().trim(),
                    photos.joinToString(",") { uploaded.getValue(it) }
                )
            ) {
                XToast.showToast("举报成功")
                finish()
            }
        }
    }

    companion object {
        private const val MAX_PHOTOS = 3
        /**
         * Matched in onActivityResult to pick out the photo picker's result.
         */
        private const val REQUEST_PHOTOS = 104
    }
}
