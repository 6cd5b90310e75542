/*
 * Fallback stream that loads a page resource over the network and, if opening fails, tries once
 * more against a retry host taken from the app's metadata. The constructor works out the retry
 * address first and then opens the stream, because openStream reads retryUrl when an attempt
 * fails. The opened stream is stored directly in realStream, which is why createRealStream returns
 * null. The listener gets onInputOpen on success and onInputException only after the last attempt
 * has failed.
 */
package com.alipay.mobile.nebulacore.web;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.monitor.traffic.AOPHelper;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5FallbackStreamProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class H5FallbackRetryInputStream extends H5InputStream{
    public static final String TAG = "H5InputStream";
    private String retryUrl;

    public H5FallbackRetryInputStream(String url, String appId, H5InputListener listener){
        super(url, listener);
        // 兜底时，获取下重试的页面地址
        this.retryUrl = getRetryUrl(appId, url);
        this.realStream = openStream(requestUrl, true);
    }

    /**
     * Builds the retry address from the app's downloadRetryUrl. That value may be a JSON array,
     * whose first entry is used, or a plain string, which survives the failed parse unchanged. The
     * result must start with http. One trailing slash is cut and the current URL's path is
     * appended, so a base ending in / plus the path /a/b.html gives base + /a/b.html without a
     * doubled slash. A missing input, empty array, non-http base or current URL with no path gives
     * null, which turns retry off.
     */
    private static String getRetryUrl(String appId, String currentUrl){
        if(TextUtils.isEmpty(currentUrl) || TextUtils.isEmpty(appId)) {
            return null;
        }
        String retryUrl = null;
        H5AppProvider h5AppProvider = (H5AppProvider)H5Utils.getProvider(H5AppProvider.class.getName());
        if(h5AppProvider != null){
            AppInfo appInfo = h5AppProvider.getAppInfo(appId);
            if(appInfo != null){
                retryUrl = appInfo.downloadRetryUrl;
            }
        }
        H5Log.d(TAG, "download failed, retry download url:" + retryUrl + " " + appId);
        if(TextUtils.isEmpty(retryUrl)){
            return null;
        }

        try {
            JSONArray urlList = JSON.parseArray(retryUrl);
            if(urlList.size() > 0){
                retryUrl = urlList.getString(0);
            }else {
                retryUrl = null;
            }
        } catch (Throwable e) {
            H5Log.d(TAG, "retry url not json");
        }

        H5Log.d(TAG, "download failed, retry download url:" + retryUrl);

        if(TextUtils.isEmpty(retryUrl)){
            return null;
        }

        if(!retryUrl.startsWith("http")){
            return null;
        }

        if(retryUrl.endsWith("/")){
            retryUrl = retryUrl.substring(0, retryUrl.length()-1);
        }
        Uri uri = Uri.parse(currentUrl);
        if(uri == null || TextUtils.isEmpty(uri.getPath())){
            return null;
        }
        String path = uri.getPath();
        String newDownloadUrl = retryUrl + path;
        H5Log.d(TAG, "getRetryUrl: " + "newDownloadUrl=" + newDownloadUrl + " " + path);
        return  newDownloadUrl;
    }

    /**
     * Uses the fallback stream provider when useNetSdk is set and the provider exists; otherwise
     * it opens an HttpURLConnection and records its status in statusCode. The first call passes
     * needRetry true and the retry passes false, so the recursion stops after one retry. Null is
     * returned when no retry address exists or both attempts fail.
     */
    private InputStream openStream(String currentUrl, boolean needRetry){
        InputStream inputStream = null;
        try {
            H5FallbackStreamProvider provider = (H5FallbackStreamProvider) H5Utils.getProvider(H5FallbackStreamProvider.class.getName());
            if (useNetSdk && provider != null) {
                H5Log.d(TAG,"useNetsdk get fallback content");
                InputStream fallbackStream = provider.getFallbackInputStream(currentUrl);
                inputStream = new BufferedInputStream(fallbackStream);
            } else {
                H5Log.d(TAG,"useUrlConnection get fallback content");
                URL resUrl = new URL(currentUrl);
                connection = (HttpURLConnection) resUrl.openConnection();
                statusCode = connection.getResponseCode();
                H5Log.d(TAG, "statusCode "+ statusCode);
                inputStream = AOPHelper.getInputStream(connection);
                inputStream = new BufferedInputStream(inputStream);
            }

            if (this.listener != null) {
                this.listener.onInputOpen(this);
            }
        }catch (Exception e) {
            H5Log.e(TAG, currentUrl + " failed to init stream ", e);
            H5LogUtil.logNebulaTech(H5LogData.seedId("H5_FallbackException")
                    .param4()
                    .add("走fallback请求失败," + currentUrl + " failed to init stream " + e, null));
            if (needRetry && !TextUtils.isEmpty(retryUrl)){
                if (connection != null) {
                    connection.disconnect();
                }
                H5Log.d(TAG, "retry new Url: " + retryUrl);
                inputStream = openStream(retryUrl, false);
            }else {
                if (this.listener != null) {
                    this.listener.onInputException();
                }
            }
        }
        return inputStream;
    }

    @Override
    protected final InputStream createRealStream() {
        return null;
    }
}
