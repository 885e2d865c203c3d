/*
 * Declares wallet and bank-card endpoints as Retrofit calls, each returning a cold Observable of
 * ResultEntity that sends nothing until subscribed. HttpRequestHelper.request or fetch then adds
 * threading and reply handling.
 */
package api

import cn.calrorix.hh.base.net.model.BalanceEntity
import cn.calrorix.hh.base.net.model.BankListEntity
import cn.calrorix.hh.base.net.model.WalletEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import x.lib.retrofit.ResultEntity

interface BankCardApi {
    /**
     * number is a Long form field, so amounts past Int range go out unchanged.
     */
    @FormUrlEncoded
    @POST("wallet/exchange")
    fun exchange(@Field("walletType") walletType: Int, @Field("number") number: Long): Observable<ResultEntity<BalanceEntity>>

    @GET("bankCard/list")
    fun getBankCardList(): Observable<ResultEntity<BankListEntity>>

    @GET("wallet/info")
    fun getWallet(): Observable<ResultEntity<WalletEntity>>

    @GET("wallet/verifyTransfer")
    fun verifyTransfer(): Observable<ResultEntity<Int>>

    @GET("wallet/withdrawalAuthInfo")
    fun getWithdrawalAuthInfo(): Observable<ResultEntity<Any>>
}
