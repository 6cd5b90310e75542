/*
 * Stand-in for the platform's foreground/background monitor (not served by any registry): whether the app is in
 * the background (its process is not the foreground one).
 */
package com.alipay.mobile.common.fgbg;

import android.content.Context;

import com.alipay.mobile.framework.app.ui.ActivityHelper;

public class FgBgMonitor {
    private static final FgBgMonitor INSTANCE = new FgBgMonitor();

    private FgBgMonitor() {
    }

    public static FgBgMonitor getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInBackground() {
        return ActivityHelper.isBackgroundRunning();
    }
}
