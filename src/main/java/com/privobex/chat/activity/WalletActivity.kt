/*
 * Runs a wallet screen. It shows balances, the first saved bank card and shortcuts to recharge,
 * withdraw, exchange, transfer and history screens. initData starts three view-model requests, and
 * the observers set up in initListener write their results into the views and into isAuth. Most
 * money actions check isAuth before they navigate. onResume re-reads the cached balances from the
 * local user record and reloads the bank card list. A pull-to-refresh, a return from any
 * started-for-result screen, or a WALLET_OUT event runs initData again.
 */
package com.privobex.chat.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.calrorix.databinding.AcWalletBinding
import cn.calrorix.hh.base.BaseActivity
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.manager.DialogManager
import cn.calrorix.hh.base.net.State
import cn.calrorix.hh.base.net.model.BankListEntity
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.mt.activity.ExchangeActivity
import cn.calrorix.hh.mt.activity.FinanceRecordActivity
import cn.calrorix.hh.mt.activity.MyBankActivity
import cn.calrorix.hh.mt.activity.PackageAuthActivity
import cn.calrorix.hh.mt.activity.RechargeActivity
import cn.calrorix.hh.mt.activity.WalletOut2Activity
import cn.calrorix.hh.mt.activity.WebViewActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chat.sa.app.R
import com.gyf.immersionbar.ImmersionBar
import com.privobex.chat.utils.NumberUtil
import com.privobex.chat.vm.MeViewModel
import api.ApiServiceFactory
import api.BankCardApi
import api.HttpRequestHelper
import config.Constants.AppUrls
import x.lib.eventbus.XEvent
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity

class WalletActivity : BaseActivity<AcWalletBinding>(R.layout.ac_wallet) {
    /**
     * Built with this activity on first access. Its LiveData fields are observed in initListener.
     */
    private val viewModel by lazy { MeViewModel(this) }
    /**
     * Only the value 1 counts as authorised. Until a profile Success arrives, the default 0 makes
     * every gated action show the auth dialog.
     */
    private var isAuth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initClicks() {
        // Reloads all three requests. The spinner is stopped in the walletData observer, not here.
        mBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
        // Every listener forwards to onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener { onClick(it) }
        mBinding.tvDetail1.setOnClickListener { onClick(it) }
        mBinding.tvRecharge.setOnClickListener { onClick(it) }
        mBinding.tvTransfer.setOnClickListener { onClick(it) }
        mBinding.tvDetail2.setOnClickListener { onClick(it) }
        mBinding.tvExchange.setOnClickListener { onClick(it) }
        mBinding.tvWithout.setOnClickListener { onClick(it) }
        mBinding.tvDetail3.setOnClickListener { onClick(it) }
        mBinding.tvExchangeCoin.setOnClickListener { onClick(it) }
        mBinding.ivBg4.setOnClickListener { onClick(it) }
        mBinding.tvDetail5.setOnClickListener { onClick(it) }
        mBinding.tvExchange5.setOnClickListener { onClick(it) }
    }

    private fun onClick(it: View) {
        when (it.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvRecharge -> {
                val intent = Intent(this, RechargeActivity::class.java)
                // Request code 1 is not checked in onActivityResult. Any result, including a
                // cancel, reloads the wallet data.
                startActivityForResult(intent, 1)
            }
            R.id.tvWithout -> {
                // This gate repeats for exchange, transfer, bank card and game-coin exchange. The
                // dialog's confirm opens the auth screen. The return skips the navigation below,
                // so nothing opens until isAuth is 1.
                if (isAuth !=1){
                    DialogManager.createDialog(
                        this,
                        getString(R.string.hint),
                        getString(R.string.need_auth_hint),
                        confirm = getString(R.string.gotoauth),
                        confirmLis = {
                            startActivity(Intent(this, PackageAuthActivity::class.java))
                            it.dismiss()
                        },
                        cancelLis = {
                            it.dismiss()
                        },
                        cancel = getString(R.string.cancel)
                    ).show()
                    return
                }
                val intent = Intent(this, WalletOut2Activity::class.java)
                startActivity(intent);
            }
            R.id.tvExchange -> {
                if (isAuth !=1){
                    DialogManager.createDialog(
                        this,
                        getString(R.string.hint),
                        getString(R.string.need_auth_hint),
                        confirm = getString(R.string.gotoauth),
                        confirmLis = {
                            startActivity(Intent(this, PackageAuthActivity::class.java))
                            it.dismiss()
                        },
                        cancelLis = {
                            it.dismiss()
                        },
                        cancel = getString(R.string.cancel)
                    ).show()
                    return
                }
                val intent = Intent(this, ExchangeActivity::class.java)
                startActivity(intent);
            }
            R.id.tvTransfer -> {

                // Unlike the other gates, confirm here navigates by the ARouter path
                // "/auth/AuthActivity" rather than starting PackageAuthActivity directly.
                if (isAuth !=1){
                    DialogManager.createDialog(
                        this,
                        getString(R.string.hint),
                        getString(R.string.need_auth_hint),
                        confirm = getString(R.string.gotoauth),
                        confirmLis = {
                            ARouter.getInstance().build("/auth/AuthActivity").navigation()
                            it.dismiss()
                        },
                        cancelLis = {
                            it.dismiss()
                        },
                        cancel = getString(R.string.cancel)
                    ).show()
                    return
                }
                val intent = Intent(this, TransferActivity::class.java)
                startActivity(intent);
            }
            R.id.ivBg4 -> {
                // Uses the package_auth_hint message and a literal cancel label instead of a
                // string resource. It also uses if/else rather than an early return.
                if (isAuth !=1){
                    DialogManager.createDialog(
                        this,
                        getString(R.string.hint),
                        getString(R.string.package_auth_hint),
                        confirm = getString(R.string.gotoauth),
                        confirmLis = {
                            val intent = Intent(this, PackageAuthActivity::class.java)
                            startActivity(intent)
                            it.dismiss()
                        },
                        cancel = "放弃",
                        cancelLis = {
                            it.dismiss()
                        },

                        ).show()
                }else {
                    val intent = Intent(this, MyBankActivity::class.java)
                    startActivity(intent)
                }
            }
            // Each detail button opens the same record screen, told which wallet to list through
            // the "walletType" extra. tvDetail1 passes STAR_DIAMOND, tvDetail2
            // PINK_DIAMOND_FREEZE, tvDetail3 GOLD_COINS_FREEZE and tvDetail5 GOLD_COINS_GAME.
            R.id.tvDetail2 -> {
                val intent = Intent(this, FinanceRecordActivity::class.java)
                intent.putExtra("walletType", WalletTypeEnum.PINK_DIAMOND_FREEZE.value)
                startActivity(intent)
            }
            R.id.tvDetail1 -> {
                val intent = Intent(this, FinanceRecordActivity::class.java)
                intent.putExtra("walletType", WalletTypeEnum.STAR_DIAMOND.value)
                startActivity(intent)
            }
            R.id.tvDetail5 -> {

                val intent = Intent(this, FinanceRecordActivity::class.java)
                intent.putExtra("walletType", WalletTypeEnum.GOLD_COINS_GAME.value)
                startActivity(intent)
            }
            R.id.tvDetail3 -> {
                val intent = Intent(this, FinanceRecordActivity::class.java)
                intent.putExtra("walletType", WalletTypeEnum.GOLD_COINS_FREEZE.value)
                startActivity(intent)
            }
            R.id.tvExchange5->{
                if (isAuth !=1){
                    DialogManager.createDialog(
                        this,
                        getString(R.string.hint),
                        getString(R.string.need_auth_hint),
                        confirm = getString(R.string.gotoauth),
                        confirmLis = {
                            startActivity(Intent(this, PackageAuthActivity::class.java))
                            it.dismiss()
                        },
                        cancelLis = {
                            it.dismiss()
                        },
                        cancel = getString(R.string.cancel)
                    ).show()
                    return
                }
                // The web screen reads its page and header from the "url" and "title" extras.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", AppUrls.exchangeGameCoinUrl)
                intent.putExtra("title", getString(R.string.exchange_gamecion))
                startActivity(intent)
            }
            // The shop link is the only web shortcut without an auth check.
            R.id.tvExchangeCoin->{
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", AppUrls.shopUrl)
                intent.putExtra("title", getString(R.string.tab_shop))
                startActivity(intent)
            }

        }
    }

    /**
     * The three requests run independently and report back through observers, with no ordering
     * between them. A tap made before the profile arrives uses the previous isAuth.
     */
    override fun initData() {
        viewModel.getProfile()
        viewModel.getWallet()
        viewModel.verifyTransfer()
    }

    override fun initListener() {
        viewModel.profileData.observe(this) {
            if (it is State.Success) {
                // Only Success states change isAuth. Loading or failed states keep the last value.
                isAuth = it.data?.isAuth!!
            }
        }
        viewModel.walletData.observe(this) {
            if (it is State.Success) {
                //赋值 钻石用户信息
                val userDao = GreenDaoManager.getInstance().userDao
                mBinding.tvCoin.text = NumberUtil.scaleMoney(userDao.coin)
                mBinding.tvStarChen.text = NumberUtil.scaleMoney(userDao.starChen)
                // goldBalance is converted to Long before formatting, while coin and starChen are
                // passed as they are.
                mBinding.tvGoldBalance.text = NumberUtil.scaleMoney(userDao.goldBalance.toLong())
                // Only the GOLD_COINS_GAME item is used, and its balance is shown raw without
                // scaleMoney. If several items match, the last one wins. If none match, the text
                // is left unchanged.
                it.data?.walletItems?.forEach { item ->
                    //金币钱包
                    if (item.walletType == WalletTypeEnum.GOLD_COINS_GAME.value) {
                        mBinding.tvGameCoin.text = item.balance.toString()
                    }
                }
                // The withdraw button appears only when isFamilyUser is exactly true. Null data or
                // a null flag hides it, matching the hidden start set in initView.
                mBinding.tvWithout.visibility = if (it.data?.isFamilyUser == true) View.VISIBLE else View.GONE
            }
            // This sits outside the Success check, so the refresh spinner stops for every state
            // the wallet LiveData emits.
            mBinding.refreshLayout.finishRefresh()
        }

        viewModel.verifyTransferData.observe(this) {
            // The transfer button shows only when the value equals 1. Any other value, including
            // null, hides it.
            if (it != 1){
                mBinding.tvTransfer.gone()
            }else{
                mBinding.tvTransfer.show()
            }
        }

    }

    override fun initView() {
        // Pushes the back button below the status bar by setting its top margin to the bar's
        // height. The cast requires ivBack to sit inside a ConstraintLayout.
        val layoutParams = mBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        mBinding.ivBack.layoutParams = layoutParams
        // Only pull-to-refresh is used, because the screen has no paged content.
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Withdraw stays hidden until the wallet response confirms a family user.
        mBinding.tvWithout.visibility=View.GONE

    }

    /**
     * requestCode and resultCode are ignored. Returning from any screen started for a result
     * reloads everything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initData()
    }

    override fun onEvent(event: XEvent) {
        // The constant comes first, so a null eventType compares as false instead of throwing.
        if ("WALLET_OUT" == event.eventType) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Balances are re-read on every resume, so changes saved by other screens show up without
        // a network call.
        val userDao = GreenDaoManager.getInstance().userDao
        mBinding.tvCoin.text = NumberUtil.scaleMoney(userDao.coin)
        mBinding.tvStarChen.text = NumberUtil.scaleMoney(userDao.starChen)
        mBinding.tvGoldBalance.text = NumberUtil.scaleMoney(userDao.goldBalance.toLong())
        // The bank card is loaded here on each resume, not in initData, so pull-to-refresh does
        // not reload it.
        getBankcardList()
    }

    private fun getBankcardList(){
        // Builds the BankCardApi call, sends it through HttpRequestHelper with this activity, and
        // handles the result in a ProgressSubscriber listener.
        HttpRequestHelper.request(this, ApiServiceFactory.create(
                BankCardApi::class.java).getBankCardList()).subscribe(ProgressSubscriber
            (this, object: HttpOnNextListener<ResultEntity<BankListEntity>>(){
                override fun onNext(t: ResultEntity<BankListEntity>?) {
                   t?.data?.let {
                        // Only the first card is shown. An empty list or null data leaves the
                        // previous card views unchanged.
                        if (it.list.size > 0) {
                            // For example, a cardNoMask of "1234" is shown as "**** **** ****
                            // 1234".
                            mBinding.tvCardNo.text = "**** **** **** " + it.list[0].cardNoMask
                            mBinding.tvBankName.text = it.list[0].bankName
                            // The bank logo loads from the card's bankLogo, with ic_wallet_bank as
                            // the placeholder image.
                            ImageLoader.loadImage(
                                it.list[0].bankLogo,
                                mBinding.ivBankLogo,
                                ImageLoader.placeholderOptions(R.drawable.ic_wallet_bank)
                            )
                        }
                    }
                }

                // Failures are dropped here, so the card views keep whatever they showed before.
                override fun error(e: Throwable) {
                }

            }))
    }

}
