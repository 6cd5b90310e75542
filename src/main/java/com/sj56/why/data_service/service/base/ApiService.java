/*
 * Builds Retrofit service proxies for the interface type that a subclass gives as ApiService's
 * type argument. Each ApiClient variant picks a base URL and copies the saved token into
 * Constants.accessToken. It then records the chosen URL in preferences under "BaseUrl" and asks
 * NetMgr for a Retrofit bound to that URL. normalSchedulers supplies a transformer that does the
 * work on the io scheduler and delivers results on the Android main thread.
 */
package com.sj56.why.data_service.service.base;

import android.text.TextUtils;

import com.sj56.commsdk.config.Configs;
import com.sj56.commsdk.oss.Constants;
import com.sj56.why.data_service.ApiConfig;
import com.sj56.why.data_service.network.retrofit.NetMgr;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ApiService<T> {
    /**
     * Once ApiClient(boolean) fills this, the value is kept for every later call on this instance,
     * even after apiHost is refreshed.
     */
    public String newUrl = null;

    private String apiHost = ApiConfig.baseUrl();

    /**
     * 通过反射获取泛型参数的类型
     *
     * @return Class
     */
    private Class<T> getType() {
        // This works only when the concrete subclass directly extends ApiService with a concrete
        // class argument; otherwise the cast to ParameterizedType or to Class fails at runtime.
        Type type = getClass().getGenericSuperclass();
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        return (Class<T>) trueType[0];
    }

    /**
     * 创建一个默认的api
     *
     * @return T
     */
    protected T ApiClient(){
        return ApiClient(false);
    }

    protected  <T> Observable.Transformer<T, T> normalSchedulers() {
        // onBackpressureBuffer queues fast emissions instead of failing with a backpressure error
        // before they reach the main thread.
        return observable -> observable.onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建一个带环境参数的api
     *
     * @param isNew isNew
     * @return T
     */
    protected T ApiClient(boolean isNew) {      //  参数代表是否使用新的 core域名

        if (isNew) {
            apiHost = ApiConfig.baseUrl();
        }
        SharePrefrence sp = new SharePrefrence();
        String token = sp.getToken();
        // A null or empty token is stored as "", so this method never leaves accessToken null.
        Constants.accessToken = TextUtils.isEmpty(token) ? "" : token;

        // Example: with newUrl null and apiHost A, newUrl becomes A; a later call with isNew true
        // refreshes apiHost, but newUrl stays A.
        if (IsEmpty.isEmpty(newUrl)) {
            newUrl = apiHost;
        }
        sp.putString("BaseUrl", newUrl);
        return NetMgr.getInstance().getRetrofit(newUrl).create(getType());
    }

    /**
     * 根据环境参数选择域名创建api
     *
     * @param env 环境
     * @return T
     */
    public T ApiClient(int env) {
        // Values not matched below keep this instance's apiHost. 1000 and 1002 append a path to
        // that same host, so host H becomes H + "/senna2/". -100 switches to Configs.G7Url.
        String host = apiHost;
        if (env == 100) {
            host = ApiConfig.baseUrl();
        }
        if (env == 101) {
            host = ApiConfig.baseUrl();
        }
        if (env == 102) {
            host = ApiConfig.baseUrl();
        }
        if (env == 99) {
            host = ApiConfig.baseUrl();
        }
        if (env == -100) {
            host = Configs.G7Url;
        }
        if (env == -1) {
            host = ApiConfig.baseUrl();
        }
        if (env == -2) {
            host = ApiConfig.baseUrl();
        }
        if (env == -4) {
            host = ApiConfig.baseUrl();
        }
        if (env == -3) {
            host = ApiConfig.baseUrl();
        }
        if (env == 1000) {
            host = host + "/senna2/";
        }
        if (env == 1002) {
            host = host + "/kubica/";
        }
        SharePrefrence sp = new SharePrefrence();
        String token = sp.getToken();
        Constants.accessToken = TextUtils.isEmpty(token) ? "" : token;

        sp.putString("BaseUrl", host);
        return NetMgr.getInstance().getRetrofit(host).create(getType());
    }
}
