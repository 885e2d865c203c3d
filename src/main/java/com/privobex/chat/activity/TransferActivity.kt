package com.privobex.chat.activity

import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiServiceFactory
import api.UserApi
import api.fetch
import cn.calrorix.databinding.AcTransferBinding
import cn.calrorix.hh.base.BaseActivity
import com.chat.sa.app.R
import com.privobex.chat.adpter.TransferUserAdapter
import x.lib.toast.XToast

/** Finds the recipient of a transfer: the server's matches for the typed ID are listed. */
class TransferActivity : BaseActivity<AcTransferBinding>(R.layout.ac_transfer) {
    private val adapter = TransferUserAdapter()

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initClicks() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvSearch.setOnClickListener { search() }
    }

    private fun search() {
        val keyword = mBinding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            XToast.showToast("请输入对方ID")
            return
        }
        fetch(this, ApiServiceFactory.create(UserApi::class.java).searchUser(keyword)) {
            adapter.setList(it)
            if (it.isNullOrEmpty()) XToast.showToast("未找到该用户")
        }
    }
}
