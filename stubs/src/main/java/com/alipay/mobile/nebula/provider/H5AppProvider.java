/*
 * Stand-in for the container's app info hook (not served by any registry): the host's record of an offline app.
 */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.nebula.appcenter.model.AppInfo;

public interface H5AppProvider {
    AppInfo getAppInfo(String appId);
}
