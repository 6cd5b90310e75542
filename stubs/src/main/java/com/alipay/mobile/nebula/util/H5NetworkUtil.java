/*
 * Stand-in for the container's network helper (not served by any registry): the kind of network in use, for
 * the user agent ("WIFI", "MOBILE", "NONE" or "UNKNOWN").
 */
package com.alipay.mobile.nebula.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class H5NetworkUtil {
    private static final H5NetworkUtil INSTANCE = new H5NetworkUtil();

    private H5NetworkUtil() {
    }

    public static H5NetworkUtil getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public String getNetworkString() {
        Context context = H5Utils.getContext();
        if (context == null) return "UNKNOWN";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return "MOBILE";
        return "UNKNOWN";
    }
}
