/*
 * Creates Retrofit proxies for API interfaces from RetrofitManager's Retrofit instance.
 */
package api

import cn.calrorix.hh.base.net.RetrofitManager

object ApiServiceFactory {
    @JvmStatic
    fun <T> create(service: Class<T>): T = RetrofitManager.getRetrofit().create(service)
}
