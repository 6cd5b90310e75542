/*
 * Stand-in for the mobile platform's client-upgrade RPC result (not served by any registry), as public fields.
 * resultStatus: 201 no newer release, 202 newer release the user may put off, 203 and 206 newer release the user
 * must install, 204 newer release without the 202 reminder interval. netType names the networks the offer applies to ("ALL" or
 * e.g. "WIFI,4G"); isWifi and silentType (1 = yes) allow a silent pre-download.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade.model;

public class ClientUpgradeRes {
    public Integer resultStatus;
    public String newestVersion;
    public String upgradeVersion;
    public String downloadURL;
    public String fullMd5;
    public String android64DownloadUrl;
    public String android64FileMd5;
    public String guideMemo;
    public String memo;
    public String netType;
    public String userId;
    public int isWifi;
    public int silentType;

    @Override
    public String toString() {
        return "ClientUpgradeRes{resultStatus=" + resultStatus + ", newestVersion=" + newestVersion
                + ", upgradeVersion=" + upgradeVersion + ", downloadURL=" + downloadURL + ", fullMd5=" + fullMd5
                + ", android64DownloadUrl=" + android64DownloadUrl + ", android64FileMd5=" + android64FileMd5
                + ", guideMemo=" + guideMemo + ", memo=" + memo + ", netType=" + netType + ", userId=" + userId
                + ", isWifi=" + isWifi + ", silentType=" + silentType + "}";
    }
}
