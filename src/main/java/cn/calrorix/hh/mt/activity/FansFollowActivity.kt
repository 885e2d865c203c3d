/*
 * Lists a user's follows or fans. initViews builds the title, adapter and list inside the page
 * body, and init loads one request of the list into the adapter.
 */
package cn.calrorix.hh.mt.activity

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiServiceFactory
import api.UserApi
import api.fetch
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.mt.adapter.SocialAdapter

/**
 * The follows ("type" 0) or fans ("type" 1) of "USER_ID".
 */
class FansFollowActivity : PageActivity() {
    private lateinit var mAdapter: SocialAdapter

    override fun initViews() {
        val type = intent.getIntExtra("type", 0)
        mTitleView.text = if (type == 1) "粉丝" else "关注"
        mAdapter = SocialAdapter(type, null)
        // Marks the list as the signed-in user's own when USER_ID matches their id.
        mAdapter.setIsMe(intent.getStringExtra("USER_ID") == GreenDaoManager.getInstance().userDao.getUserId())
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        mBody.addView(list, LinearLayout.LayoutParams(-1, 0, 1f))
    }

    /**
     * Relies on initViews having created mAdapter; a null reply passes a null list to the adapter.
     */
    override fun init() {
        val api = ApiServiceFactory.create(UserApi::class.java)
        fetch(this, api.socialList(intent.getStringExtra("USER_ID"), intent.getIntExtra("type", 0), 1, 100), true) {
            mAdapter.setNewInstance(it?.list)
        }
    }
}
