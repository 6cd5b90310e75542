/*
 * Reports two device states using Android system services: whether the calling app's main process
 * is anything other than foreground, and whether the keyguard is locked. Each method looks up its
 * service from the given Context. When a service or its data is null, each method returns a fixed
 * answer instead of throwing.
 */
package com.sj56.commsdk.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;

import java.util.List;

/**
 * 应用前后台、锁屏状态
 */
public class ActivityForeground {

    /**
     * 应用是否不在前台
     */
    public static boolean isAppOnBackground(Context context) {
        // If the ActivityManager or its process list is missing, the method reports background, so
        // callers treat the app as not visible.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        String packageName = context.getPackageName();
        // Only a process whose name equals the package name matches, so a secondary process such
        // as one named with a ":suffix" is never checked.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If no process matches the package name, the method also reports background.
        return true;
    }

    /**
     * 是否处于锁屏状态
     */
    public static boolean isLockScreeen(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // If KeyguardManager is unavailable, this returns false, so a missing service reads as
        // unlocked.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }
}
