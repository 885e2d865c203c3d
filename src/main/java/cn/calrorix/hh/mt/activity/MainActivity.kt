/*
 * Hosts the four main tabs and a way into rooms. init starts the heartbeat, waits for the item
 * config, then fetches room categories. Both the success and the error paths call addTabs, which
 * adds all fragments hidden and shows one through selectTab. startRtcRoom fetches a room, asks for
 * a password at most once, and opens the room through startAudioRoom.
 */
package cn.calrorix.hh.mt.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.ApiServiceFactory
import api.RoomApi
import api.fetch
import cn.calrorix.hh.base.manager.ItemConfigManager
import cn.calrorix.hh.base.utils.SpHelper
import cn.calrorix.hh.mt.task.HeartTask
import cn.calrorix.hh.mt.widget.dialog.InputRoomPwdDialog
import com.chat.sa.app.R
import com.privobex.chat.fragment.DynamicFragment
import com.privobex.chat.fragment.MeFragment
import com.privobex.chat.fragment.MessagePageFragment
import com.privobex.chat.fragment.PartyFragment
import x.lib.utils.XJSONUtils

/**
 * The start: four tabs (party, dynamic, messages, me). The party tab needs the room categories
 * cached under "RTC_ROOM_CATEGORY", and the me tab the customer service id of the item config,
 * so the tabs are added once both replies arrive; when the categories fail and nothing is
 * cached, the party tab is left out.
 */
class MainActivity : BaseActivity() {
    private val mTabs = ArrayList<TextView>()
    private val mFragments = arrayOfNulls<Fragment>(4)
    private var mCurrent = -1

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        // The order of ids gives each tab the same index as its fragment in mFragments.
        listOf(R.id.main_tab_party, R.id.main_tab_dynamic, R.id.main_tab_message, R.id.main_tab_me)
            .forEachIndexed { index, id ->
                val tab = findViewById<TextView>(id)
                tab.setOnClickListener { selectTab(index) }
                mTabs.add(tab)
            }
    }

    override fun init() {
        HeartTask.onStartHeart(this)
        ItemConfigManager.preload {
            fetch(this, ApiServiceFactory.create(RoomApi::class.java).getCategories(), onError = { addTabs() }) {
                // An empty reply leaves any earlier cache in place.
                if (!it.isNullOrEmpty()) SpHelper.put(mContext, "RTC_ROOM_CATEGORY", XJSONUtils.toJson(it))
                addTabs()
            }
        }
    }

    private fun addTabs() {
        // mCurrent is set by the first selectTab, so a second call does nothing and the tabs are
        // added only once.
        if (isFinishing || mCurrent >= 0) return
        // This reads from the cache, so categories cached by an earlier run still show the party
        // tab when this fetch fails.
        val hasCategories = (SpHelper.get(mContext, "RTC_ROOM_CATEGORY", "") as String).isNotEmpty()
        if (hasCategories) mFragments[0] = PartyFragment()
        mFragments[1] = DynamicFragment()
        mFragments[2] = MessagePageFragment.newInstance(false)
        mFragments[3] = MeFragment()
        mTabs[0].visibility = if (hasCategories) View.VISIBLE else View.GONE
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEach { if (it != null) transaction.add(R.id.main_container, it).hide(it) }
        // Allowing state loss lets the commit go through even when the reply arrives after the
        // activity has saved its state.
        transaction.commitAllowingStateLoss()
        selectTab(if (hasCategories) 0 else 1)
    }

    private fun selectTab(index: Int) {
        // An index without a fragment, such as the party tab with no categories, changes nothing.
        val target = mFragments[index] ?: return
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEach { if (it != null && it !== target) transaction.hide(it) }
        transaction.show(target).commitAllowingStateLoss()
        mTabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) Color.parseColor("#212121") else Color.parseColor("#8E8E8E"))
        }
        mCurrent = index
    }

    /**
     * Enters a room as the profile screen does: asks the server for the room, asks for the
     * password once when the room needs one, then opens it.
     */
    fun startRtcRoom(roomId: String?, password: String?) {
        getRoomInfo(roomId, password, false)
    }

    private fun getRoomInfo(roomId: String?, password: String?, isSecond: Boolean) {
        fetch(this, ApiServiceFactory.create(RoomApi::class.java).getRoomInfo(roomId, password), true) {
            // A null room ends the attempt quietly.
            val room = it ?: return@fetch
            // The first reply for a locked room opens the password dialog. The retry passes
            // isSecond true, so its reply opens the room even if it still reports that a password
            // is needed.
            if (room.isNeedPass && !isSecond) {
                InputRoomPwdDialog(mContext)
                    .setConfirmClickListener { _, pwd -> getRoomInfo(roomId, pwd, true) }
                    .show()
            } else {
                startAudioRoom(room)
            }
        }
    }

    override fun onDestroy() {
        // Stops the heartbeat started in init.
        HeartTask.onStopHeart()
        super.onDestroy()
    }
}
