/*
 * Binds the current user to a parent ID typed into etCode. Non-empty text is sent through
 * UserApi.bindParent; on success a "MODIFY_INFO" XEvent is posted on the default EventBus and the
 * screen closes, and otherwise the server's msg is shown. The clear icon is visible only while
 * etCode holds text, and the keyboard is raised on resume. onCreate sets the entry animation and
 * FLAG_SECURE before super.onCreate.
 */
package cn.calrorix.hh.mt.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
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

class InvitationCodeActivity : BaseActivity<ActivityInvitationCodeBinding>(com.chat.sa.app.R.layout.activity_invitation_code) {

    private fun sendBind() {
        val parentId = mBinding.etCode.text.toString()
        // Only empty text is refused here; any other text is sent as typed.
        if (parentId.isEmpty()) {
            XToast.showToast("上级ID不能为空")
            return
        }
        HttpRequestHelper.request(this,ApiServiceFactory.create(UserApi::class.java).bindParent(parentId))
            .subscribe(ProgressSubscriber(this, object : HttpOnNextListener<ResultEntity<*>>() {
                override fun error(e: Throwable) {
                    XToast.showToast(e.message)
                }

                override fun onNext(result: ResultEntity<*>) {
                    // A reply that arrives but is not marked success shows the server's msg and
                    // keeps the screen open, so the user can correct the ID.
                    if (result.isSuccess) {
                        // The event carries no payload; only its "MODIFY_INFO" tag reaches
                        // EventBus subscribers.
                        EventBus.getDefault().post(XEvent("MODIFY_INFO", null))
                        XToast.showToast("绑定成功")
                        finish()
                    } else XToast.showToast(result.msg)
                }
            }))
    }

    override fun initView() {
        XToolBar(this, mBinding.toolbar.id).mTvTitle.text = "邀请码"
        mBinding.ivClear.setOnClickListener {
            mBinding.etCode.setText("")
        }
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher reads etCode directly rather than s, so both typing and the clear
                // button update the icon's visibility.
                mBinding.ivClear.visibility = if (mBinding.etCode.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        mBinding.tvBind.setOnClickListener { sendBind() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate. The entering animation comes from the x.lib resources and
        // the exiting one from the app's own resources.
        overridePendingTransition(R.anim.translate_dialog_in, com.chat.sa.app.R.anim.bottom_silent)
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays. It is
        // added before super.onCreate so the window carries it from the start.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when llInput is visible. The 300 ms delay is posted on that
        // view.
        if (mBinding.llInput.visibility == View.VISIBLE) {
            mBinding.llInput.postDelayed({
                XKeyboardUtil.showKeyboard(this, mBinding.etCode)
            }, 300L)
        }
    }

}
