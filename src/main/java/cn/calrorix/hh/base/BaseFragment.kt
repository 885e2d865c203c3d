/*
 * Base for fragments whose view comes from data binding. The bus registration is tied to the view:
 * it is taken in onViewCreated and dropped in onDestroyView, so a fragment whose view is destroyed
 * and rebuilt registers again without being registered twice.
 */
package cn.calrorix.hh.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import x.lib.eventbus.XEvent

/**
 * Inflates layoutId into mBinding, then runs initView, initClicks, initData and initListener. While
 * its view exists it receives the XEvents posted on the event bus in onXEventMainThread.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    protected lateinit var mBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // false leaves attaching to the fragment manager, which adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating once the view
        // is gone even while the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
     * Not open, so subclasses cannot drop the subscription; they override onXEventMainThread
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onXEvent(event: XEvent) {
        onXEventMainThread(event)
    }

    open fun onXEventMainThread(event: XEvent) {}

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
