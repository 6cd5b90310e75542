/*
 * Holds one lazily built OkHttpClient from the current provider and caches one Retrofit per base
 * URL string, each reusing that client. All three accessors lock the same instance, so concurrent
 * first calls build each object only once.
 */
package com.sj56.why.data_service.network.retrofit;

import com.sj56.why.data_service.network.extension.BaseNetProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rx 网络层入口：一个 OkHttpClient，每个域名一个 Retrofit
 */
public class NetMgr {

    private static final NetMgr INSTANCE = new NetMgr();

    private BaseNetProvider provider = new BaseNetProvider();
    private OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private NetMgr() {
    }

    public static NetMgr getInstance() {
        return INSTANCE;
    }

    /** 设置 OkHttp 配置，之后创建的接口都使用它 */
    public synchronized void registerProvider(BaseNetProvider provider) {
        this.provider = provider;
        // Clearing both makes the next calls rebuild from the new provider. Clients and Retrofits
        // already handed out keep the old settings and cookie jar.
        client = null;
        retrofits.clear();
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = provider.createClient();
        }
        return client;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        // Keyed by the exact string, so URLs that differ only by a trailing slash get separate
        // instances.
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
