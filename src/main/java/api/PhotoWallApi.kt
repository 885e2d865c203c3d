/*
 * Declares photo wall endpoints: a GET listing a user's photos and a form POST adding one photo by
 * url.
 */
package api

import cn.calrorix.hh.base.net.model.PhotoWallEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import x.lib.retrofit.ResultEntity

interface PhotoWallApi {
    /**
     * Retrofit leaves the userId query out when it is null.
     */
    @GET("photoWall/list")
    fun getPhotoWall(@Query("userId") userId: String?): Observable<ResultEntity<List<PhotoWallEntity>>>

    @FormUrlEncoded
    @POST("photoWall/add")
    fun addPhotoWall(@Field("url") url: String?): Observable<ResultEntity<PhotoWallEntity>>
}
