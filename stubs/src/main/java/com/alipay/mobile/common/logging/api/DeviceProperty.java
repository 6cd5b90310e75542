/*
 * Stand-in for the logging module's device properties (not served by any registry): the ROM version (the
 * system build's display id).
 */
package com.alipay.mobile.common.logging.api;

import android.os.Build;

public class DeviceProperty {
    public String getRomVersion() {
        return Build.DISPLAY;
    }
}
