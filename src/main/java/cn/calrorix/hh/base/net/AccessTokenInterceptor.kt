/*
 * Reads the token from storage on every request, so a login or logout takes effect on the next
 * call without rebuilding the client.
 */
package cn.calrorix.hh.base.net

import cn.calrorix.hh.base.dao.GreenDaoManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored user's token with every request once someone is logged in.
 */
class AccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = GreenDaoManager.getInstance().userDao.token
        val request = chain.request()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        // header replaces any token header the request already had.
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
