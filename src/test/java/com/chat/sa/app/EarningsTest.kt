/*
 * Drives the earnings screen under Robolectric, first with values passed as intent extras and then
 * with amounts that appear only after settle(). Each test logs in, opens the activity with string
 * extras and compares whole lists of TextView texts.
 */
package com.chat.sa.app

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.calrorix.hh.mt.activity.MyEarningsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class EarningsTest : AppTest() {
    private fun open(vararg extras: Pair<String, String>): MyEarningsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyEarningsActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(MyEarningsActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the texts in the same order as the ids, so each assertion compares the lists
     * position by position.
     */
    private fun MyEarningsActivity.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    @Test
    fun showsExtrasThenServerEarnings() {
        login()
        val a = open("name" to "晴天", "gameAgentId" to "10003", "head" to "", "animationId" to "")
        assertEquals(listOf("晴天", "上级ID:10003"), a.texts(R.id.tvName, R.id.tvParent))
        // Name and parent line are asserted before this call, so they must come straight from the
        // extras; the three amounts are checked only after it.
        settle()
        assertEquals(listOf("1280.50", "今日预计收益:35.20", "昨日收益:42.00"), a.texts(R.id.tvTotal, R.id.tvToday, R.id.tvYesterday))
    }

    @Test
    fun unboundAgentShowsPrompt() {
        login()
        // An agent ID of "0" and a missing extra both lead to the same prompt, and a missing name
        // extra leaves the name empty.
        assertEquals(listOf("", "您还未绑定上级"), open("gameAgentId" to "0").texts(R.id.tvName, R.id.tvParent))
        assertEquals("您还未绑定上级", open().texts(R.id.tvParent)[0])
    }
}
