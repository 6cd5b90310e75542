/*
 * Stand-in for the mobile platform's log context (not served by any registry): the product identity and version
 * of the host app, and the signed-in user. The product id is the app key and workspace id from the manifest
 * meta-data ("appkey", "WorkspaceId"); the version is the package's versionName, the release code its versionCode.
 * No sign-in reports a user here, so the user id is null. Local parameters are kept for the process. The device
 * performance score is a year class (2013, 2015, 2017) from the processor count and memory; low-end is the
 * system's low-RAM flag. The dynamic-release versions (bundle, bird-nest, hot-patch with its description and
 * bundle version) are kept for the process.
 */
package com.alipay.mobile.common.logging.api;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogContext {
    public String getProductId() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        return MpaasPropertiesUtil.getKeyFromManifest(context, "appkey") + "-"
                + MpaasPropertiesUtil.getKeyFromManifest(context, "WorkspaceId");
    }

    public String getProductVersion() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getUserId() {
        return null;
    }

    private final Map<String, String> localParams = new ConcurrentHashMap<>();

    public String getReleaseCode() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getLocalParam(String key) {
        return localParams.get(key);
    }

    public void putLocalParam(String key, String value) {
        if (value == null) {
            localParams.remove(key);
        } else {
            localParams.put(key, value);
        }
    }

    public int getDevicePerformanceScore() {
        int cores = Runtime.getRuntime().availableProcessors();
        long totalMem = memoryInfo().totalMem;
        long gb = 1024L * 1024L * 1024L;
        if (cores >= 8 && totalMem >= 4 * gb) {
            return 2017;
        }
        if (cores >= 4 && totalMem >= 2 * gb) {
            return 2015;
        }
        return 2013;
    }

    public boolean isLowEndDevice() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

    private volatile String bundleVersion;
    private volatile String birdNestVersion;
    private volatile String hotpatchVersion;
    private volatile String hotpatchDesc;
    private volatile String hotpatchBundleVersion;

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getBirdNestVersion() {
        return birdNestVersion;
    }

    public void setBirdNestVersion(String birdNestVersion) {
        this.birdNestVersion = birdNestVersion;
    }

    public String getHotpatchVersion() {
        return hotpatchVersion;
    }

    public void setHotpatchVersion(String hotpatchVersion) {
        this.hotpatchVersion = hotpatchVersion;
    }

    public void setHotpatchDesc(String hotpatchDesc) {
        this.hotpatchDesc = hotpatchDesc;
    }

    public void setHotpatchBundleVersion(String hotpatchBundleVersion) {
        this.hotpatchBundleVersion = hotpatchBundleVersion;
    }
}
