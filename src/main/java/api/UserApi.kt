/*
 * Declares user endpoints: heartbeat, parent binding, earnings, gift and fame walls, guards,
 * profile, follow and blacklist, skills, social lists, relations, file upload, banners, counters,
 * URLs, search and reporting. Every method returns a cold Observable of ResultEntity, and paged
 * calls take page and size as Int queries.
 */
package api

import cn.calrorix.hh.base.msg.EarningsMsg
import cn.calrorix.hh.base.net.model.BannerEntity
import cn.calrorix.hh.base.net.model.GiftEntity
import cn.calrorix.hh.base.net.model.GiftPavilionEntity
import cn.calrorix.hh.base.net.model.GiftWallStarEntity
import cn.calrorix.hh.base.net.model.GuardEntity
import cn.calrorix.hh.base.net.model.ListEntity
import cn.calrorix.hh.base.net.model.ReportReasonModel
import cn.calrorix.hh.base.net.model.SearchEntity
import cn.calrorix.hh.base.net.model.SkillAuthEntity
import cn.calrorix.hh.base.net.model.SocialEntity
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.net.model.UserSwitchEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import x.lib.retrofit.ResultEntity

interface UserApi {
    @POST("user/heart")
    fun heart(): Observable<ResultEntity<Any>>

    /**
     * parentId is non-null, unlike most ids here, so the field is always sent.
     */
    @FormUrlEncoded
    @POST("user/bindParent")
    fun bindParent(@Field("parentId") parentId: String): Observable<ResultEntity<Any>>

    @GET("user/earnings")
    fun earnings(): Observable<ResultEntity<EarningsMsg>>

    /**
     * userId is non-null here, while giftPavilion and fameWall accept null and then omit it.
     */
    @GET("user/giftWallStat")
    fun giftWallStat(@Query("userId") userId: String): Observable<ResultEntity<GiftWallStarEntity>>

    @GET("user/giftPavilion")
    fun giftPavilion(@Query("userId") userId: String?): Observable<ResultEntity<GiftPavilionEntity>>

    @GET("user/fameWall")
    fun fameWall(@Query("userId") userId: String?): Observable<ResultEntity<List<String>>>

    @GET("user/guardList")
    fun guardList(@Query("userId") userId: String?, @Query("page") page: Int, @Query("size") size: Int): Observable<ResultEntity<ListEntity<GuardEntity>>>

    @GET("user/weekGiftWallList")
    fun weekGiftWallList(@Query("userId") userId: String?): Observable<ResultEntity<ListEntity<GiftEntity>>>

    @GET("user/info")
    fun getUserInfo(@Query("userId") userId: String?): Observable<ResultEntity<UserEntity>>

    @FormUrlEncoded
    @POST("user/follow")
    fun follow(@Field("userId") userId: String?): Observable<ResultEntity<Any>>

    @FormUrlEncoded
    @POST("user/blacklist/add")
    fun addBlacklist(@Field("userId") userId: String?): Observable<ResultEntity<Any>>

    @GET("user/skills")
    fun getSkills(@Query("userId") userId: String?): Observable<ResultEntity<List<SkillAuthEntity>>>

    /**
     * type, page and size are required Ints; only userId may be absent.
     */
    @GET("user/socialList")
    fun socialList(@Query("userId") userId: String?, @Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): Observable<ResultEntity<ListEntity<SocialEntity>>>

    @GET("user/relation")
    fun getUserRelation(@Query("userId") userId: String?): Observable<ResultEntity<List<UserSwitchEntity>>>

    @Multipart
    @POST("file/upload")
    fun upload(@Part file: MultipartBody.Part): Observable<ResultEntity<String>>

    @GET("banner/list")
    fun getBannerList(): Observable<ResultEntity<List<BannerEntity>>>

    /**
     * The count comes back typed as a String, so it needs parsing before any arithmetic.
     */
    @GET("user/intervieweeUnReadCount")
    fun getIntervieweeUnReadCount(): Observable<ResultEntity<String>>

    @GET("user/signInConfig")
    fun getSignInConfig(): Observable<ResultEntity<String>>

    @GET("user/gameUrl")
    fun getGameUrl(@Query("gameType") gameType: String): Observable<ResultEntity<String>>

    @GET("user/familyUrl")
    fun getFamily(): Observable<ResultEntity<String>>

    @GET("user/settingStatus")
    fun settingStatus(): Observable<ResultEntity<Any>>

    /**
     * keyword is required, and Retrofit URL-encodes it into the query.
     */
    @GET("user/search")
    fun searchUser(@Query("keyword") keyword: String): Observable<ResultEntity<List<SearchEntity>>>

    @GET("report/reasons")
    fun getReportReasons(): Observable<ResultEntity<List<ReportReasonModel>>>

    /**
     * All four fields are non-null Strings. images is one field, so several images must be
     * combined into a single String before the call.
     */
    @FormUrlEncoded
    @POST("report/add")
    fun report(
        @Field("userId") userId: String,
        @Field("reason") reason: String,
        @Field("content") content: String,
        @Field("images") images: String
    ): Observable<ResultEntity<Any>>
}
