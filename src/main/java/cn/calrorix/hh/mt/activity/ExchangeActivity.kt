/*
 * Lets the user exchange pink-diamond balance. An amount typed into etAmount is checked as a whole
 * Long, sent with the PINK_DIAMOND wallet type through BankCardApi.exchange, and the balance in
 * the reply is written back to the stored user record and shown. The stored user's starChen is the
 * shared state: tvAll copies it into the field, while onResume and a successful exchange render it
 * through setCoin. init wires every listener and runs from onCreate after super.onCreate.
 */
package cn.calrorix.hh.mt.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextWatcher
import android.widget.Toast
import cn.calrorix.databinding.AcExchangeBinding
import cn.calrorix.hh.base.BaseActivity
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.net.model.BalanceEntity
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import com.chat.sa.app.R
import com.privobex.chat.utils.NumberUtil
import api.ApiServiceFactory
import api.BankCardApi
import api.HttpRequestHelper
import config.Constants.AppUrls
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.utils.XLog

/**
 * Converts pink-diamond balance. The current balance lives in the locally stored user record
 * (starChen) and is shown in tvCoin.
 */
class ExchangeActivity : BaseActivity<AcExchangeBinding>(R.layout.ac_exchange) {
    private fun init() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvRecord.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // The record page URL is AppUrls.webUrl plus the pink-diamond wallet type value as a
            // query parameter. WebViewActivity receives it, with a title, through the "url" and
            // "title" extras.
            intent.putExtra("url", AppUrls.webUrl + "/records?walletType=" + WalletTypeEnum.PINK_DIAMOND.value)
            intent.putExtra("title", "兑换记录")
            startActivity(intent)
        }
        mBinding.tvExchange.setOnClickListener {
            XLog.e("兑换")
            onSendExchange()
        }
        mBinding.tvAll.setOnClickListener {
            val user = GreenDaoManager.getInstance().userDao
            // Fills the field with the whole stored balance, and the text watcher then copies that
            // value into tvAmount as well.
            mBinding.etAmount.setText(user.starChen.toString())
        }
        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors every edit of the amount field into tvAmount.
                mBinding.tvAmount.text = s
            }

        })
        // The fromHtml overload that takes a mode flag exists only from API 24 (N), so older
        // devices use the single-argument form. The frozen count is fixed text with a highlighted
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvFreeze.text = Html.fromHtml("不可提现粉钻数量：<font  color='#4a76f5'>0</font>", FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvFreeze.text = Html.fromHtml("不可提现粉钻数量：<font  color='#4a76f5'>0</font>")
        }
    }

    private fun onSendExchange() {
        // toLongOrNull yields null for empty text, non-digits, decimals or values outside Long
        // range. For example, "" or "12.5" shows the prompt and sends nothing, while "100" goes on
        // as 100.
        if (mBinding.etAmount.text.toString().toLongOrNull() == null) {
            Toast.makeText(this, "请填写兑换数量", Toast.LENGTH_SHORT).show()
            return
        }
        // 兑换
        val type = WalletTypeEnum.PINK_DIAMOND.value
        // Text that is empty or not a whole number within Long range was refused above.
        val number = mBinding.etAmount.text.toString().toLong()
        XLog.e("兑换type" + type + " 数量" + number)
        // The loading dialog opened here is closed in both onNext and error.
        showLoadingDialog()
        HttpRequestHelper.request(this,ApiServiceFactory.create(BankCardApi::class.java).exchange(type, number))
            .subscribe(ProgressSubscriber(this, object : HttpOnNextListener<ResultEntity<BalanceEntity>>() {
                @SuppressLint("SetTextI18n")
                override fun onNext(t: ResultEntity<BalanceEntity>?) {
                    dismissLoadingDialog()
                    // A reply without data stops here once the dialog is closed, so the balance
                    // and the field stay unchanged.
                    val data = t?.data?: return
                    val user = GreenDaoManager.getInstance().userDao
                    // The server's balance replaces starChen and is saved through updateUser
                    // before it is displayed, so later onResume and tvAll calls read the new
                    // value.
                    user.starChen = data.balance
                    GreenDaoManager.getInstance().updateUser(user)
                    setCoin(user.starChen)
                    showToast("兑换成功")
                    // Clearing the field also clears tvAmount through the watcher.
                    mBinding.etAmount.setText("")
                }

                override fun error(e: Throwable) {
                    dismissLoadingDialog()
                    // A null message becomes the empty string, which showToast drops without
                    // showing anything.
                    showToast(e.message?:"")
                }

            }))
    }

    @SuppressLint("SetTextI18n")
    private fun setCoin(coin: Long) {
        // Builds HTML from the out_coin_k label and the coin value formatted by
        // NumberUtil.scaleMoney inside a coloured font tag, then parses it below with the same
        // API-level split as tvFreeze.
        val sb = "${getString(R.string.out_coin_k)}：<font  color='#4a76f5'>${NumberUtil.scaleMoney(coin)}</font>"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvCoin.text = Html.fromHtml(sb, FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvCoin.text = Html.fromHtml(sb)
        }
    }

    private fun showToast(message: String) {
        // Empty messages are skipped, so a failure without a message shows no toast.
        if (message.isEmpty()) return
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        val user = GreenDaoManager.getInstance().userDao
        // Rereads the stored user each time the screen comes to the foreground, so the balance
        // reflects any change saved while it was away.
        setCoin(user.starChen)
    }
}
