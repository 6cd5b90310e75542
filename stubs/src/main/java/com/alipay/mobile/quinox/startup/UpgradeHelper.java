/*
 * Stand-in for the bundle framework's start-up upgrade probe (not served by any registry): the app's version
 * (versionName) and how this start relates to the last one: a fresh install, an upgrade (another version ran
 * before) or NONE. The version of the last start is kept in the app's preferences "quinox_startup".
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class UpgradeHelper {
    public enum UpgradeEnum {
        NONE,
        NEW_INSTALL,
        UPGRADE
    }

    private static UpgradeHelper instance;

    private final String productVersion;
    private final UpgradeEnum upgrade;

    private UpgradeHelper(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        productVersion = version;
        SharedPreferences prefs = context.getSharedPreferences("quinox_startup", Context.MODE_PRIVATE);
        String last = prefs.getString("last_version", null);
        if (last == null) {
            upgrade = UpgradeEnum.NEW_INSTALL;
        } else if (!last.equals(String.valueOf(version))) {
            upgrade = UpgradeEnum.UPGRADE;
        } else {
            upgrade = UpgradeEnum.NONE;
        }
        prefs.edit().putString("last_version", String.valueOf(version)).apply();
    }

    public static synchronized UpgradeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradeHelper(context.getApplicationContext());
        }
        return instance;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public UpgradeEnum getUpgrade() {
        return upgrade;
    }
}
