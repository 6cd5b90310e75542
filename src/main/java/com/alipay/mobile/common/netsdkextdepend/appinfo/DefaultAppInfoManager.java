/*
 * Implements AppInfoManagerAdapter by passing each query to a platform utility such as AppInfo,
 * MpaasPropertiesUtil, LoggerFactory or FgBgMonitor, all using the context from EnvUtil. Each
 * delegate call is wrapped in a catch of Throwable that returns a fixed fallback: "" for strings,
 * false for flags, 0 for the timestamp, and "ALIPAY_WALLET" for the product name. Most of these
 * catches log a warning first. The channel id is read once from the "channel.config" asset and
 * kept in a static cache shared by all instances. isReleaseTypeDev and isReleaseTypeRC build on
 * getReleaseType.
 */
package com.alipay.mobile.common.netsdkextdepend.appinfo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.mobile.common.fgbg.FgBgMonitor;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.ClientEnvUtils;
import com.alipay.mobile.common.logging.util.crash.TimeUtil;
import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.appinfo.AppInfoManagerAdapter;
import com.alipay.mobile.common.utils.load.LibraryLoadUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.service.common.SchemeService;
import com.mpaas.mpaasadapter.api.MpaasPropertiesUtil;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Default appInfo getter manager.
 *
 */
public class DefaultAppInfoManager extends AppInfoManagerAdapter {
    /**
     * Once set, the cache is never cleared. A failed read stores "unkown", so the asset is opened
     * at most once per process.
     */
    private static String cachedChannelId;

    private static String readChannelId(Context context) {
        // This fast path skips the lock once a value is cached.
        if (!TextUtils.isEmpty(cachedChannelId)) {
            return cachedChannelId;
        }

        synchronized (DefaultAppInfoManager.class) {
            // The value is checked again under the class lock so that only the first thread to get
            // here reads the asset.
            if (!TextUtils.isEmpty(cachedChannelId)) {
                return cachedChannelId;
            }

            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open("channel.config");
                Properties bp = new Properties();
                bp.load(inputStream);

                Set<Object> keys = bp.keySet();
                for (Iterator i = keys.iterator(); i.hasNext(); ) {
                    Object key = i.next();
                    // Only a key equal to "channel_id" matches; its value is cached and returned
                    // at once.
                    if (TextUtils.equals(String.valueOf(key), "channel_id")) {
                        Object obj = bp.get(key);
                        if (null != obj) {
                            cachedChannelId = String.valueOf(obj);
                            return cachedChannelId;
                        }

                        // A matching key with a null value stops the search and falls through to
                        // the "unkown" fallback.
                        break;
                    }
                }
            } catch (Exception e) {
                InnerLoggerUtils.warn("DefaultAppInfoManager", "getReleaseChannelId error " + e.toString());
            } finally {
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (Throwable throwable) {
                    }
                }
            }

            // This is reached when the asset is missing or unreadable, when loading it throws, or
            // when it has no "channel_id" key. Because of this fallback, getChannelId returns
            // "unkown" in these cases, not "".
            cachedChannelId = "unkown";
            return cachedChannelId;
        }
    }

    /**
     * Unlike most getters here, the three MpaaS getters return "" on failure without logging.
     */
    @Override
    public String getAppIdForMPaaS() {
        try {
            return MpaasPropertiesUtil.getAppID(EnvUtil.getContext());
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public String getAppKeyForMPaaS() {
        try {
            return MpaasPropertiesUtil.getAppKey(EnvUtil.getContext());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Returns "" only when a Throwable escapes readChannelId's own catch of Exception.
     */
    @Override
    public String getChannelId() {
        try {
            return readChannelId(EnvUtil.getContext());
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getChannelId] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    public String getLastTagId() {
        String lastTagId = "";
        try {
            // If no SchemeService is registered, the cast yields null, the next call throws, and
            // the method returns "".
            SchemeService schemeService = (SchemeService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(SchemeService.class.getName());
            lastTagId = schemeService.getLastTagId();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getLastTagId] Exception: " + e.toString());
        }

        return lastTagId;
    }

    @Override
    public String getProductId() {
        try {
            return AppInfo.createInstance(EnvUtil.getContext()).getProductID();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getProductId] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    @TargetApi(12)
    public String getProductName() {
        try {
            return AppInfo.createInstance(EnvUtil.getContext()).getProductName();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getProductName] Exception: " + e.toString());
        }

        try {
            Context context = EnvUtil.getContext();
            if (null == context) {
                InnerLoggerUtils.warn("DefaultAppInfoManager", "[getProductName] context is null.");
                return "ALIPAY_WALLET";
            }

            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("product_name", "ALIPAY_WALLET");
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getProductName] Exception: " + e.toString());
        }

        return "ALIPAY_WALLET";
    }

    @Override
    public String getProductVersion() {
        try {
            return AppInfo.createInstance(EnvUtil.getContext()).getProductVersion();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getProductVersion] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    public String getReleaseCode() {
        try {
            return LoggerFactory.getLogContext().getReleaseCode();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getReleaseCode] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    public String getReleaseType() {
        try {
            return AppInfo.createInstance(EnvUtil.getContext()).getReleaseType();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getReleaseType] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    public String getTrackerID() {
        try {
            // The tracker id is the "actionToken" local parameter of the log context.
            return LoggerFactory.getLogContext().getLocalParam("actionToken");
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getTrackerID] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    public String getWorkspaceIdForMPaaS() {
        try {
            return MpaasPropertiesUtil.getWorkSpaceId(EnvUtil.getContext());
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public String getmAwid() {
        try {
            return AppInfo.createInstance(EnvUtil.getContext()).getmAwid();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[getmAwid] Exception: " + e.toString());
        }

        return "";
    }

    @Override
    public boolean isAppInside() {
        try {
            return ClientEnvUtils.isAppInside();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[isAppInside] Exception: " + e.toString());
        }

        return false;
    }

    @Override
    public boolean isBackgroundRunning() {
        try {
            return ActivityHelper.isBackgroundRunning();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[isBackgroundRunning] Exception: " + e.toString());
        }

        return false;
    }

    @Override
    public boolean isDebuggable() {
        try {
            return AppInfo.createInstance(EnvUtil.getContext()).isDebuggable();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[isDebuggable] Exception: " + e.toString());
        }

        return false;
    }

    @Override
    public boolean isInBackground() {
        try {
            return FgBgMonitor.getInstance(EnvUtil.getContext()).isInBackground();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[isInBackground] Exception: " + e.toString());
        }

        return false;
    }

    @Override
    public boolean isReleaseTypeDev() {
        // When getReleaseType falls back to "", this and isReleaseTypeRC both return false.
        return TextUtils.equals(getReleaseType(), "dev");
    }

    @Override
    public boolean isReleaseTypeRC() {
        return TextUtils.equals(getReleaseType(), "rc");
    }

    @Override
    public long lastGotoBackgroundTimestamp() {
        try {
            // Only a failure to load TimeUtil, such as a class initialization error, can throw
            // here; that case yields 0.
            return TimeUtil.gotoBackgroundTimestamp;
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[lastGotoBackgroundTimestamp] Exception: " + e.toString());
        }

        return 0;
    }

    @Override
    public void loadLibrary(String soName) {
        try {
            LibraryLoadUtils.loadLibrary(soName, false);
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultAppInfoManager", "[loadLibrary] Exception: " + e.toString() + ", retry load use 'System#loadLibrary' ");
            System.loadLibrary(soName);
        }
    }
}
