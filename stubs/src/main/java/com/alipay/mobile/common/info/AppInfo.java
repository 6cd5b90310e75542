/*
 * Stand-in for the mobile platform's app information (not served by any registry): the host package's version
 * name and its release channel (the manifest meta-data "channel", null when absent).
 */
package com.alipay.mobile.common.info;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class AppInfo {
    private static AppInfo instance;

    private final String productVersion;
    private final String channels;

    private AppInfo(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        productVersion = version;
        channels = MpaasPropertiesUtil.getKeyFromManifest(context, "channel");
    }

    public static synchronized AppInfo createInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context.getApplicationContext());
        }
        return instance;
    }

    public static AppInfo getInstance() {
        return createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
    }

    public String getmProductVersion() {
        return productVersion;
    }

    public String getmChannels() {
        return channels;
    }
}
