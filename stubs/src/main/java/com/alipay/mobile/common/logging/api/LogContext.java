/*
 * Stand-in for the mobile platform's log context (not served by any registry): the product identity and version
 * of the host app, and the signed-in user. The product id is the app key and workspace id from the manifest
 * meta-data ("appkey", "WorkspaceId"); the version is the package's versionName. No sign-in reports a user here,
 * so the user id is null.
 */
package com.alipay.mobile.common.logging.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;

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
}
