/*
 * Checks that list rows bind data on several screens. Rows are read through ScreenTest's row(),
 * which lays out a RecyclerView so that the row at a position exists. Screens are opened with
 * extras after login and are driven through tap(). adaptersWithoutScreenBindTheirRows instead
 * binds adapters by hand to a bare Activity, without logging in.
 */
package com.chat.sa.app

import android.app.Activity
import android.widget.*
import androidx.recyclerview.widget.*
import cn.calrorix.hh.base.net.model.*
import cn.calrorix.hh.mt.activity.*
import cn.calrorix.hh.mt.fragment.RtcRoomFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privobex.chat.activity.*
import com.privobex.chat.adpter.*
import com.privobex.chat.fragment.PartyFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

class ListsTest : ScreenTest() {
    /**
     * Builds a RecyclerView with a linear layout and hands the items to the adapter through
     * setList, so a row can be read without any screen owning the list.
     */
    private fun <T> bound(a: Activity, adapter: BaseQuickAdapter<T, *>, vararg items: T) =
        RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); this.adapter = adapter; adapter.setList(items.toList()) }

    @Test
    fun followsAndFansListsShowSocialRows() {
        login()
        // Type 0 opens the follow list and type 1 the fan list. The first RecyclerView under the
        // window's decor view is taken, and its first row is returned.
        val social = { type: Int -> row(find(open(FansFollowActivity::class.java, "type" to type, "USER_ID" to "10001").window.decorView, RecyclerView::class.java)!!, 0) }
        val follow = social(0)
        assertEquals(listOf("阿杰", "30"), listOf(text(follow, R.id.tv_name), text(follow, R.id.tvTagSex)))
        assertTrue(shown(follow, R.id.iv_online) && shown(follow, R.id.tv_cancel_focus))
        val fan = social(1)
        assertEquals("星语", text(fan, R.id.tv_name))
        assertFalse(shown(fan, R.id.iv_online) || shown(fan, R.id.tv_cancel_focus))
    }

    @Test
    fun reportNeedsReasonThenReachesServer() {
        login()
        val a = open(ReportActivity::class.java, "USER_ID" to "10002")
        val reasons = a.findViewById<RecyclerView>(R.id.rvReason)
        // Submitting with no reason picked only toasts; the later single() check proves that
        // nothing was stored at this point.
        tap(a.findViewById(R.id.tvSubmit))
        assertEquals("请选择举报原因", getTextOfLatestToast())
        // Tapping the third reason colours its label with c_238757, and the submitted report then
        // carries "诈骗" as its reason.
        tap(row(reasons, 2))
        assertEquals(a.getColor(R.color.c_238757), row(reasons, 2).findViewById<TextView>(R.id.tvReason).currentTextColor)
        tap(a.findViewById(R.id.tvSubmit))
        val report = server.db.getAsJsonArray("reports").single().asJsonObject
        assertEquals(listOf("10002", "诈骗"), listOf(report["userId"].asString, report["reason"].asString))
    }

    @Test
    fun transferSearchFindsUserByNumber() {
        login()
        val a = open(TransferActivity::class.java)
        val search = { id: String -> a.findViewById<EditText>(R.id.etSearch).setText(id); tap(a.findViewById(R.id.tvSearch)) }
        search("00000")
        assertEquals("未找到该用户", getTextOfLatestToast())
        search("88888")
        val r = row(a.findViewById(R.id.recyclerView), 0)
        assertEquals(listOf("阿杰", "ID 88888"), listOf(text(r, R.id.tvUserName), text(r, R.id.tvUserNo)))
    }

    @Test
    fun partyRowsShowSeatCountAndLock() {
        login()
        // Adds three seats to the first room of category 1, one of them with an empty avatar. The
        // seat label then reads 2, so the empty avatar is not counted.
        server.db.getAsJsonObject("rooms").getAsJsonArray("1")[0].asJsonObject
            .add("seatUserList", json("""[{"userAvatar":"a.png"},{"userAvatar":""},{"userAvatar":"b.png"}]"""))
        val party = open(MainActivity::class.java).supportFragmentManager.fragments.first { it is PartyFragment }
        val rv = party.childFragmentManager.fragments.first { it is RtcRoomFragment }.requireView() as RecyclerView
        assertEquals("麦上2人", text(row(rv, 0), R.id.tvSeatCount))
        // The first row has no lock icon. The second row shows the lock icon and hides its seat
        // count.
        assertTrue(!shown(row(rv, 0), R.id.ivPassword) && shown(row(rv, 1), R.id.ivPassword) && !shown(row(rv, 1), R.id.tvSeatCount))
    }

    @Test
    fun adaptersWithoutScreenBindTheirRows() {
        val a = open(Activity::class.java)
        val records = bound(a, TransferRecordAdapter(), TransferModel().apply { transType = 1; amount = 12345 }, TransferModel())
        // A model with transType 1 and amount 12345 shows "-1.23w", while a default model shows
        // "+0".
        assertEquals(listOf("-1.23w", "+0"), (0..1).map { text(row(records, it), R.id.tvAmount) })
        val room = RoomPageEntity().apply { roomHeat = "15800" }
        // The same heat of 15800 is shortened to "1.5w" by VoiceAdapter but shown in full by
        // IndexVoiceAdapter.
        assertEquals("1.5w", text(row(bound(a, VoiceAdapter(), room), 0), R.id.tvHeat))
        assertEquals("15800", text(row(bound(a, IndexVoiceAdapter(), room), 0), R.id.tvHeat))
        val recommended = bound(a, RecommendRoomAdapter(), room, room, room, room)
        // With four identical rooms, position 2 shows the rank icon and position 3 does not.
        assertTrue(shown(row(recommended, 2), R.id.ivRank) && !shown(row(recommended, 3), R.id.ivRank))
    }
}
