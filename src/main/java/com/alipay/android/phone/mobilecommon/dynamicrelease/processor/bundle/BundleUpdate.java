/*
 * Wraps the quinox BundleUpdate class of the same simple name, calling three of its static
 * Context-taking methods by reflection and returning their results as string sets. Each getter
 * yields null rather than throwing when the call fails or returns something other than a Set,
 * logging a warning or error. getUpdateBundles builds on getUpdateBundleKeys, splitting each key
 * with BundleHelper into a name-to-version map.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle;

import android.content.Context;

import com.alipay.mobile.quinox.bundle.tools.BundleHelper;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BundleUpdate {
    public static Set<String> getReusableBundleKeys(Context context) {
        Set<String> reusableBundleKeys = null;
        try {
            Object obj = ReflectUtil.invokeMethod(com.alipay.mobile.quinox.bundle.BundleUpdate.class, "getReusableBundleKeys", new Class[]{Context.class}, new Object[]{context});
            // The instanceof check only confirms a Set; element types are not checked, so the
            // unchecked cast trusts the callee to return strings.
            if (obj != null && obj instanceof Set<?>) {
                reusableBundleKeys = (Set<String>) obj;
            } else {
                TraceLogger.w("DynamicRelease", "BundleUpdate.getReusableBundleKeys()=" + obj);
            }
        } catch (Throwable e) {
            TraceLogger.e("DynamicRelease", e);
        }
        // Null means either a thrown exception or a non-Set result, so callers must null-check.
        return reusableBundleKeys;
    }
    
    public static Set<String> getUpdateBundleKeys(Context context) {
        Set<String> updateBundleKeys = null;
        try {
            Object obj = ReflectUtil.invokeMethod(com.alipay.mobile.quinox.bundle.BundleUpdate.class, "getUpdateBundleKeys", new Class[]{Context.class}, new Object[]{context});
            if (obj != null && obj instanceof Set<?>) {
                updateBundleKeys = (Set<String>) obj;
            } else {
                TraceLogger.w("DynamicRelease", "BundleUpdate.getUpdateBundleKeys()=" + obj);
            }
        } catch (Throwable e) {
            TraceLogger.e("DynamicRelease", e);
        }
        return updateBundleKeys;
    }
    
    public static Set<String> getUpdateBundleNames(Context context) {
        Set<String> updateBundleNames = null;
        try {
            Object obj = ReflectUtil.invokeMethod(com.alipay.mobile.quinox.bundle.BundleUpdate.class, "getUpdateBundleNames", new Class[]{Context.class}, new Object[]{context});
            if (obj != null && obj instanceof Set<?>) {
                updateBundleNames = (Set<String>) obj;
            } else {
                TraceLogger.w("DynamicRelease", "BundleUpdate.getUpdateBundleNames()=" + obj);
            }
        } catch (Throwable e) {
            TraceLogger.e("DynamicRelease", e);
        }
        return updateBundleNames;
    }

    /**
     * Never returns null: a null or empty key set gives an empty map. Keys whose name or version
     * cannot be extracted are skipped, and if two keys share a name the one iterated later
     * overwrites the earlier version.
     */
    public static Map<String, String> getUpdateBundles(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        Set<String> updateBundeKeys = getUpdateBundleKeys(context);
        if (updateBundeKeys != null && !updateBundeKeys.isEmpty()) {
            for (String key : updateBundeKeys) {
                String bundleName = BundleHelper.keyToName(key);
                String bundleVersion = BundleHelper.keyToVersion(key);
                if (bundleName != null && bundleVersion != null) {
                    map.put(bundleName, bundleVersion);
                }
            }
        }
        return map;
    }
}
