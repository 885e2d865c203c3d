/*
 * A room list for one category whose layout can be swapped at runtime. onCreateView creates the
 * RecyclerView, applies the layout type from the arguments and starts the room request. showAs
 * builds a fresh adapter for the chosen layout over mRooms, and an update_adapter event calls it
 * again. mRooms outlives views and layout switches, so a switch shows the rooms already loaded.
 */
package cn.calrorix.hh.mt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiServiceFactory
import api.RoomApi
import api.fetch
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.mt.activity.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privobex.chat.adpter.RoomAdapter
import com.privobex.chat.adpter.RoomGridAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import x.lib.eventbus.XEvent

/**
 * The rooms of one category, as a list (41) or a grid (11); "update_adapter" switches between
 * them. A tap enters the room.
 */
class RtcRoomFragment : Fragment() {
    private var mRecycler: RecyclerView? = null
    private var mRooms: MutableList<RoomPageEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole life of the fragment, so events can arrive while no view
        // exists; showAs then returns at once.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(inflater.context)
        // Set before showAs, which does nothing without it.
        mRecycler = recycler
        showAs(requireArguments().getInt("listType", 41))
        loadRooms()
        return recycler
    }

    private fun loadRooms() {
        val categoryId = requireArguments().getString("categoryId")
        fetch(context, ApiServiceFactory.create(RoomApi::class.java).getRoomList(categoryId, 1, 50)) {
            // A null answer or null list leaves mRooms unchanged; otherwise the new list replaces
            // it and goes to whichever adapter is current.
            mRooms = it?.list ?: return@fetch
            (mRecycler?.adapter as? BaseQuickAdapter<RoomPageEntity, *>)?.setNewInstance(mRooms)
        }
    }

    private fun showAs(listType: Int) {
        val recycler = mRecycler ?: return
        // 11 gives a two-column grid; every other value, including the default 41, gives a
        // single-column list.
        val adapter: BaseQuickAdapter<RoomPageEntity, *> = if (listType == 11) RoomGridAdapter() else RoomAdapter()
        recycler.layoutManager = if (listType == 11) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        adapter.setNewInstance(mRooms)
        adapter.setOnItemClickListener { _, _, position ->
            (activity as? MainActivity)?.startRtcRoom(adapter.getItem(position).roomId, null)
        }
        recycler.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onXEvent(event: XEvent) {
        // The event object must be an Int layout type, or the cast throws.
        if (event.eventType == "update_adapter") showAs(event.eventObject as Int)
    }

    override fun onDestroyView() {
        // Cleared so that room results and events arriving after the view is gone are dropped.
        mRecycler = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(categoryId: String, roomType: String?, listType: Int, page: Int, position: Int) =
            RtcRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                    putInt("listType", listType)
                }
            }
    }
}
