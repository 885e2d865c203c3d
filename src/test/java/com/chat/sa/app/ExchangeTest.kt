/*
 * Exercises the coin exchange screen against the logged-in user's balance, which is kept in two
 * places: the local user row from GreenDaoManager and the server-side user record. balances()
 * reads both, so every check proves that the two stay equal. The success path fills in the full
 * amount, exchanges 1200 of 5000 and expects 3800 on both sides, a toast, a cleared field and a
 * record link. The refusal path feeds in empty, overlong and over-balance amounts.
 */
package com.chat.sa.app

import android.widget.EditText
import android.widget.TextView
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.mt.activity.ExchangeActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ExchangeTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
    private fun ExchangeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns the local value first and the server value second, both compared as Long.
     */
    private fun balances() = listOf(GreenDaoManager.getInstance().userDao.starChen, server.user("10001")!!.get("starChen").asLong)

    @Test
    fun exchangeStoresAndShowsNewBalance() {
        login()
        val a = open()
        assertEquals("可兑换金币：5000", a.text(R.id.tvCoin))
        a.findViewById<TextView>(R.id.tvAll).performClick()
        assertEquals("5000", a.text(R.id.etAmount))
        a.findViewById<EditText>(R.id.etAmount).setText("1200")
        a.findViewById<TextView>(R.id.tvExchange).performClick()
        settle()
        assertEquals(listOf(3800L, 3800L), balances())
        assertEquals("可兑换金币：3800", a.text(R.id.tvCoin))
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", a.text(R.id.etAmount))
        a.findViewById<TextView>(R.id.tvRecord).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("兑换记录", next.getStringExtra("title"))
    }

    @Test
    fun emptyOverlongAndMoreThanHeldAreRefused() {
        login()
        val a = open()
        // Neither amount reaches the server. The toast count rises by exactly one per click, and
        // the latest text is the fill-in prompt, so the overlong value gets that same message.
        for (amount in listOf("", "99999999999999999999")) {
            a.findViewById<EditText>(R.id.etAmount).setText(amount)
            a.findViewById<TextView>(R.id.tvExchange).performClick()
        }
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("请填写兑换数量", ShadowToast.getTextOfLatestToast())
        // 5001 is one more than the 5000 held, so both balances and the label stay at 5000.
        a.findViewById<EditText>(R.id.etAmount).setText("5001")
        a.findViewById<TextView>(R.id.tvExchange).performClick()
        settle()
        assertEquals(listOf(5000L, 5000L), balances())
        assertEquals("可兑换金币：5000", a.text(R.id.tvCoin))
    }
}
