/*
 * Persists upgrade bookkeeping in the preference store named mpaas_upgrade: counters of package
 * download and MD5 check failures, the target version and install type recorded at install time,
 * the installed-from version, a chosen download directory, and per-user auto-login and
 * silent-download settings. Almost every accessor opens the store afresh through
 * SharedPreferencesManager with the launcher's application context, then catches and logs any
 * exception, so getters fall back to a default (0, -1, NORMAL_INSTALL, WIFI_SILENT, empty string
 * or null) and setters just log. checkIsUpgradeSuccess compares the target version stored by
 * setClickUpgradeTargetVersion with the running product version through
 * compareVersionIgnoreLength. The auto-login pair uses the platform Context.getSharedPreferences
 * instead, and the force-abort-login flag lives only in memory.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class SharePreferenceUtil {
    /**
     * Default returned by the string getters when a key has never been written, which callers can
     * tell apart from the null those getters return when the store is unavailable or reading
     * throws.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Install-type codes stored under UPGRADE_INSTALL_TYPE by setClickUpgradeTargetVersion;
     * getUpgradeInstallType falls back to NORMAL_INSTALL when none is stored.
     */
    public static final int SILENT_INSTALL = 11;
    public static final int NORMAL_INSTALL = 22;
    public static final int FORCE_INSTALL = 33;

    /**
     * Default returned by getUserSilentSwitchState when there is no user id, no stored value, or
     * an error.
     */
    private static final int WIFI_SILENT = 1;
    private static final String CUSTOMIZED_DOWNLOAD_DIR = "customized_download_dir";
    private static final String TAG = "SharePreferenceUtil";
    /**
     * Name of the preference store used by every method here; both the APSharedPreferences
     * accessors and the platform SharedPreferences in the auto-login methods open it by this name.
     */
    public static final String MPAAS_UPGRADE_SP = "mpaas_upgrade";
    private static final String UPDATE_DOWNLOAD_FAILED = "update_download_failed";     //更新包下载失败次数
    private static final String UPDATE_DOWNLOAD_MD5_FAILED = "update_download_md5_failed";    //更新包下载MD5校验失败次数
    private static final String UPGRADE_CONCRETE_VERSION = "upgrade_concrete_version";
    private static final String UPGRADE_TARGET_VERSION = "upgrade_target_version";
    private static final String UPGRADE_INSTALL_CURRENT_VERSION = "upgrade_install_current_version";
    private static final String UPGRADE_INSTALL_TYPE = "upgrade_install_type";
    /**
     * Suffixes appended to a user id before hashing with MD5Util.encrypt, so each user's
     * auto-login and silent-download values sit under their own derived key rather than under the
     * raw id.
     */
    private static final String USER_AUTO_LOGIN_KEY = "UserAutoLogin";
    private static final String USER_SILENT_DOWN_SWITCH_KEY = "UserSilentDownSwitch";
    /**
     * Process-wide flag held only in memory: it is false whenever the class is loaded and is never
     * written to the preference store.
     */
    private static boolean isForceAbortLogin = false;


    /**
     * Deletes the MD5 failure counter so the next getDownloadMd5FailedCount returns 0 and
     * recordDownloadMd5Failed starts again from 1.
     */
    public static void reInitDownloadMd5Failed() {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                sharedPreferences.remove(UPDATE_DOWNLOAD_MD5_FAILED);
                sharedPreferences.commit();
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "reInitDownloadMd5Failed", e);
        }
    }

    /**
     * 记录升级包MD5校验失败次数
     */
    public static void recordDownloadMd5Failed() {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                // A missing key reads as 0, so the first recorded failure stores 1, the second 2,
                // and so on.
                int currentDownloadFailed = sharedPreferences.getInt(UPDATE_DOWNLOAD_MD5_FAILED, 0);
                currentDownloadFailed += 1;
                sharedPreferences.putInt(UPDATE_DOWNLOAD_MD5_FAILED, currentDownloadFailed);
                sharedPreferences.commit();
                LoggerFactory.getTraceLogger().debug(TAG, "recordDownloadMd5Failed = " + currentDownloadFailed);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "recordDownloadMd5Failed", e);
        }
    }

    /**
     * 获取升级包MD5校验失败的次数
     */
    public static int getDownloadMd5FailedCount() {
        // Stays 0 when the store is unavailable or reading throws, the same value a never-recorded
        // counter gives.
        int count = 0;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                count = sharedPreferences.getInt(UPDATE_DOWNLOAD_MD5_FAILED, 0);
                LoggerFactory.getTraceLogger().debug(TAG, "getDownloadMd5FailedCount = " + count);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getDownloadMd5FailedCount", e);
        }
        return count;
    }

    /**
     * 清除升级包下载失败的次数
     */
    public static void reInitDownloadFailedCount() {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                // Removing the key rather than writing 0 lets getDownloadFailedCount fall back to
                // its default of 0.
                sharedPreferences.remove(UPDATE_DOWNLOAD_FAILED);
                sharedPreferences.commit();
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "reInitDownloadFailedCount", e);
        }
    }

    /**
     * 记录升级包下载失败次数
     */
    public static void recordDownloadFailed() {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                // Same read, increment and commit sequence as recordDownloadMd5Failed but on the
                // plain download-failure key, so the two counters are kept and reset
                // independently.
                int currentDownloadFailed = sharedPreferences.getInt(UPDATE_DOWNLOAD_FAILED, 0);
                currentDownloadFailed += 1;
                sharedPreferences.putInt(UPDATE_DOWNLOAD_FAILED, currentDownloadFailed);
                sharedPreferences.commit();
                LoggerFactory.getTraceLogger().debug(TAG, "recordDownloadFailed = " + currentDownloadFailed);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "recordDownloadFailed", e);
        }
    }

    /**
     * 获取升级包下载失败的次数
     */
    public static int getDownloadFailedCount() {
        int count = 0;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                count = sharedPreferences.getInt(UPDATE_DOWNLOAD_FAILED, 0);
                LoggerFactory.getTraceLogger().debug(TAG, "getDownloadFailedCount = " + count);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getDownloadFailedCount", e);
        }
        return count;
    }

    /**
     * Returns true only when a non-empty target version has been recorded and the running product
     * version is equal to or newer than it after padding. Example: target "10.2.0" and current
     * "10.2" compare as "10.2.0" against "10.2.0", giving 0 and true; current "10.1.9" gives 1 - 2
     * = -1 and false.
     */
    public static boolean checkIsUpgradeSuccess() {
        // getTargetVersion yields "" when nothing is stored and null when the store can't be read;
        // both end in false below.
        String targetVersion = getTargetVersion();
        String currentVersion = AppInfo.getInstance().getmProductVersion();
        //要升级到的目标版本为空
        if (TextUtils.isEmpty(targetVersion)) {
            return false;
        }
        //当前版本为空
        if (TextUtils.isEmpty(currentVersion)) {
            return false;
        }
        // A NumberFormatException from a non-numeric segment is not caught here and reaches the
        // caller.
        return compareVersionIgnoreLength(currentVersion, targetVersion) >= 0;
    }


    /**
     * 版本比较方法，判断版本大小关系为版本1大于、等于、小于版本2
     *
     * @param v1 当前版本(用于比较的目标版本)
     * @param v2 最新版本(用于比较的参照版本)
     * @return 比较的结果
     */
    public static int compareVersion(String v1, String v2) {
        // Segments come from splitting on literal dots; each one must parse as an int or
        // Integer.parseInt throws NumberFormatException.
        String[] v1Array = spitString(v1);
        String[] v2Array = spitString(v2);
        if (v1Array == null || v2Array == null) {
            throw new IllegalArgumentException("v1 or v2 should not be null");
        }

        // v1 may be longer than v2, with missing v2 segments counted as 0, but not shorter.
        // Example: "1.2.3" against "1.2" compares 1 with 1, 2 with 2, then 3 with 0 and returns 3,
        // while "1.2" against "1.2.3" throws.
        if (v1Array.length < v2Array.length) {
            throw new IllegalArgumentException("v1 or v2 should not be the same length");
        }

        for (int i = 0; i < v1Array.length; i++) {
            int v1Segment = Integer.parseInt(v1Array[i]);
            int v2Segment = i < v2Array.length ? Integer.parseInt(v2Array[i]) : 0;
            if (v1Segment != v2Segment) {
                // Returns the raw difference of the first unequal segment rather than -1, 0 or 1:
                // "1.5" against "1.2" yields 3, so only the sign carries meaning.
                return v1Segment - v2Segment;
            }
        }
        return 0;
    }

    public static int compareVersionIgnoreLength(String v1, String v2) {
        String[] v1Array = spitString(v1);
        String[] v2Array = spitString(v2);
        // With a null argument no padding happens and compareVersion then throws
        // IllegalArgumentException.
        if (v1Array != null && v2Array != null) {
            if (v1Array.length != v2Array.length) {
                boolean sub = v1Array.length > v2Array.length;
                StringBuilder builder = new StringBuilder(sub ? v2 : v1);
                int limitLength = Math.abs(v1Array.length - v2Array.length);
                for (int i = 0; i < limitLength; i++) {
                    builder.append(".0");
                }
                if (sub) {
                    v2 = builder.toString();
                } else {
                    v1 = builder.toString();
                }
            }
        }

        return compareVersion(v1, v2);
    }

    /**
     * The regex escape is needed because a bare dot matches any character; String.split also drops
     * trailing empty pieces, so "1.2." yields two segments. Null input returns null, which
     * compareVersion turns into an IllegalArgumentException.
     */
    public static String[] spitString(String version) {
        if (version == null) {
            return null;
        }
        return version.split("\\.");
    }

    /**
     * 根据用户Id判断当前自动登录状态
     *
     * @return 1 表示自动登录；0 表示非自动登录；-1 表示未记录或读取异常
     */
    public static int getCurrentAutoLoginState(String userId) {
        // -1 is kept when the user id is empty, the derived key is empty, the key was never
        // written, or an exception occurs; otherwise the stored 1 or 0 is returned.
        int state = -1;
        try {
            // This pair uses the platform SharedPreferences API with MODE_PRIVATE instead of the
            // APSharedPreferences wrapper used by the other methods.
            SharedPreferences sharedPreferences = LauncherApplicationAgent.getInstance().getApplicationContext().getSharedPreferences(MPAAS_UPGRADE_SP, Activity.MODE_PRIVATE);
            if (sharedPreferences != null && !TextUtils.isEmpty(userId)) {
                // Derived the same way as in setCurrentAutoLoginState, so a different user id
                // reads a different entry.
                String key = MD5Util.encrypt(userId + USER_AUTO_LOGIN_KEY);
                if (!TextUtils.isEmpty(key)) {
                    if (sharedPreferences.contains(key)) {
                        state = sharedPreferences.getInt(key, -1);
                    }
                    LoggerFactory.getTraceLogger().debug(TAG, String.format("getCurrentAutoLoginState = %s", state));
                }
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getCurrentAutoLoginState", e);
        }
        return state;
    }

    /**
     * 根据用户Id记录当前自动登录状态
     */
    public static void setCurrentAutoLoginState(String userId, boolean autoLogin) {
        try {
            SharedPreferences sharedPreferences = LauncherApplicationAgent.getInstance().getApplicationContext().getSharedPreferences(MPAAS_UPGRADE_SP, Activity.MODE_PRIVATE);
            if (sharedPreferences != null && !TextUtils.isEmpty(userId)) {
                String key = MD5Util.encrypt(userId + USER_AUTO_LOGIN_KEY);
                if (!TextUtils.isEmpty(key)) {
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, unlike the synchronous commit used by the other setters; a
                    // following getCurrentAutoLoginState in the same process still sees the new
                    // value.
                    sharedPreferences.edit().putInt(key, autoLogin ? 1 : 0).apply();
                    LoggerFactory.getTraceLogger().debug(TAG, String.format("setCurrentAutoLoginState = %s", autoLogin));
                }
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setCurrentAutoLoginState", e);
        }
    }

    /**
     * 获取记录的更新包下载目录
     */
    public static String getCustomizedDownloadDir() {
        // null means the store was unavailable or reading failed; "" means no directory has been
        // saved yet.
        String dir = null;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (null != sharedPreferences) {
                dir = sharedPreferences.getString(CUSTOMIZED_DOWNLOAD_DIR, EMPTY_STRING);
                LoggerFactory.getTraceLogger().debug(TAG, "getCustomizedDownloadDir = " + dir);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getCustomizedDownloadDir", e);
        }
        return dir;
    }

    /**
     * 记录用户选择的更新包下载目录
     */
    public static void setCustomizedDownloadDir(String dir) {
        // Null or empty input is refused before the store is touched, so a saved directory cannot
        // be cleared through this method.
        if (TextUtils.isEmpty(dir)) {
            LoggerFactory.getTraceLogger().error(TAG, "dir is empty, setCustomizedDownloadDir skipped.");
            return;
        }
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                sharedPreferences.putString(CUSTOMIZED_DOWNLOAD_DIR, dir);
                sharedPreferences.commit();
                LoggerFactory.getTraceLogger().debug(TAG, "setCustomizedDownloadDir = " + dir);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setCustomizedDownloadDir", e);
        }
    }

    /**
     * 记录用户点击安装的目标版本
     *
     * @param type    安装类型
     */
    public static void setClickUpgradeTargetVersion(String version, int type) {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            // Target version and install type are written together in one commit, and only when
            // the version is non-empty; with an empty version neither changes and any earlier pair
            // stays in place.
            if (sharedPreferences != null && !TextUtils.isEmpty(version)) {
                sharedPreferences.putString(UPGRADE_TARGET_VERSION, version);
                sharedPreferences.putInt(UPGRADE_INSTALL_TYPE, type);
                sharedPreferences.commit();
                LoggerFactory.getTraceLogger().debug(TAG, "setClickUpgradeTargetVersion = " + version);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setCurrentAutoLoginState", e);
        }
    }

    /**
     * 移除记录的目标版本记录
     */
    public static void removeClickUpgradeTargetVersion() {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                // Both keys are cleared together, after which checkIsUpgradeSuccess returns false
                // and getUpgradeInstallType falls back to NORMAL_INSTALL.
                sharedPreferences.remove(UPGRADE_TARGET_VERSION);
                sharedPreferences.remove(UPGRADE_INSTALL_TYPE);
                sharedPreferences.commit();
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setCurrentAutoLoginState", e);
        }
    }

    /**
     * 记录用户点击安装的当前版本
     */
    public static void setClickInstallCurrentVersion(String version) {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            // Empty versions are ignored, leaving any earlier value; getClickInstallLastVersion
            // reads back this same key.
            if (sharedPreferences != null && !TextUtils.isEmpty(version)) {
                sharedPreferences.putString(UPGRADE_INSTALL_CURRENT_VERSION, version);
                sharedPreferences.commit();
                LoggerFactory.getTraceLogger().debug(TAG, "setClickInstallCurrentVersion = " + version);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setClickInstallCurrentVersion", e);
        }
    }

    /**
     * 获取用户点击安装的当前版本
     */
    public static String getClickInstallLastVersion() {
        // Reads what setClickInstallCurrentVersion stored; null when the store is unavailable or
        // reading fails, "" when nothing was stored or after removeClickInstallLastVersion.
        String version = null;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                version = sharedPreferences.getString(UPGRADE_INSTALL_CURRENT_VERSION, EMPTY_STRING);
                LoggerFactory.getTraceLogger().debug(TAG, "getClickInstallLastVersion = " + version);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getClickInstallLastVersion", e);
        }
        return version;
    }

    /**
     * 移除安装的当前版本
     */
    public static void removeClickInstallLastVersion() {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                sharedPreferences.remove(UPGRADE_INSTALL_CURRENT_VERSION);
                sharedPreferences.commit();
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "removeClickInstallLastVersion", e);
        }
    }

    public static int getUpgradeInstallType() {
        //默认普通安装
        int type = NORMAL_INSTALL;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                // A never-written type, including after removeClickUpgradeTargetVersion, reads as
                // NORMAL_INSTALL (22).
                type = sharedPreferences.getInt(UPGRADE_INSTALL_TYPE, NORMAL_INSTALL);
                LoggerFactory.getTraceLogger().debug(TAG, "getUpgradeInstallType = " + type);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getUpgradeInstallType", e);
        }
        return type;
    }

    /**
     * Returns the version saved by setClickUpgradeTargetVersion, which checkIsUpgradeSuccess
     * compares the running version against; "" if none, null on failure.
     */
    public static String getTargetVersion() {
        String version = null;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                version = sharedPreferences.getString(UPGRADE_TARGET_VERSION, EMPTY_STRING);
                LoggerFactory.getTraceLogger().debug(TAG, "getTargetVersion = " + version);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getTargetVersion", e);
        }
        return version;
    }

    /**
     * Stored under its own key, separate from the target version, so checkIsUpgradeSuccess does
     * not read it; empty input is ignored.
     */
    public static void setUpgradeVersion(String version) {
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null && !TextUtils.isEmpty(version)) {
                sharedPreferences.putString(UPGRADE_CONCRETE_VERSION, version);
                sharedPreferences.commit();
                LoggerFactory.getTraceLogger().debug(TAG, "setUpgradeVersion = " + version);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setUpgradeVersion", e);
        }
    }

    /**
     * Returns what setUpgradeVersion last stored, "" if nothing was stored, null if the store
     * can't be read.
     */
    public static String getUpgradeVersion() {
        String version = null;
        try {
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                version = sharedPreferences.getString(UPGRADE_CONCRETE_VERSION, EMPTY_STRING);
                LoggerFactory.getTraceLogger().debug(TAG, "getUpgradeVersion = " + version);
            }
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "getUpgradeVersion", e);
        }
        return version;
    }

    /**
     * 记录用户设置的静默下载开关状态
     */
    public static void setUserSilentSwitchState(int state) {
        try {
            // Without a current user id nothing is stored, since the key is derived per user; the
            // debug log below is skipped in that case too.
            String currentUserId = UpgradeConfig.getInstance().getCurrentUserId();
            if (TextUtils.isEmpty(currentUserId)) {
                return;
            }
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (sharedPreferences != null) {
                String key = MD5Util.encrypt(currentUserId + USER_SILENT_DOWN_SWITCH_KEY);
                if (!TextUtils.isEmpty(key)) {
                    // Any int is accepted and stored as given; getUserSilentSwitchState returns it
                    // unchanged.
                    sharedPreferences.putInt(key, state);
                    sharedPreferences.commit();
                }
            }
            LoggerFactory.getTraceLogger().debug(TAG, "setUserSilentSwitchState Switch = " + state);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, "setUserSilentSwitchState", e);
        }
    }

    /**
     * 获取用户设置的静默下载开关状态
     */
    public static int getUserSilentSwitchState() {
        // Falls back to WIFI_SILENT when there is no user id, the derived key is empty, the user
        // never set a value, or an error occurs.
        int state = WIFI_SILENT;
        try {
            String currentUserId = UpgradeConfig.getInstance().getCurrentUserId();
            //用户Id为空时直接返回默认值
            if (TextUtils.isEmpty(currentUserId)) {
                return state;
            }
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
            if (null != sharedPreferences) {
                // Same derivation as setUserSilentSwitchState, so a value is found only for the
                // user id that was current when it was written.
                String key = MD5Util.encrypt(currentUserId + USER_SILENT_DOWN_SWITCH_KEY);
                if (!TextUtils.isEmpty(key)) {
                    state = sharedPreferences.getInt(key, WIFI_SILENT);
                }
            }
            LoggerFactory.getTraceLogger().debug(TAG, "getUserSilentSwitchState Switch = " + state);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(TAG, e);
        }
        return state;
    }

    /**
     * Sets the in-memory flag read by getForceAbortLoginStatus; it lasts only as long as the
     * process.
     */
    public static void setForceAbortLoginStatus(boolean isAbort) {
        isForceAbortLogin = isAbort;
    }

    public static boolean getForceAbortLoginStatus() {
        return isForceAbortLogin;
    }
}
