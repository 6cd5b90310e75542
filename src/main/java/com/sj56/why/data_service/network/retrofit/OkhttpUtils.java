/*
 * Sends requests through the shared client without a Retrofit interface.
 */
package com.sj56.why.data_service.network.retrofit;

import com.sj56.why.data_service.ApiConfig;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 直接用 OkHttp 发送的请求
 */
public class OkhttpUtils {

    /** 图形验证码：响应体是图片，响应头 imageid 是它的编号 */
    public static Call call() {
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl() + "/stallone/imageVerify/getImageCode/why")
                .get()
                .build();
        // Returns an unexecuted Call for the caller to execute or enqueue. It carries the shared
        // client's headers and cookies.
        return NetMgr.getInstance().getClient().newCall(request);
    }
}
