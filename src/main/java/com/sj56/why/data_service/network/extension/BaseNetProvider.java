/*
 * Builds OkHttpClients that share one cookie jar per provider instance and each get a fresh header
 * interceptor. The interceptor rebuilds every outgoing request with its headers. MemoryCookieJar
 * keeps cookies per host in memory only, so they are gone when the process ends. NetMgr calls
 * createClient once after each provider registration and reuses the result.
 */
package com.sj56.why.data_service.network.extension;

import android.os.Build;

import com.hw.tools.utils.AppUtils;
import com.hw.tools.utils.SystemUtil;
import com.sj56.commsdk.CommonApplication;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.DevicesUtils;
import com.sj56.why.utils.SharePrefrence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Rx 网络层的 OkHttp 配置：超时、公共请求头（每次请求时读取 token 和组织）、内存中的 Cookie
 */
public class BaseNetProvider {

    private static final long CONNECT_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;

    /**
     * One jar per provider, so clients made by the same provider see the same cookies, while a
     * newly registered provider in NetMgr starts with none.
     */
    private final CookieJar cookieJar = new MemoryCookieJar();

    /** 按本配置创建 OkHttpClient */
    public OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(headerInterceptor())
                .build();
    }

    /** 公共请求头 */
    protected Interceptor headerInterceptor() {
        return chain -> {
            // SharePrefrence is read on every request, so a new token, structure id or user id
            // takes effect at once without rebuilding the client.
            SharePrefrence sp = new SharePrefrence();
            String uuid = SystemUtil.getDeviceId(CommonApplication.getAppContext());
            // For example, device id abc and user id 42 give Android_abc_, then the formatted
            // time, then _42.
            String traceId = "Android_" + uuid + "_" + DateUtil.formatTime(DateUtil.currentTime()) + "_" + sp.getUserId();
            // addHeader appends rather than replaces, so a request that already set one of these
            // names sends both values.
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + sp.getToken())
                    .addHeader("structureId", sp.getStructureId())
                    .addHeader("sysUpVersion", sp.getSysUpVersion())
                    .addHeader("uuid", uuid)
                    .addHeader("device", "Android")
                    .addHeader("osVersion", Build.VERSION.RELEASE)
                    .addHeader("phoneType", DevicesUtils.getPhoneModel())
                    .addHeader("version", AppUtils.getVersionName(CommonApplication.getAppContext()))
                    .addHeader("platform", "app")
                    .addHeader("traceId", traceId)
                    .addHeader("X-Ca-Stage", "RELEASE")
                    .build();
            return chain.proceed(request);
        };
    }

    /** 进程内保存 Cookie，按主机区分，过期的丢弃 */
    static class MemoryCookieJar implements CookieJar {

        private final Map<String, List<Cookie>> store = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> list = store.get(url.host());
            if (list == null) {
                list = new ArrayList<>();
                store.put(url.host(), list);
            }
            for (Cookie cookie : cookies) {
                // Walks backwards so that removing an entry does not skip the next one. An
                // incoming cookie replaces any stored cookie with the same name and path, whatever
                // its domain, and is then appended at the end.
                for (int i = list.size() - 1; i >= 0; i--) {
                    Cookie old = list.get(i);
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                        list.remove(i);
                    }
                }
                list.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> list = store.get(url.host());
            if (list == null) {
                return result;
            }
            long now = System.currentTimeMillis();
            // Expired cookies are pruned lazily, only when this host next asks for cookies.
            // Walking backwards returns cookies in reverse storage order, and cookie.matches
            // applies OkHttp's domain, path and secure checks.
            for (int i = list.size() - 1; i >= 0; i--) {
                Cookie cookie = list.get(i);
                if (cookie.expiresAt() < now) {
                    list.remove(i);
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
