/*
 * Stand-in for the upgrade SDK's upgrade information pushed by sync (not served by any registry).
 */
package com.alipay.mobile.android.security.upgrade.info;

public class UpgradeSyncInfo {
    public int resultStatus;
    public String newestVersion;
    public String upgradeVersion;
    public String currentVersion;
    public String downloadURL;
    public String fullMd5;
    public String guideMemo;
    public String netType;
    public String utdid;
    public String userId;
    public int syncUpgradeSleepTime;
    public int isWifi;
    public int silentType;

    @Override
    public String toString() {
        return "UpgradeSyncInfo{resultStatus=" + resultStatus + ", newestVersion=" + newestVersion
                + ", upgradeVersion=" + upgradeVersion + ", currentVersion=" + currentVersion
                + ", downloadURL=" + downloadURL + ", fullMd5=" + fullMd5 + ", guideMemo=" + guideMemo
                + ", netType=" + netType + ", utdid=" + utdid + ", userId=" + userId
                + ", syncUpgradeSleepTime=" + syncUpgradeSleepTime + ", isWifi=" + isWifi
                + ", silentType=" + silentType + "}";
    }
}
