/*
 * Builds one shared Retrofit client for the base URL. It runs on an OkHttp client with 30-second
 * timeouts, an access-token interceptor, basic logging, the platform's default certificate and
 * hostname checks, and a DNS resolver that gives up after five seconds. The OkHttp client and
 * trust manager are created when the object is first touched. The Retrofit instance is built on
 * the first getRetrofit call and reused after that. Converters are consulted in the order added,
 * and calls can be returned as RxJava 2 types.
 */
package cn.calrorix.hh.base.net

import android.util.Log
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import o.ApiConstants
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import x.lib.utils.XJSONUtils

object RetrofitManager {
    /**
     * 连接超时时长
     */
    private const val TIME_OUT = 30L
    /**
     * Null until the first getRetrofit call; after that every call returns this same instance.
     */
    private var retrofitInstance: Retrofit? = null
    /**
     * Sends OkHttp log lines to logcat under the RetrofitManager tag.
     */
    private val logger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger { message -> Log.d("RetrofitManager", message) }

    fun getRetrofit(): Retrofit {
        if (retrofitInstance == null) {
            retrofitInstance = Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(XJSONUtils.gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        }
        return retrofitInstance!!
    }

    /**
     * 使用系统默认的证书校验
     */
    private val trustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    /**
     * Must stay declared above okHttpClient, because object properties initialize in source order
     * and the client's SSL setup reads this array, so it would still be null if declared later.
     */
    private val trustCerts: Array<TrustManager> = arrayOf(trustManager)
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        .addInterceptor(AccessTokenInterceptor())
        .addInterceptor(HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BASIC))
	    .sslSocketFactory(createSSLSocketFactory(), (trustCerts[0] as X509TrustManager))
        .hostnameVerifier(TrustHostnameVerifier())
        .dns(createDns(5))
        .build()

    /**
     * 交由系统默认的主机名校验
     */
    class TrustHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, sslSession: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession)
        }
    }

    private fun createSSLSocketFactory(): SSLSocketFactory {
        var ssfFactory: SSLSocketFactory? = null
        try {
            // 使用系统默认的证书校验
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, trustCerts, SecureRandom())
            ssfFactory = sc.socketFactory
            // Also replaces the process-wide default socket factory used by HttpsURLConnection,
            // not only the one handed to OkHttp.
            HttpsURLConnection.setDefaultSSLSocketFactory(ssfFactory)
        } catch (e: java.lang.Exception) { /* ignore */
        }
        return ssfFactory!!
    }

    /**
     * 带超时的 DNS 解析
     */
    private fun createDns(timeout: Long): Dns {
        return object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                // Each lookup runs the system resolver on a fresh thread so the wait below can be
                // bounded; with createDns(5), a host that takes longer than five seconds to
                // resolve fails.
                val task = FutureTask { Dns.SYSTEM.lookup(hostname) }
                Thread(task).start()
                return try {
                    task.get(timeout, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    // Timeouts, interruption and resolver errors all surface as
                    // UnknownHostException, the type OkHttp expects from a Dns, with the original
                    // exception kept as the cause.
                    throw UnknownHostException(hostname).apply { initCause(e) }
                }
            }
        }
    }
}
