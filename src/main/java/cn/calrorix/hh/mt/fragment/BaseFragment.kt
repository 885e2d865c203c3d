/*
 * Base for fragments with a fixed layout resource. onCreateView inflates it, binds the ButterKnife
 * fields to it, and then runs the subclass hooks in a fixed order. onAttach and onDetach keep the
 * context and host activity fields for subclasses.
 */
package cn.calrorix.hh.mt.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife

/**
 * Pages of the ButterKnife era: the layout of getLayoutId() is inflated and bound, then
 * createView, initViews and initClicks run.
 */
abstract class BaseFragment : Fragment() {
    protected lateinit var mContext: Context
    protected var mActivity: Activity? = null

    abstract fun getLayoutId(): Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?)

    open fun initViews() {}

    open fun initClicks() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun onDetach() {
        // mActivity is null whenever the fragment is detached; mContext keeps the last context.
        mActivity = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Binding comes first so that createView, initViews and initClicks can use the bound
        // views.
        ButterKnife.bind(this, view)
        // createView is skipped when there is no container, while initViews and initClicks still
        // run.
        if (container != null) createView(inflater, container, savedInstanceState)
        initViews()
        initClicks()
        return view
    }
}
