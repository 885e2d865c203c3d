/*
 * A base for activities. It sets mContext, registers with EventBus for XEvent on the main thread,
 * and optionally inflates and binds a layout. On destroy it closes the loading dialog and drops
 * the EventBus registration. Subclasses override the hooks and onXEventMainThread rather than
 * onXEvent.
 */
package cn.calrorix.hh.mt.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.manager.DialogManager
import cn.calrorix.hh.base.net.model.RoomInfoEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import x.lib.eventbus.XEvent
import x.lib.toast.XToast

/**
 * Screens of the ButterKnife era. A subclass that answers a layout from getLayoutId() gets it set,
 * bound and then initViews, initClicks and init; one that answers 0 does that itself.
 */
open class BaseActivity : AppCompatActivity() {
    protected lateinit var mContext: Context
    private var mLoadingDialog: Dialog? = null

    open fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // EventBus rejects a class without subscriber methods; onXEvent below gives every subclass
        // one.
        EventBus.getDefault().register(this)
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
            ButterKnife.bind(this)
            initViews()
            initClicks()
            init()
        }
    }

    open fun init() {}

    open fun initViews() {}

    open fun initClicks() {}

    /**
     * Callers run the guarded action only on true; the toast is shown here so they need not show
     * one.
     */
    fun checkLogin(): Boolean {
        if (GreenDaoManager.getInstance().isLogin()) return true
        XToast.showToast("请先登录")
        return false
    }

    fun startAudioRoom(room: RoomInfoEntity) {
        startActivity(
            Intent(this, AudioRoomActivity::class.java)
                .putExtra(AudioRoomActivity.ROOM, room)
        )
    }

    fun showLoadingDialog() {
        if (isFinishing) return
        // The dialog is created on first use and reused afterwards, so repeated calls never stack
        // dialogs.
        val dialog = mLoadingDialog ?: DialogManager.createLoadingDialog(this).also { mLoadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onXEvent(event: XEvent) {
        onXEventMainThread(event)
    }

    open fun onXEventMainThread(event: XEvent) {}

    override fun onDestroy() {
        // Dismissing before the window goes away avoids a leaked window.
        dismissLoadingDialog()
        // This matches the register in onCreate, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
