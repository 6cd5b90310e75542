/*
 * Stand-in for the dynamic-release restart keeper (not served by any registry): records that newly installed
 * bundles need the app restarted (with the resources that caused it), kept in the app's preferences
 * "dynamic_release_restart". Pausing holds the request back while bundles are being replaced. The app is not
 * killed here: the host reads isKillProcessMarked() / needRestart() and restarts when it suits it.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public class KillProcess {
    private static final String PREFS = "dynamic_release_restart";
    private static final String KEY_NEED_RESTART = "need_restart";
    private static final String KEY_KILL_FLAG = "kill_flag";
    private static KillProcess instance;

    private final SharedPreferences prefs;
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean paused;

    private KillProcess(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized KillProcess getInstance(Context context) {
        if (instance == null) {
            instance = new KillProcess(context.getApplicationContext());
        }
        return instance;
    }

    public static void setNeedRestart(Context context, boolean needRestart) {
        getInstance(context).prefs.edit().putBoolean(KEY_NEED_RESTART, needRestart).apply();
    }

    public boolean needRestart() {
        return prefs.getBoolean(KEY_NEED_RESTART, false);
    }

    /** A resource that needs the restart. */
    public synchronized void addParams(String resId, String resVersion) {
        params.put(resId, resVersion);
    }

    public synchronized Map<String, String> getParams() {
        return new LinkedHashMap<>(params);
    }

    public synchronized void pauseKillProcess() {
        paused = true;
    }

    public synchronized void resumeKillProcess() {
        paused = false;
    }

    /** Marks the restart as due (unless paused). */
    public synchronized void markKillProcessFlag() {
        if (!paused) {
            prefs.edit().putBoolean(KEY_KILL_FLAG, true).apply();
        }
    }

    public boolean isKillProcessMarked() {
        return prefs.getBoolean(KEY_KILL_FLAG, false);
    }

    public synchronized void clearKillProcessFlag(Context context) {
        params.clear();
        prefs.edit().remove(KEY_KILL_FLAG).remove(KEY_NEED_RESTART).apply();
    }
}
