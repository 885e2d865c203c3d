package com.privobex.chat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiServiceFactory
import api.BankCardApi
import api.UserApi
import api.fetch

/** The signed-in user's setting switches and withdrawal authorisation, as the server reports them. */
class WalletViewModel : ViewModel() {
    val settingStatusData = MutableLiveData<Any?>()
    val withdrawalAuthInfoData = MutableLiveData<Any?>()

    fun settingStatus() {
        fetch(null, ApiServiceFactory.create(UserApi::class.java).settingStatus(), onError = {}) {
            settingStatusData.value = it
        }
    }

    fun getWithdrawalAuthInfo() {
        fetch(null, ApiServiceFactory.create(BankCardApi::class.java).getWithdrawalAuthInfo(), onError = {}) {
            withdrawalAuthInfoData.value = it
        }
    }
}
