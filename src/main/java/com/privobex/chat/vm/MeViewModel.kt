package com.privobex.chat.vm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import api.ApiServiceFactory
import api.BankCardApi
import api.RoomApi
import api.UserApi
import api.fetch
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.net.State
import cn.calrorix.hh.base.net.model.BannerEntity
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.net.model.WalletEntity
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import cn.calrorix.hh.mt.activity.BaseActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import com.chat.sa.app.R

/** Data of the Me tab and the wallet screen, loaded for the signed-in user. */
class MeViewModel(private val context: Context) {
    val profileData = MutableLiveData<State<UserEntity>>()
    val walletData = MutableLiveData<State<WalletEntity>>()
    val verifyTransferData = MutableLiveData<Int>()
    val intervieweeUnReadCountData = MutableLiveData<String?>()
    val gameData = MutableLiveData<String?>()
    val bannerData = MutableLiveData<List<BannerEntity>?>()

    private val userApi get() = ApiServiceFactory.create(UserApi::class.java)
    private val bankCardApi get() = ApiServiceFactory.create(BankCardApi::class.java)

    /** Loads the signed-in user's profile, and with it the banners when something shows them. */
    fun getProfile() {
        val userId = GreenDaoManager.getInstance().userDao.userId
        fetch(context, userApi.getUserInfo(userId), onError = { profileData.value = State.Error(it) }) {
            profileData.value = if (it != null) State.Success(it) else State.Error(null)
        }
        fetch(context, userApi.getBannerList(), onError = { bannerData.value = null }) {
            bannerData.value = it
        }
    }

    /** Stores the balances of the wallet reply in the signed-in user's record, then hands it on. */
    fun getWallet() {
        fetch(context, bankCardApi.getWallet(), onError = { walletData.value = State.Error(it) }) { wallet ->
            if (wallet == null) {
                walletData.value = State.Error(null)
                return@fetch
            }
            val user = GreenDaoManager.getInstance().userDao
            wallet.walletItems.forEach {
                when (it.walletType) {
                    WalletTypeEnum.STAR_DIAMOND.value -> user.coin = it.balance
                    WalletTypeEnum.PINK_DIAMOND.value -> user.starChen = it.balance
                    WalletTypeEnum.GOLD_COINS_FREEZE.value -> user.goldBalance = it.balance.toDouble()
                }
            }
            GreenDaoManager.getInstance().updateUser(user)
            walletData.value = State.Success(wallet)
        }
    }

    /** 1 when the user may transfer. */
    fun verifyTransfer() {
        fetch(context, bankCardApi.verifyTransfer(), onError = {}) { verifyTransferData.value = it ?: 0 }
    }

    /** Enters the signed-in user's own room. */
    fun getLiveInfo() {
        fetch(context, ApiServiceFactory.create(RoomApi::class.java).getMyRoom()) { room ->
            room ?: return@fetch
            (context as BaseActivity).startAudioRoom(room)
        }
    }

    fun getSignInConfig() {
        fetch(context, userApi.getSignInConfig()) { openPage(it, R.string.tab_sign) }
    }

    fun getGameUrl(gameType: String) {
        fetch(context, userApi.getGameUrl(gameType)) { gameData.value = it }
    }

    fun getFamily() {
        fetch(context, userApi.getFamily()) { openPage(it, R.string.tab_family2) }
    }

    fun getIntervieweeUnReadCount() {
        fetch(context, userApi.getIntervieweeUnReadCount(), onError = {}) { intervieweeUnReadCountData.value = it }
    }

    private fun openPage(url: String?, title: Int) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", context.getString(title))
        context.startActivity(intent)
    }
}
