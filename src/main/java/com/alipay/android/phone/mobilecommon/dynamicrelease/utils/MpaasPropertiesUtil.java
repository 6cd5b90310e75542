/*
 * Resolves mPaaS configuration values by checking, in order, a custom environment provider, a
 * process-wide cache, and then either the application manifest meta-data or the properties map
 * from the adapter library. A non-empty custom env value is returned without being cached, so the
 * provider is asked first on every call. Manifest lookups cache their result, even null for a
 * blank entry, while the properties lookup caches only non-null values but also copies the whole
 * properties map into the cache.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvFactory;
import com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvProvider;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.LogCatUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Mpaas属性获取工具类
 */
public class MpaasPropertiesUtil {
	/**
	 * Shared by both lookup paths and keyed by raw key names, so manifest keys and properties keys
	 * live in one namespace.
	 */
	private static Map<String, String> sMap = Collections.synchronizedMap(new HashMap<String, String>());
	private static final String TAG = "MpaasPropertiesUtil";

	private static final String APPID = "ALIPUSH_APPID";
	private static final String APPKEY = "appkey";
	private static final String WORKSPACEID = "WorkspaceId";
	private static final String MPAASAPI = "mpaasapi";


	/**
	 * Fully qualified because the adapter class has the same simple name as this one.
	 */
	private static Map<String, String> doGetMpaasProperties(Context context) {
		return com.mpaas.mpaasadapter.api.MpaasPropertiesUtil.getMpaasProperties(context);
	}

	public static String getAppID(Context context){
		return getKeyFromManifest(context, APPID);
	}

	public static String getAppKey(Context context){
		return getKeyFromManifest(context, APPKEY);
	}

	private static String getCustomEnv(String key) {
        CustomEnvProvider customEnvProvider = CustomEnvFactory.getCustomEnvProvider();
        if (customEnvProvider != null) {
            return customEnvProvider.getEnv(key);
        } else {
            return null;
        }
    }

	private static String getKeyFromManifest(Context context, String key){
		String value = getCustomEnv(key);
		if (!TextUtils.isEmpty(value)) {
			return value;
		}

        // containsKey is used instead of a null check on get, so a cached null counts as a hit and
        // a blank manifest entry is not read again.
        if (sMap.containsKey(key)) {
            return sMap.get(key);
        }

		ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable e) {
            try {
                LoggerFactory.getTraceLogger().error(TAG, e.toString());
            } catch (Throwable e2) {
                LogCatUtil.warn(TAG, e2.toString());
                return null;
            }
        }

        try {
            if (info != null && info.metaData != null) {
                value = info.metaData.getString(key);
                // Whitespace-only values count as missing; for example "  abc " is stored and
                // returned as "abc".
                if (null == value || "".equals(value.trim())) {
                    value = null;
                } else {
                    value = value.trim();
                }
                sMap.put(key, value);
                return value;
            }
            return null;
        } catch (Throwable e) {
            LogCatUtil.warn(TAG, e.toString());
            return null;
        }
	}

	/**
	 * Unlike the manifest path, a missing value is not cached, so each later call asks the adapter
	 * again.
	 */
	private static String getKeyFromMpaasProperties(Context context, String key){
		String value = getCustomEnv(key);
		if (!TextUtils.isEmpty(value)) {
			return value;
		}

        if (sMap.containsKey(key)) {
            return sMap.get(key);
        }

        value = null;
        try {
            Map<String, String> mpaasProperties = getMpaasProperties(context);
            if (mpaasProperties != null) {
                value = mpaasProperties.get(key);
            }

            if (null == value) {
                LoggerFactory.getTraceLogger().error(TAG, key + "== null");
            } else {
                sMap.put(key, value);
            }
        } catch (Throwable e) {
            LogCatUtil.warn(TAG, "Mpaas properties load fail. " + e.toString());
        }
        return value;
	}

	/**
	 * 获取Mpaas属性配制的Map
	 * 
	 * @param context
	 *            上下文
	 */
	private static Map<String, String> getMpaasProperties(Context context) {
		// The class lock serializes loads so concurrent first lookups do not interleave their
		// putAll calls.
		synchronized (MpaasPropertiesUtil.class) {
			Map<String, String> map = doGetMpaasProperties(context);
			// Copying every entry lets later lookups of other keys from the same map be answered
			// from the cache.
			sMap.putAll(map);
			return map;
		}
	}

	public static String getMpaasapi(Context context){
		return getKeyFromManifest(context, MPAASAPI);
	}

	public static String getProductId(Context context){
		// String concatenation turns a missing part into the text "null"; app key "abc" with no
		// workspace id gives "abc-null".
		return getAppKey(context) + "-" + getWorkSpaceId(context);
	}

	public static String getWorkSpaceId(Context context){
		return getKeyFromMpaasProperties(context, WORKSPACEID);
	}

}
