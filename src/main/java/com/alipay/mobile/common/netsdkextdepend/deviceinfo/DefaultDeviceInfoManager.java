/*
 * Adapts the device-info adapter API to the DeviceInfo singleton, LocaleHelper and the
 * LoggerFactory log context. Every method catches Throwable, logs a warning through
 * InnerLoggerUtils and returns a neutral fallback: "" for strings, -1 for screen sizes, false for
 * flags and null for the instance. Callers therefore never see an exception. Most getters obtain
 * the instance by calling DeviceInfo.createInstance with EnvUtil's context on every call and read
 * one value from it. getVmType writes a computed value back into that instance, and
 * getDevicePerformanceLevel combines isLowEndDevice with getDevicePerformanceScore.
 */
package com.alipay.mobile.common.netsdkextdepend.deviceinfo;

import android.text.TextUtils;

import com.alipay.euler.andfix.Compat;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceInfoManagerAdapter;
import com.alipay.mobile.common.netsdkextdependapi.deviceinfo.DeviceLevelEnum;
import com.alipay.mobile.framework.locale.LocaleHelper;

public class DefaultDeviceInfoManager extends DeviceInfoManagerAdapter {
    @Override
    public void createDeviceInfoInstance() {
        try {
            // A failure here is only logged, so the caller gets no signal that creation did not
            // succeed.
            DeviceInfo.createInstance(EnvUtil.getContext());
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[createDeviceInfoInstance] Exception: " + e.toString());
        }
    }

    @Override
    public void forceRefreashInstance() {
        try {
            DeviceInfo.forceRefreashInstance();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[forceRefreashInstance] Exception: " + e.toString());
        }
    }

    @Override
    public Object getDeviceInfoInstance() {
        try {
            // Returns null on a thrown failure and also whenever getInstance itself yields null,
            // so callers must null-check either way.
            return DeviceInfo.getInstance();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getDeviceInfoInstance] Exception: " + e.toString());
            return null;
        }
    }

    @Override
    public boolean reInitDeviceInfo() {
        try {
            // There are three paths: refresh an existing instance and then call refreashUtDid on
            // it, create an instance when only the context is available, or only log when neither
            // exists.
            if (DeviceInfo.getInstance() != null) {
                DeviceInfo.forceRefreashInstance();
                DeviceInfo.getInstance().refreashUtDid();
            } else if (EnvUtil.getContext() != null) {
                DeviceInfo.createInstance(EnvUtil.getContext());
            } else {
                InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[reInitDeviceInfo] DeviceInfo create fail, context is null");
            }
            // true means no exception was thrown, not that an instance now exists, because the
            // null-context branch only logs and still reaches this return.
            return true;
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[reInitDeviceInfo] Exception: " + e.toString());
            return false;
        }
    }

    @Override
    public boolean onceReInitClientId() {
        try {
            if (DeviceInfo.getInstance() != null) {
                // With an instance present, the only action is the getSecurityInstance call, and
                // its result is discarded.
                DeviceInfo.getSecurityInstance();
            } else if (EnvUtil.getContext() != null) {
                DeviceInfo.createInstance(EnvUtil.getContext());
            } else {
                InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[onceReInitClientId] DeviceInfo create fail, context is null");
            }
            // As in reInitDeviceInfo, this returns true even when the context was null and nothing
            // was created.
            return true;
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[onceReInitClientId] Exception: " + e.toString());
            return false;
        }
    }

    @Override
    public boolean isRooted() {
        try {
            // The result of createInstance is used directly, so a null return throws on the
            // getter, lands in the catch and gives false.
            return DeviceInfo.createInstance(EnvUtil.getContext()).ismRooted();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[isRooted] Exception: " + e.toString());
            return false;
        }
    }

    @Override
    public String getOsVersion() {
        try {
            // Follows the same pattern as isRooted: any thrown failure, including a null instance,
            // yields the empty string rather than null.
            return DeviceInfo.createInstance(EnvUtil.getContext()).getOsVersion();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getOsVersion] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getUserAgent() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getUserAgent();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getUserAgent] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getSystemVersion() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getmSystemVersion();
        } catch (Throwable e) {
            // The log tag names getmSystemVersion, the DeviceInfo getter, rather than this
            // method's name.
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getmSystemVersion] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getMobileModel() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getmMobileModel();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getMobileModel] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getMobileBrand() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getmMobileBrand();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getMobileBrand] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public int getScreenWidth() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getScreenWidth();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getScreenWidth] Exception: " + e.toString());
            // -1 is the failure value for both getScreenWidth and getScreenHeight.
            return -1;
        }
    }

    @Override
    public int getScreenHeight() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getScreenHeight();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getScreenHeight] Exception: " + e.toString());
            return -1;
        }
    }

    @Override
    public String getClientId() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getClientId();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getClientId] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getImei() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getImei();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getImei] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getImsi() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getImsi();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getImsi] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getDeviceId() {
        try {
            // The device id is read through DeviceInfo's getmDid.
            return DeviceInfo.createInstance(EnvUtil.getContext()).getmDid();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getDeviceId] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getLongitude() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getLongitude();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getLongitude] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getLatitude() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getLatitude();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getLatitude] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getAlipayLocaleDes() {
        try {
            // Reads from the LocaleHelper singleton instead of DeviceInfo, so it does not use
            // EnvUtil's context.
            return LocaleHelper.getInstance().getAlipayLocaleDes();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getAlipayLocaleDes] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getAccessPoint() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getAccessPoint();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getAccessPoint] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getCellInfo() {
        try {
            return DeviceInfo.createInstance(EnvUtil.getContext()).getCellInfo();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getCellInfo] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public String getVmType() {
        try {
            DeviceInfo deviceInfo = DeviceInfo.createInstance(EnvUtil.getContext());
            // A null instance gives "Unknown", which differs from the "" returned when an
            // exception is thrown.
            if (deviceInfo == null) {
                return "Unknown";
            }
            String vmType = deviceInfo.getVmType();
            // A non-empty stored value is returned as is, so Compat is consulted only while the
            // instance holds no vm type.
            if (!TextUtils.isEmpty(vmType)) {
                return vmType;
            }
            // The enum constant's name becomes the value. Storing it with setVmType means the next
            // call on the same instance takes the early return above, so only the first call logs.
            vmType = Compat.getAndFixVM().name();
            deviceInfo.setVmType(vmType);
            InnerLoggerUtils.info("DefaultDeviceInfoManager", "[getVmType] Get vmType from compat for first time, value = " + vmType);
            return vmType;
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getVmType] Exception = " + e.toString());
            return "";
        }
    }

    @Override
    public int getDevicePerformanceScore() {
        try {
            // On failure this returns Integer.MAX_VALUE, which getDevicePerformanceLevel treats as
            // meeting its top threshold.
            return LoggerFactory.getLogContext().getDevicePerformanceScore();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getDevicePerformanceScore] Exception: " + e.toString());
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public DeviceLevelEnum getDevicePerformanceLevel() {
        // LOW is the default. It is kept when the device is low-end, when the score is below 2015,
        // or when anything throws.
        DeviceLevelEnum level = DeviceLevelEnum.LOW;
        try {
            // isLowEndDevice returns false on failure, so an unreadable log context falls through
            // to the score check.
            if (!isLowEndDevice()) {
                int score = getDevicePerformanceScore();
                // Worked cases: a score of 2016 or more gives HIGH, exactly 2015 gives MEDIUM, and
                // 2014 stays LOW. A failed score read returns Integer.MAX_VALUE and so gives HIGH
                // for a device not flagged low-end.
                if (score >= 2016) {
                    level = DeviceLevelEnum.HIGH;
                } else if (score >= 2015) {
                    level = DeviceLevelEnum.MEDIUM;
                }
            }
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "getDevicePerformanceLevel error : " + e);
        } finally {
            // Runs on both the normal and the failure path, logging the level that is about to be
            // returned.
            InnerLoggerUtils.debug("DefaultDeviceInfoManager", "device performance level : " + level);
        }
        return level;
    }

    @Override
    public String getRomVersion() {
        try {
            // Read from LoggerFactory's device property object rather than from DeviceInfo.
            return LoggerFactory.getDeviceProperty().getRomVersion();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[getRomVersion] Exception: " + e.toString());
            return "";
        }
    }

    @Override
    public boolean isLowEndDevice() {
        try {
            // Returning false on failure means an unreadable log context is treated as not
            // low-end.
            return LoggerFactory.getLogContext().isLowEndDevice();
        } catch (Throwable e) {
            InnerLoggerUtils.warn("DefaultDeviceInfoManager", "[isLowEndDevice] Exception: " + e.toString());
            return false;
        }
    }
}
