/*
 * Shows the user's earnings page. The name, head and parent ID come from Intent extras read once
 * in onCreate, which also sets "0" placeholders. Totals are fetched from UserApi.earnings on every
 * onResume and overwrite those placeholders on success, while a failure or an unsuccessful reply
 * only shows a toast.
 */
package cn.calrorix.hh.mt.activity

import android.annotation.SuppressLint
import android.os.Bundle
import cn.calrorix.databinding.AcMyEarningsBinding
import cn.calrorix.hh.base.BaseActivity
import cn.calrorix.hh.base.msg.EarningsMsg
import com.chat.sa.app.R
import api.ApiServiceFactory
import api.HttpRequestHelper
import api.UserApi
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast
import x.lib.view.toolbar.XToolBar

class MyEarningsActivity : BaseActivity<AcMyEarningsBinding>(R.layout.ac_my_earnings) {

    private fun getEarnings() {
        HttpRequestHelper.request(this,ApiServiceFactory.create(UserApi::class.java).earnings())
            .subscribe(ProgressSubscriber(this, object : HttpOnNextListener<ResultEntity<EarningsMsg>>() {
                override fun error(e: Throwable) {
                    XToast.showToast(e.message)
                }

                @SuppressLint("SetTextI18n")
                override fun onNext(result: ResultEntity<EarningsMsg>) {
                    if (result.isSuccess) {
                        // Each earnings field that is null falls back to "0", which matches the
                        // placeholders set in onCreate.
                        mBinding.tvTotal.text = result.data.all ?: "0"
                        mBinding.tvToday.text = "今日预计收益:${result.data.today ?: "0"}"
                        mBinding.tvYesterday.text = "昨日收益:${result.data.yesterday ?: "0"}"
                    } else XToast.showToast(result.msg)
                }
            }))
    }

    override fun initView() {
        super.initView()
        XToolBar(this, mBinding.toolbar.id).mTvTitle.text = "我的收益"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the views below never receive null.
        val name = intent.getStringExtra("name") ?: ""
        val agentId = intent.getStringExtra("gameAgentId") ?: ""
        val head = intent.getStringExtra("head") ?: ""
        val animationId = intent.getStringExtra("animationId") ?: ""
        mBinding.tvName.text = name
        mBinding.userHead.loadHead(head, animationId)
        mBinding.tvParent.text =
            if (agentId.isNotEmpty() && agentId != "0") "上级ID:$agentId" else "您还未绑定上级"
        // These placeholders stay visible until the request started in onResume returns.
        mBinding.tvTotal.text = "0"
        mBinding.tvToday.text = "今日预计收益:0"
        mBinding.tvYesterday.text = "昨日收益:0"
    }

    override fun onResume() {
        super.onResume()
        // Fetches again every time the screen comes to the foreground, so the figures are
        // refreshed after returning from another screen.
        getEarnings()
    }


}
