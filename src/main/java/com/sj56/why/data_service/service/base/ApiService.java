package com.sj56.why.data_service.service.base;

import android.text.TextUtils;

import com.sj56.commsdk.config.Configs;
import com.sj56.commsdk.oss.Constants;
import com.sj56.why.data_service.network.retrofit.NetMgr;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ApiService<T> {
    public String newUrl = null;

    private String apiHost = "https://primary.backend.example";

    /**
     * 通过反射获取泛型参数的类型
     *
     * @return Class
     */
    private Class<T> getType() {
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
        return observable -> observable.o()
                .z(Schedulers.b())
                .k(AndroidSchedulers.mainThread());
    }

    /**
     * 创建一个带环境参数的api
     *
     * @param isNew isNew
     * @return T
     */
    protected T ApiClient(boolean isNew) {      //  参数代表是否使用新的 core域名

        if (isNew) {
            apiHost = "https://central.backend.example";
        }
        SharePrefrence sp = new SharePrefrence();
        String token = sp.getAccessToken();
        Constants.accessToken = TextUtils.isEmpty(token) ? "" : token;

        if (IsEmpty.string(newUrl)) {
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
        if (env == 100) {
            apiHost = "https://central-test.backend.example";
        }
        if (env == 101) {
            apiHost = "https://central2.backend.example";
        }
        if (env == 102) {
            apiHost = "https://central2-test.backend.example";
        }
        if (env == 99) {
            apiHost = "https://primary-test.backend.example";
        }
        if (env == -100) {
            apiHost = Configs.G7Url;
        }
        if (env == -1) {
            apiHost = "http://203.0.113.1:8088";
        }
        if (env == -2) {
            apiHost = "http://203.0.113.2:8082";
        }
        if (env == -4) {
            apiHost = "http://203.0.113.3:8093";
        }
        if (env == -3) {
            apiHost = "http://203.0.113.4:8096";
        }
        if (env == 1000) {
            apiHost = apiHost + "/senna2/";
        }
        if (env == 1002) {
            apiHost = apiHost + "/kubica/";
        }
        SharePrefrence sp = new SharePrefrence();
        String token = sp.getAccessToken();
        Constants.accessToken = TextUtils.isEmpty(token) ? "" : token;

        sp.putString("BaseUrl", apiHost);
        return NetMgr.getInstance().getRetrofit(apiHost).create(getType());
    }
}
