/*
 * Stand-in for the container core's service (not served by any registry): the shared data, the top session and
 * the web driver hook.
 */
package com.alipay.mobile.nebulacore;

import com.alipay.mobile.h5container.api.H5Data;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5WebDriverHelper;

public class H5Service {
    private final H5Data data = new H5Data();
    private final H5WebDriverHelper webDriverHelper = new H5WebDriverHelper();
    private volatile H5Session topSession;

    public H5Data getData() {
        return data;
    }

    public H5Session getTopSession() {
        return topSession;
    }

    public void setTopSession(H5Session session) {
        this.topSession = session;
    }

    public H5WebDriverHelper getWebDriverHelper() {
        return webDriverHelper;
    }
}
