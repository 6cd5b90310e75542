/*
 * Stand-in for the upgrade SDK's upgrade information from a login broadcast (not served by any registry).
 */
package com.alipay.mobile.android.security.upgrade.info;

public class UpdateInfo {
    public int resultStatus;
    public String newestVersion;
    public String upgradeVersion;
    public String downloadURL;
    public String fullMd5;
    public String guideMemo;
    public String memo;
}
