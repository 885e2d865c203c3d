/*
 * Checks the shared Retrofit client. getRetrofit returns one instance, and requests carry the
 * stored user's token. Logs under the RetrofitManager tag exist but contain neither the token nor
 * the earnings value, and an empty stored user gets the login-required message. The second test
 * looks up localhost and expects UnknownHostException for a name under .invalid.
 */
package com.chat.sa.app

import api.ApiServiceFactory
import api.UserApi
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.net.RetrofitManager
import cn.calrorix.hh.base.net.model.UserEntity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.net.UnknownHostException

class NetworkTest : AppTest() {
    private fun earnings() = ApiServiceFactory.create(UserApi::class.java).earnings().blockingFirst()

    @Test
    fun oneClientSendsStoredUsersToken() {
        assertSame(RetrofitManager.getRetrofit(), RetrofitManager.getRetrofit())
        login("10003")
        assertEquals("99000.00", earnings().data.all)
        val token = server.user("10003")!!["token"].asString
        assertTrue(ShadowLog.getLogsForTag("RetrofitManager").run { isNotEmpty() && none { token in it.msg || "99000.00" in it.msg } })
        // Replacing the stored user with an empty UserEntity removes the token, so the same call
        // is refused.
        GreenDaoManager.getInstance().updateUser(UserEntity())
        val refused = earnings()
        assertEquals("请先登录", refused.msg)
    }

    @Test
    fun dnsResolvesLocalhostAndReportsUnknownHosts() {
        val dns = (RetrofitManager.getRetrofit().callFactory() as OkHttpClient).dns()
        assertTrue(dns.lookup("localhost").isNotEmpty())
        val failed = runCatching { dns.lookup("no-such-host.invalid") }.exceptionOrNull()
        assertTrue(failed is UnknownHostException)
    }
}
