package cn.calrorix.hh.mt.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.calrorix.databinding.ActivityInvitationCodeBinding
import cn.calrorix.hh.base.BaseActivity
import api.ApiServiceFactory
import api.HttpRequestHelper
import api.UserApi
import x.lib.R
import x.lib.eventbus.XEvent
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast
import x.lib.utils.XKeyboardUtil
import x.lib.view.toolbar.XToolBar
import org.greenrobot.eventbus.EventBus

/**
 * Binds the user to a parent ID and closes when the server reports success.
 */
class InvitationCodeActivity : BaseActivity<ActivityInvitationCodeBinding>(com.chat.sa.app.R.layout.activity_invitation_code) {

    private fun sendBind() {
        val ed = mBinding.b.text.toString()
        // Only an empty field is rejected. The text is sent as typed, without trimming.
        if (ed.isEmpty()) {
            XToast.showToast("上级ID不能为空")
            return
        }
        HttpRequestHelper.request(this,ApiServiceFactory.create(UserApi::class.java).bindParent(ed))
            .subscribe(ProgressSubscriber(this, object : HttpOnNextListener<ResultEntity<*>>() {
                override fun error(e: Throwable) {
                    XToast.showToast(e.message)
                }

                override fun onNext(o: ResultEntity<*>) {
                    // A reply that arrives without error can still fail. In that case the server
                    // message is shown and the screen stays open.
                    if (o.isSuccess) {
                        // Notifies EventBus subscribers with "MODIFY_INFO" before finishing.
                        EventBus.getDefault().post(XEvent("MODIFY_INFO", null))
                        XToast.showToast("绑定成功")
                        finish()
                    } else XToast.showToast(o.msg)
                }
            }))
    }

    override fun initView() {
        XToolBar(this, mBinding.d.id).mTvTitle.text = "邀请码"
        mBinding.c.setOnClickListener {
            mBinding.b.setText("")
        }
        mBinding.b.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.c.visibility = if (mBinding.b.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        mBinding.f.setOnClickListener { sendBind() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition and the window flag are applied before super.onCreate runs.
        overridePendingTransition(R.anim.translate_dialog_in, com.chat.sa.app.R.anim.bottom_silent)
        window.addFlags(8192)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when a is visible. The 300 ms delay is posted on that view.
        if (mBinding.a.visibility == View.VISIBLE) {
            mBinding.a.postDelayed({
                run {
                    XKeyboardUtil.showKeyboard(this, mBinding.b)
                }
            }, 300L)
        }
    }

}
