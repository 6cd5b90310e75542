/*
 * Stand-in for the mobile platform's monitoring switches (not served by any registry): values come from the
 * framework's ConfigService (config-service.properties), with the caller's default when there is none; the
 * monitor counts as "in background" while the app is in the background.
 */
package com.alipay.tianyan.mobilesdk;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.app.ui.ActivityHelper;

public final class TianyanLoggingStatus {
    private TianyanLoggingStatus() {
    }

    public static String getConfigValueByKey(String key, String defaultValue) {
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        if (context == null) {
            return defaultValue;
        }
        ConfigService configService = context.findServiceByInterface(ConfigService.class.getName());
        String value = configService == null ? null : configService.getConfig(key);
        return value == null ? defaultValue : value;
    }

    public static boolean isMonitorBackground() {
        return ActivityHelper.isBackgroundRunning();
    }
}
