/*
 * Base for screens whose layout is set through data binding; a subclass passes its layout id and
 * overrides the hooks it needs. The bus registration made in onCreate is dropped in onDestroy, and
 * one loading dialog per activity is created on first use and then reused.
 */
package cn.calrorix.hh.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.calrorix.hh.base.manager.DialogManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import x.lib.eventbus.XEvent

/**
 * Binds layoutId into mBinding, then runs initView, initClicks, initData and initListener. While
 * alive it receives the XEvents posted on the event bus in onEvent.
 */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    protected lateinit var mBinding: B
    private var mLoadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // only while the activity is started.
        mBinding.lifecycleOwner = this
        // The bus accepts only a class with at least one @Subscribe method, and onXEvent is that
        // method here.
        EventBus.getDefault().register(this)
        initView()
        initClicks()
        initData()
        initListener()
    }

    open fun initView() {}

    open fun initClicks() {}

    open fun initData() {}

    open fun initListener() {}

    /**
     * Not open, so no subclass can drop the subscription; subclasses react in onEvent, which
     * always runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onXEvent(event: XEvent) {
        onEvent(event)
    }

    open fun onEvent(event: XEvent) {}

    fun showLoadingDialog() {
        // A finishing activity's window may already be going away, so no dialog is shown then.
        if (isFinishing) return
        val dialog = mLoadingDialog ?: DialogManager.createLoadingDialog(this).also { mLoadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog's window does not outlive the activity.
        dismissLoadingDialog()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
