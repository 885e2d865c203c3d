/*
 * Shows an audio room that arrives as a Serializable extra: a top bar filled from the room's
 * fields, and a chat list seeded with one notice message. Tapping a user in the chat fetches their
 * profile and opens a user dialog. Four independent requests then fill its gift wall, fame, guard
 * and wish parts as each reply arrives. Collecting the room and following a user need a login, and
 * they update the bar or the dialog only on success.
 */
package cn.calrorix.hh.mt.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiServiceFactory
import api.RoomApi
import api.UserApi
import api.fetch
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.net.model.ChatEntity
import cn.calrorix.hh.base.net.model.RoomInfoEntity
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.net.model.WishEntity
import cn.calrorix.hh.mt.adapter.chat.ChatAdapter
import cn.calrorix.hh.mt.adapter.chat.UserClickCallback
import cn.calrorix.hh.mt.widget.RoomTopLayout
import cn.calrorix.hh.mt.widget.dialog.AudioUserDialog
import com.chat.sa.app.R
import com.privobex.chat.activity.ReportActivity
import config.Constants
import io.reactivex.Observable
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast

/**
 * The audio room: its top bar and its chat, where a tapped user opens the user dialog.
 */
class AudioRoomActivity : BaseActivity(), UserClickCallback {
    companion object {
        const val ROOM = "ROOM"
    }

    private lateinit var mRoom: RoomInfoEntity
    private lateinit var mTop: RoomTopLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must pass a RoomInfoEntity under ROOM, as BaseActivity.startAudioRoom does;
        // without it the cast throws.
        mRoom = intent.getSerializableExtra(ROOM) as RoomInfoEntity
        mTop = RoomTopLayout(this)
        val chat = RecyclerView(this)
        chat.layoutManager = LinearLayoutManager(this)
        val adapter = ChatAdapter(this)
        chat.adapter = adapter
        // getLayoutId stays 0, so BaseActivity leaves the content view to this method.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(mTop)
            addView(chat, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        mTop.setTitle(mRoom.roomName)
            .setId(mRoom.roomId)
            .setTag(mRoom.roomTag)
            .setHot(mRoom.roomHeat)
            .setLockVisibility(mRoom.isNeedPass)
            .setRule(!TextUtils.isEmpty(mRoom.roomRule))
            .setCollect(mRoom.isCollect)
            .setRankWeek(mRoom.rankWeek)
            .setOnClickListener(object : RoomTopLayout.OnClickListener {
                override fun onMore() {}
                override fun onUser() {}
                override fun onRank() {}

                override fun onRule() {
                    AlertDialog.Builder(mContext).setMessage(mRoom.roomRule).show()
                }

                override fun onCollect(collect: Boolean) {
                    // collect is the current state, so the request asks for the opposite.
                    if (checkLogin()) collect(!collect)
                }
            })
        val notice = ChatEntity().apply {
            type = "live:msg:text"
            isRtc = true
            // Without a notice, the message is a fixed greeting followed by the room name.
            message = mRoom.roomNotice ?: "欢迎来到" + mRoom.roomName
            userProfile.userName = mRoom.roomName
        }
        adapter.setNewInstance(mutableListOf(notice))
    }

    private fun collect(collect: Boolean) {
        // Sends 1 to collect and 0 to uncollect; the top bar changes only after the request
        // succeeds.
        fetch(this, ApiServiceFactory.create(RoomApi::class.java).collectRoom(mRoom.roomId, if (collect) 1 else 0), true) {
            mTop.setCollect(collect)
        }
    }

    override fun onUser(userId: String?, userRole: Int, isNovice: Int, isAt: Boolean) {
        if (TextUtils.isEmpty(userId)) return
        fetch(this, ApiServiceFactory.create(UserApi::class.java).getUserInfo(userId), true) {
            // The empty check above means userId is not null here; a null profile shows no dialog.
            if (it != null) showUser(userId!!, userRole, it)
        }
    }

    /** The card's taps go where the profile screens send them; seat and room actions need the voice service. */
    private fun showUser(userId: String, userRole: Int, user: UserEntity) {
        // Compares the id with the signed-in user's id from the local store.
        val isSelf = userId == GreenDaoManager.getInstance().userDao.getUserId()
        // Filled by the wish reply below; until that reply arrives, tag 17 treats the user as
        // having no wishes.
        var wishes: List<WishEntity>? = null
        val dialog = object : AudioUserDialog(this) {
            override fun onClick(tag: Int) {
                when (tag) {
                    2 -> startActivity(Intent(mContext, UserActivity::class.java).putExtra("USER_ID", userId))
                    3 -> if (checkLogin()) RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, userId, user.userName, 0)
                    11 -> startActivity(Intent(mContext, ReportActivity::class.java).putExtra("USER_ID", userId))
                    4 -> if (checkLogin()) follow(userId, this)
                    14 -> startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("url", Constants.AppUrls.GIFT_WALL_URL + "?userId=" + userId))
                    15 -> startActivity(Intent(mContext, IntimacyActivity::class.java).putExtra("isSelf", isSelf).putExtra("USER_ID", userId)
                        .putExtra("USER_NAME", user.userName).putExtra("USER_AVATAR", user.userAvatar).putExtra("headwear", user.headwear))
                    // Once wishes are loaded, only the user's own card opens VowCenterActivity;
                    // another user's card does nothing.
                    17 -> if (wishes.isNullOrEmpty()) XToast.showToast(R.string.vow_is_not_setting)
                        else if (isSelf) startActivity(Intent(mContext, VowCenterActivity::class.java))
                    19 -> user.coupleUserInfoVO?.let {
                        // The sender's id goes first. If this user A is the sender and B the
                        // partner, start gets A then B; otherwise it gets B then A.
                        val sender = it.isMarrySender == 1
                        LoversHomeActivity.start(mContext, if (sender) userId else it.coupleUserId, if (sender) it.coupleUserId else userId)
                    }
                }
            }
        }.setUserInfo(null, user, 0, false, false, false, isSelf, userRole, 0).apply { show() }
        val api = ApiServiceFactory.create(UserApi::class.java)
        // Each request fills its own part independently, so the parts may appear in any order, and
        // a failed request leaves its part unfilled.
        load(api.giftPavilion(userId)) { dialog.setUserGiftWall(it.lightList?.size ?: 0, it); dialog.setGiftUserWallDetail(it) }
        load(api.fameWall(userId)) { dialog.setUserFame(it) }
        load(api.guardList(userId, 1, 3)) { dialog.setUserUserWatchRelation(it.total, it.list) }
        load(ApiServiceFactory.create(RoomApi::class.java).wishOpenedList(userId)) { wishes = it.list; dialog.setWishOpenedDetail(it.list) }
    }

    private fun <T> load(call: Observable<ResultEntity<T>>, show: (T) -> Unit) =
        fetch(this, call, onError = {}) { if (it != null) show(it) }

    private fun follow(userId: String, dialog: AudioUserDialog) {
        fetch(this, ApiServiceFactory.create(UserApi::class.java).follow(userId), true, onFailure = {}) {
            // Only the dialog's follow state changes; failures are ignored.
            dialog.setFocus(true)
        }
    }
}
