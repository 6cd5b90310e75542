/*
 * Stand-in for the upgrade SDK's ABI selector (not served by any registry): a 64-bit process takes the release's
 * 64-bit package when the result names one, any other process the standard package; URL and MD5 always come from
 * the same package.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public final class UpgradeCpuSelectorHelper {
    private UpgradeCpuSelectorHelper() {
    }

    private static boolean use64BitPackage(ClientUpgradeRes res) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Process.is64Bit()
                && !TextUtils.isEmpty(res.android64DownloadUrl) && !TextUtils.isEmpty(res.android64FileMd5);
    }

    public static String getDownloadURL(ClientUpgradeRes res) {
        return use64BitPackage(res) ? res.android64DownloadUrl : res.downloadURL;
    }

    public static String getFullMd5(ClientUpgradeRes res) {
        return use64BitPackage(res) ? res.android64FileMd5 : res.fullMd5;
    }
}
