/*
 * Stand-in for the upgrade SDK's force-exit hook (not served by any registry): after a forced upgrade is handed to
 * the installer the host decides whether to leave the app, and how.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import com.alipay.mobile.framework.MicroApplicationContext;

public interface UpgradeForceExitCallback {
    boolean needForceExit(boolean forceUpdate, MicroApplicationContext context);

    void doForceExit(boolean forceUpdate, MicroApplicationContext context);
}
