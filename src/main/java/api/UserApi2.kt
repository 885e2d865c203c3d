/*
 * Declares nobility and official endpoints: two GETs return NobilityPrivilegeData for a userId,
 * and four form POSTs ban a user or reset their account, avatar or sign.
 */
package api

import cn.calrorix.hh.base.net.model.NobilityPrivilegeData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import x.lib.retrofit.ResultEntity

interface UserApi2 {
    @GET("nobility/privilege")
    fun getNobilityPrivilege(@Query("userId") userId: String?): Observable<ResultEntity<NobilityPrivilegeData>>

    @GET("nobility/info")
    fun getNobility(@Query("userId") userId: String?): Observable<ResultEntity<NobilityPrivilegeData>>

    /**
     * The four official POSTs share one shape: a nullable userId form field, which Retrofit omits
     * when null, and an untyped Any reply.
     */
    @FormUrlEncoded
    @POST("official/banUser")
    fun banUser(@Field("userId") userId: String?): Observable<ResultEntity<Any>>

    @FormUrlEncoded
    @POST("official/resetUser")
    fun resetUser(@Field("userId") userId: String?): Observable<ResultEntity<Any>>

    @FormUrlEncoded
    @POST("official/resetAvatar")
    fun resetAvatar(@Field("userId") userId: String?): Observable<ResultEntity<Any>>

    @FormUrlEncoded
    @POST("official/resetSign")
    fun resetSign(@Field("userId") userId: String?): Observable<ResultEntity<Any>>
}
