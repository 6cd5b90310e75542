/*
 * Stand-in for the network SDK's device-information extension point (not served by any registry): what the host
 * tells the network SDK about the device; DefaultDeviceInfoManager implements it.
 */
package com.alipay.mobile.common.netsdkextdependapi.deviceinfo;

public abstract class DeviceInfoManagerAdapter {
    public abstract void createDeviceInfoInstance();

    public abstract void forceRefreashInstance();

    public abstract Object getDeviceInfoInstance();

    public abstract boolean reInitDeviceInfo();

    public abstract boolean onceReInitClientId();

    public abstract boolean isRooted();

    public abstract String getOsVersion();

    public abstract String getUserAgent();

    public abstract String getSystemVersion();

    public abstract String getMobileModel();

    public abstract String getMobileBrand();

    public abstract int getScreenWidth();

    public abstract int getScreenHeight();

    public abstract String getClientId();

    public abstract String getImei();

    public abstract String getImsi();

    public abstract String getDeviceId();

    public abstract String getLongitude();

    public abstract String getLatitude();

    public abstract String getAlipayLocaleDes();

    public abstract String getAccessPoint();

    public abstract String getCellInfo();

    public abstract String getVmType();

    public abstract int getDevicePerformanceScore();

    public abstract DeviceLevelEnum getDevicePerformanceLevel();

    public abstract String getRomVersion();

    public abstract boolean isLowEndDevice();
}
