/*
 * Builds Retrofit service instances of type T for subclasses. Before each build it copies the
 * stored token into the shared Constants.accessToken, then passes a host and that token to
 * RetrofitClient.instance. The service interface class comes from the subclass's generic
 * superclass argument through reflection.
 */
package com.sj56.why.data_service.service_coroutine

import android.text.TextUtils
import com.sj56.commsdk.oss.Constants
import com.sj56.why.data_service.ApiConfig
import com.sj56.why.utils.SharePrefrence
import java.lang.reflect.ParameterizedType

abstract class ApiServiceKtx<T> {

    private var newUrl: String = ""

    /**
     * 接口主机地址
     */
    private var apiHost = ApiConfig.baseUrl()
    private val HTTP_SCHEMA = "http://"
    private val HTTPS_SCHEMA = "https://"
    private val accountID = "106604"
    private val APPLE_URL = ApiConfig.baseUrl()


    protected fun ApiClients(): T {
        val token=SharePrefrence().token
        // A null or empty stored token becomes an empty string, and the shared
        // Constants.accessToken is overwritten on every call.
        Constants.accessToken = if (TextUtils.isEmpty(token)) "" else token!!
        return RetrofitClient.instance
            .getRetrofit(apiHost, Constants.accessToken).create(getType())
    }

    protected fun ApiClients(env: Int): T {
        var host = apiHost
        // With env 1000 the host becomes apiHost plus "/senna2/". With -2 it becomes
        // ApiConfig.baseUrl(). Any other value keeps apiHost.
        when (env) {
            1000 -> {
                host=apiHost +"/senna2/"
            }
            -2 -> {
                host=ApiConfig.baseUrl()
            }
        }
        val token=SharePrefrence().token
        Constants.accessToken = if (TextUtils.isEmpty(token)) "" else token!!
        return RetrofitClient.instance
            .getRetrofit( host, Constants.accessToken).create(getType())
    }

    protected fun ApiClients(isCore: Boolean):T{
        val host = ApiConfig.baseUrl()
        val token=SharePrefrence().token
        Constants.accessToken = if (TextUtils.isEmpty(token)) "" else token!!
        return RetrofitClient.instance.getRetrofit((host),Constants.accessToken).create(getType())
    }



    //得到泛型的class
    private fun getType():Class<T>{
        //得到customClass的class对象
        val customClass: Class<*> = javaClass
        // 得到customClass直接父类的Type（包括泛型信息）
        val type : ParameterizedType = customClass.genericSuperclass as ParameterizedType
        //得到父类后面<>里面的第一个类型
        val customInterfaceClass = type.actualTypeArguments[0] as Class<T>
        // The concrete class must directly extend ApiServiceKtx with a real class argument;
        // otherwise one of the casts above throws ClassCastException.
        return customInterfaceClass
    }
}
