/*
 * Stand-in for the container core's accessibility helper (not served by any registry): which accessibility
 * services are on, for the user agent.
 */
package com.alipay.mobile.nebulacore.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.alipay.mobile.nebula.util.H5Utils;

import java.util.List;

public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    /** "|" and the ids of the enabled spoken-feedback services, or null when none is on. */
    public static String getEnabledAccessibilities() {
        Context context = H5Utils.getContext();
        if (context == null) return null;
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) return null;
        List<AccessibilityServiceInfo> services =
                manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        if (services == null || services.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (AccessibilityServiceInfo info : services) sb.append('|').append(info.getId());
        return sb.toString();
    }
}
