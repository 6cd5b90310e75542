/*
 * Rewrites the host of each app's package_url and fallback_base_url to a host read from the
 * manifest key "mds.host.map". The stream variant parses JSON whose "data" array holds app entries
 * and returns a new stream carrying the edited JSON. The AppInfo variant edits the object's fields
 * in place. Both call initMdsHost first to load the cached host, then use replaceHost to keep each
 * URL's path and swap in the new scheme and host.
 */
package com.mpaas.nebula.adapter.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.appcenter.util.H5AppUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * 小程序 Mds 域名映射转换
 *
 */
public class MdsHostMapUtil {

    private static final String TAG_MDS_HOST_MAP = "PresetMdsHostMap";
    /**
     * Set on the first call with a non-null context and never reset, so the manifest is read at
     * most once per process, even if that read gave an empty value.
     */
    private static boolean hasInitMdsHost = false;
    private static String mdsHost = "";

    /**
     * Joins all lines with no separators, decoding with the platform default charset. On a read
     * error it returns the lines gathered so far, or an empty string if the failure came early.
     */
    private static String getFromAssets(InputStream inputStream) {
        String res = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader bufReader = new BufferedReader(inputReader);
            StringBuilder sb=new StringBuilder( 1000 );
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
            res = sb.toString();
        } catch (Exception e) {
            H5Log.e(TAG_MDS_HOST_MAP, e);
        }
        return res;
    }

    /**
     * Any context passed after the first load is ignored.
     */
    private static void initMdsHost(Context context){
        if(!hasInitMdsHost){
            mdsHost = MpaasPropertiesUtil.getKeyFromManifest(context, "mds.host.map");
            hasInitMdsHost = true;
        }
    }

    /**
     * Returns the input stream untouched when the context is null, the host is empty, the stream
     * is null, or the host lacks an "http" prefix. Once the stream has been read it is used up, so
     * from that point on a fresh stream must be returned.
     */
    public static InputStream mapMdsHost(Context context, InputStream cacheInputstream){
        if(context == null){
            return cacheInputstream;
        }

        initMdsHost(context);

        if (!TextUtils.isEmpty(mdsHost) && cacheInputstream != null) {

            if(!mdsHost.startsWith("http")){
                LoggerFactory.getTraceLogger().error(TAG_MDS_HOST_MAP, "mds host map failed: host mast start with \"http\"");
                return cacheInputstream;
            }

            String cache = null;
            try{
                LoggerFactory.getTraceLogger().debug(TAG_MDS_HOST_MAP, "mds host: " + mdsHost);

                // Any exception in this block, such as from unparsable text, is caught below. The
                // method then falls back to returning the raw text.
                cache = getFromAssets(cacheInputstream);
                JSONObject data = H5Utils.parseObject(cache);
                JSONArray dataList = H5Utils.getJSONArray(data, "data", null);

                boolean isUpdate = false;
                for(int i=0; i<dataList.size(); i++){
                    AppInfo appInfo;
                    try {
                        // Entries that are not JSON objects, or that fail to convert, are skipped
                        // and left as they are.
                        if (dataList.get(i) instanceof JSONObject) {
                            appInfo = H5AppUtil.toAppInfo((JSONObject) dataList.get(i));
                        } else {
                            H5Log.d(TAG_MDS_HOST_MAP, "dataList.get(index) is not JSONObject");
                            appInfo = null;
                        }
                    } catch (Exception e) {
                        H5Log.e(TAG_MDS_HOST_MAP, e);
                        appInfo = null;
                    }

                    if (appInfo == null) {
                        H5Log.d(TAG_MDS_HOST_MAP, "appInfo == null continue ");
                        continue;
                    }

                    // A URL is written back only when replaceHost actually changed it. The edit
                    // goes into the JSON entry, not into the temporary appInfo.
                    String url = replaceHost(appInfo.package_url, mdsHost);
                    if( !TextUtils.isEmpty(url)
                            && !url.equals(appInfo.package_url)){
                        isUpdate = true;
                        ((JSONObject)dataList.get(i)).put("package_url", url);
                        LoggerFactory.getTraceLogger().debug(TAG_MDS_HOST_MAP, "mds host map package_url: " + url);
                    }

                    url = replaceHost(appInfo.fallback_base_url, mdsHost);
                    if( !TextUtils.isEmpty(url)
                            && !url.equals(appInfo.fallback_base_url)){
                        isUpdate = true;
                        ((JSONObject)dataList.get(i)).put("fallback_base_url", url);
                        LoggerFactory.getTraceLogger().debug(TAG_MDS_HOST_MAP, "mds host map fallback_base_url: " + url);
                    }
                }

                // The whole document is serialized again as UTF-8 only if at least one URL
                // changed.
                if(isUpdate && data != null){
                    ByteArrayInputStream Stream2 =  new ByteArrayInputStream(data.toString().getBytes("UTF-8"));
                    LoggerFactory.getTraceLogger().debug(TAG_MDS_HOST_MAP, "mds host map success: " + mdsHost);
                    return Stream2;
                }

            } catch (Exception e) {
                LoggerFactory.getTraceLogger().error(TAG_MDS_HOST_MAP, "mds host map failed: "+ e);
            }
            // Rebuilds a stream from the text already read, because the original stream can no
            // longer be read.
            if (cache != null) {
                return new ByteArrayInputStream(cache.getBytes(Charset.forName("UTF-8")));
            }
        }
        return cacheInputstream;
    }

    private static String replaceHost(String url, String newHost){
        if( !TextUtils.isEmpty(url)
                && !TextUtils.isEmpty(newHost)){

            int index;
            String cutUrl;
            if (url.startsWith("http://")) {
                cutUrl = url.substring(7);
            } else if (url.startsWith("https://")) {
                cutUrl = url.substring(8);
            } else {
                return url;
            }

            index = cutUrl.indexOf("/");
            // A URL with no path after its host is returned unchanged.
            if(index < 0){
                return url;
            }

            url = cutUrl.substring(index);

            if(newHost.endsWith("/")){
                newHost = newHost.substring(0, newHost.length()-1);
            }

            url = newHost + url;
        }

        return url;
    }

    /**
     * Unlike the stream variant, this one does not check that mdsHost starts with "http" before
     * rewriting.
     */
    public static void mapMdsHost(Context context, AppInfo appInfo){
        if(context == null){
            return;
        }

        initMdsHost(context);

        if (!TextUtils.isEmpty(mdsHost) && appInfo != null) {

            String url = replaceHost(appInfo.package_url, mdsHost);
            if( !TextUtils.isEmpty(url)
                    && !url.equals(appInfo.package_url)){
                appInfo.package_url = url;
                LoggerFactory.getTraceLogger().debug(TAG_MDS_HOST_MAP, "mds host map package_url: " + url);
            }

            url = replaceHost(appInfo.fallback_base_url, mdsHost);
            if( !TextUtils.isEmpty(url)
                    && !url.equals(appInfo.fallback_base_url)){
                appInfo.fallback_base_url = url;
                LoggerFactory.getTraceLogger().debug(TAG_MDS_HOST_MAP, "mds host map fallback_base_url: " + url);
            }
        }
    }
}
