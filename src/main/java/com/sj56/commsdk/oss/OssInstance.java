/*
 * Builds the shared OSS client from system properties, falling back to the backend base URL for
 * the endpoint and empty strings for the key pair. It then creates the single OssService, or
 * points the existing one at the new client, with the fixed bucket. initOssData must run before
 * oss or ossService is used.
 */
package com.sj56.commsdk.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.sj56.why.data_service.ApiConfig;

/**
 * OSS客户端与上传服务的全局实例
 */
public class OssInstance {

    /** OSS服务地址: 系统属性 why.oss, 默认与后端同一地址 */
    public static final String ENDPOINT_PROPERTY = "why.oss";
    /** OSS的AccessKey: 系统属性 why.oss.key / why.oss.secret(由发布配置填写) */
    public static final String KEY_PROPERTY = "why.oss.key";
    public static final String SECRET_PROPERTY = "why.oss.secret";

    public static OSS oss;
    public static OssService ossService;

    public static void initOssData(Context context) {
        // The system property overrides the default; the host taken from this endpoint is also
        // used below.
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, ApiConfig.baseUrl());
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                System.getProperty(KEY_PROPERTY, ""), System.getProperty(SECRET_PROPERTY, ""));
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connect and socket timeouts, at most 5 requests at once and 2 retries on error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // an endpoint given by IP address: the SDK sends the object key as the path and this as the Host header
        conf.setIpWithHeader(java.net.URI.create(endpoint).getHost());
        // Built from the application context, so the client never holds the caller's Activity.
        oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
        // A repeated call replaces oss but keeps the same OssService instance, handing it the new
        // client and the bucket again.
        if (ossService == null) {
            ossService = new OssService(oss, Constants.OSS_BUCKET);
        } else {
            ossService.initOss(oss);
            ossService.setBucketName(Constants.OSS_BUCKET);
        }
    }
}
