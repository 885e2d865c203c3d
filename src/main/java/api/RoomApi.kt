/*
 * Declares room endpoints for room info and paged lists, categories, opened wishes, collecting a
 * room, the item configuration and the caller's own room.
 */
package api

import cn.calrorix.hh.base.manager.ItemConfigManager
import cn.calrorix.hh.base.net.model.ListEntity
import cn.calrorix.hh.base.net.model.LiveCategory
import cn.calrorix.hh.base.net.model.RoomInfoEntity
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.net.model.WishEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import x.lib.retrofit.ResultEntity

interface RoomApi {
    @GET("room/wishOpenedList")
    fun wishOpenedList(@Query("userId") userId: String?): Observable<ResultEntity<ListEntity<WishEntity>>>

    /**
     * password travels in the query string beside roomId, and Retrofit drops either one when it is
     * null.
     */
    @GET("room/info")
    fun getRoomInfo(@Query("roomId") roomId: String?, @Query("password") password: String?): Observable<ResultEntity<RoomInfoEntity>>

    @GET("room/categories")
    fun getCategories(): Observable<ResultEntity<List<LiveCategory>>>

    /**
     * page and size are Ints, so both always appear; a null categoryId is left out.
     */
    @GET("room/list")
    fun getRoomList(@Query("categoryId") categoryId: String?, @Query("page") page: Int, @Query("size") size: Int): Observable<ResultEntity<ListEntity<RoomPageEntity>>>

    /**
     * collect is an Int form field, not a Boolean.
     */
    @FormUrlEncoded
    @POST("room/collect")
    fun collectRoom(@Field("roomId") roomId: String?, @Field("collect") collect: Int): Observable<ResultEntity<Any>>

    /**
     * The reply is typed by the nested ItemConfigManager.ItemConfig class.
     */
    @GET("config/items")
    fun getItemConfig(): Observable<ResultEntity<ItemConfigManager.ItemConfig>>

    @GET("room/myRoom")
    fun getMyRoom(): Observable<ResultEntity<RoomInfoEntity>>
}
