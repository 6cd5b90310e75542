/*
 * Supplies a single shared HTTP client configuration by overriding the builder hook of
 * BaseRetrofitClient. It gives the builder a 10 MB disk cache, a cookie jar persisted in shared
 * preferences, and an interceptor that stamps auth, device and tracing headers onto each request.
 * The instance is created lazily on first access and reused afterwards. Header values are read
 * anew for every request, so a changed token or user id applies from the next call.
 */
package com.sj56.why.data_service.service_coroutine

import android.os.Build
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hw.tools.utils.AppUtils
import com.hw.tools.utils.SystemUtil
import com.sj56.commsdk.CommonApplication
import com.sj56.why.utils.DateUtil
import com.sj56.why.utils.DevicesUtils
import com.sj56.why.utils.SharePrefrence
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * Description: 封装okhttp类
 */
open class RetrofitClient private constructor() : BaseRetrofitClient() {

    companion object {

        /**
         * The first read creates the client under a lock on the class, and the second null check
         * stops two racing threads from both constructing one.
         */
        private var _instance: RetrofitClient? = null
            get() {
                if (null == field) {
                    synchronized(RetrofitClient::class.java) {
                        if (null == field) {
                            field = RetrofitClient()
                        }
                    }
                }
                return field
            }

        val instance: RetrofitClient
            get() {
                // The getter of _instance assigns the field before returning, so this non-null
                // assertion holds.
                return _instance!!
            }
    }


    /**
     * It is built once per client, so cookies from earlier responses are replayed on later
     * requests.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(CommonApplication.getAppContext())
        )
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        /**
         * 缓存
         */
        val cacheFile = File(CommonApplication.getAppContext().cacheDir, "responses")
        // 1024 * 1024 * 10 = 10,485,760 bytes, kept in the "responses" folder under the app cache
        // directory.
        val cache = Cache(cacheFile, 1024 * 1024 * 10) //10Mb

        builder
            .cache(cache)
            .cookieJar(cookieJar)
            .addInterceptor { chain ->

                val structureId = SharePrefrence().structureId
                // Preferences are read inside the interceptor rather than once at setup, so a
                // login or logout between requests takes effect right away.
                val uidToken = SharePrefrence().token
                val uuid = SystemUtil.getDeviceId(CommonApplication.getAppContext())
                val version = AppUtils.getVersionName(CommonApplication.getAppContext())
                val uid = SharePrefrence().userId
                // For example, "Android_<device id>_<formatted current time>_<user id>", so each
                // request carries a trace id tied to the device, the moment and the user.
                val traceId = "Android" + "_" + uuid + "_" + DateUtil.formatTime(DateUtil.currentTime()) + "_" + uid
                val request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer $uidToken")
                    .addHeader("structureId", structureId)
                    .addHeader("sysUpVersion", SharePrefrence().sysUpVersion)
                    .addHeader("uuid", uuid)
                    .addHeader("device", "Android")
                    .addHeader("osVersion", Build.VERSION.RELEASE)
                    .addHeader("phoneType", DevicesUtils.getPhoneModel())
                    .addHeader("version", version)
                    .addHeader("platform", "app")
                    .addHeader(
                        "traceId",
                        traceId
                    )
                    .addHeader("X-Ca-Stage", "RELEASE")
                    .build()
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request is sent as well.
                chain.proceed(request)
            }
    }

}
