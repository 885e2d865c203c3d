/*
 * Robolectric tests of the wallet screen for two users: one who sees balances, a masked bank card
 * and actions that each start a named screen, and one whose gated actions raise an alert instead.
 * Each test first calls open, which logs in, builds WalletActivity and settles, so the helpers
 * below read views of the wallet field. tap clicks a view and returns the Intent that click
 * started, or null; prompt and confirm then read the latest dialog and press its positive button.
 * After a user record on server is changed, a pull-down refresh or a WALLET_OUT event must bring
 * the new value onto the screen.
 */
package com.chat.sa.app

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.calrorix.hh.mt.activity.ExchangeActivity
import cn.calrorix.hh.mt.activity.FinanceRecordActivity
import cn.calrorix.hh.mt.activity.MyBankActivity
import cn.calrorix.hh.mt.activity.PackageAuthActivity
import cn.calrorix.hh.mt.activity.WalletOut2Activity
import cn.calrorix.hh.mt.activity.WebViewActivity
import com.privobex.chat.activity.TransferActivity
import com.privobex.chat.activity.WalletActivity
import config.Constants.AppUrls
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import x.lib.eventbus.XEvent

class WalletTest : AppTest() {
    /**
     * Set only by open, so every test calls open before any helper reads a view.
     */
    private lateinit var wallet: WalletActivity

    private fun open(userId: String) {
        login(userId)
        // setup() runs create, start, postCreate, resume and visible, so the wallet's views exist
        // and are attached before they are read.
        wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        settle()
    }

    private fun <T : View> v(id: Int): T = wallet.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * nextStartedActivity takes a started Intent off Robolectric's queue, so each Intent is
     * returned once, and null comes back when the click started nothing.
     */
    private fun tap(id: Int) = shadowOf(wallet).run { v<View>(id).performClick(); nextStartedActivity }
    /**
     * The !! throws when the click started nothing or sent an Intent with no component class.
     */
    private fun opens(id: Int) = tap(id).component!!.className
    private fun refresh() = pullDown(v(R.id.refreshLayout))

    /** Taps a gated action, checks that it opens nothing but the prompt, and gives the prompt's message. */
    private fun prompt(id: Int): String {
        // Null here means the gated tap started no screen at all.
        assertNull(tap(id))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun confirm() = shadowOf(wallet).run {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the button's click queued on the main looper, so a screen it starts is
        // recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        nextStartedActivity
    }

    @Test
    fun walletShowsBalancesAndLeadsOn() {
        open("10001")
        assertEquals(listOf("1200", "5000", "300", "70"), listOf(R.id.tvCoin, R.id.tvStarChen, R.id.tvGoldBalance, R.id.tvGameCoin).map(::text))
        assertEquals("**** **** **** 6789", text(R.id.tvCardNo))
        assertEquals("招商银行", text(R.id.tvBankName))
        assertTrue(shown(R.id.tvWithout) && shown(R.id.tvTransfer))

        assertEquals(WalletOut2Activity::class.java.name, opens(R.id.tvWithout))
        assertEquals(ExchangeActivity::class.java.name, opens(R.id.tvExchange))
        assertEquals(TransferActivity::class.java.name, opens(R.id.tvTransfer))
        assertEquals(MyBankActivity::class.java.name, opens(R.id.ivBg4))
        tap(R.id.tvExchange5).let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals(AppUrls.exchangeGameCoinUrl, it.getStringExtra("url"))
        }
        // The -1 default makes a missing walletType extra fail; tvDetail2, for example, must carry
        // 3.
        mapOf(R.id.tvDetail1 to 1, R.id.tvDetail2 to 3, R.id.tvDetail3 to 4, R.id.tvDetail5 to 5).forEach { (id, type) ->
            tap(id).let {
                assertEquals(FinanceRecordActivity::class.java.name, it.component!!.className)
                assertEquals(type, it.getIntExtra("walletType", -1))
            }
        }

        // After the refresh, 15000 is shown as 1.5w, that is 15000 divided by 10000, while 1200
        // above was shown in full.
        server.user("10001")!!.addProperty("coin", 15000)
        refresh()
        assertEquals("1.5w", text(R.id.tvCoin))
        // starChen changes with no pull-down, so only the WALLET_OUT event posted next, then
        // settle, can bring 700 onto the screen.
        server.user("10001")!!.addProperty("starChen", 700)
        EventBus.getDefault().post(XEvent("WALLET_OUT", null))
        settle()
        assertEquals("700", text(R.id.tvStarChen))
    }

    @Test
    fun notAuthorisedGetsThePrompt() {
        // familyId is set before open, so the first load already treats 10002 as gated: withdraw
        // shown, transfer hidden, card number empty.
        server.user("10002")!!.addProperty("familyId", "f2")
        open("10002")
        assertTrue(shown(R.id.tvWithout) && !shown(R.id.tvTransfer))
        assertEquals("", text(R.id.tvCardNo))
        val needAuth = wallet.getString(R.string.need_auth_hint)
        // Withdraw, game-coin exchange and exchange give the need-auth message; the bank card view
        // ivBg4 gives the package-auth one.
        assertEquals(needAuth, prompt(R.id.tvWithout))
        assertEquals(needAuth, prompt(R.id.tvExchange5))
        assertEquals(wallet.getString(R.string.package_auth_hint), prompt(R.id.ivBg4))
        assertEquals(needAuth, prompt(R.id.tvExchange))
        // The latest prompt is the one from tvExchange, and its positive button leads to
        // PackageAuthActivity.
        assertEquals(PackageAuthActivity::class.java.name, confirm().component!!.className)

        // canTransfer 1 plus a refresh reveals the transfer action, yet tapping it still prompts.
        server.user("10002")!!.addProperty("canTransfer", 1)
        refresh()
        assertTrue(shown(R.id.tvTransfer))
        assertEquals(needAuth, prompt(R.id.tvTransfer))
        // This prompt's positive button goes through ARouter, and the Postcard stub puts the route
        // in the path extra, so the extra names the route asked for.
        assertEquals("/auth/AuthActivity", confirm().getStringExtra("path"))
    }
}
