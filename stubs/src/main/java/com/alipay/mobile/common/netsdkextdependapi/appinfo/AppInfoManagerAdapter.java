/*
 * Stand-in for the network SDK's app-information extension point (not served by any registry): what the host
 * tells the network SDK about the app; DefaultAppInfoManager implements it.
 */
package com.alipay.mobile.common.netsdkextdependapi.appinfo;

public abstract class AppInfoManagerAdapter {
    public abstract String getAppIdForMPaaS();

    public abstract String getAppKeyForMPaaS();

    public abstract String getChannelId();

    public abstract String getLastTagId();

    public abstract String getProductId();

    public abstract String getProductName();

    public abstract String getProductVersion();

    public abstract String getReleaseCode();

    public abstract String getReleaseType();

    public abstract String getTrackerID();

    public abstract String getWorkspaceIdForMPaaS();

    public abstract String getmAwid();

    public abstract boolean isAppInside();

    public abstract boolean isBackgroundRunning();

    public abstract boolean isDebuggable();

    public abstract boolean isInBackground();

    public abstract boolean isReleaseTypeDev();

    public abstract boolean isReleaseTypeRC();

    public abstract long lastGotoBackgroundTimestamp();

    public abstract void loadLibrary(String soName);
}
