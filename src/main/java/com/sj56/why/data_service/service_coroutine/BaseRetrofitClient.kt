/*
 * Gives each subclass instance one OkHttpClient, built on first use with 30-second timeouts and
 * then passed through handleBuilder. Each getRetrofit call wraps that client in a new Gson-based
 * Retrofit.
 */
package com.sj56.why.data_service.service_coroutine

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Description: 协程网络层的 Retrofit 基类，子类在 handleBuilder 中补充 OkHttp 配置
 */
abstract class BaseRetrofitClient {

    companion object {
        private const val TIME_OUT = 30L
    }

    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        // Called after the timeouts are set, so a subclass can override them. Because it runs
        // inside lazy, it runs on first use rather than during construction.
        handleBuilder(builder)
        builder.build()
    }

    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /** token 由拦截器在每次请求时从本地读取 */
    fun getRetrofit(baseUrl: String, token: String): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }
}
