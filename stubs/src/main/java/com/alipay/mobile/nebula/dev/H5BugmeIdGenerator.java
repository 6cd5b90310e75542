/*
 * Stand-in for the container's debug view ids (not served by any registry): a stable id per page for debug logs.
 */
package com.alipay.mobile.nebula.dev;

import com.alipay.mobile.h5container.api.H5Page;

public final class H5BugmeIdGenerator {
    private H5BugmeIdGenerator() {
    }

    public static String getBugmeViewId(H5Page page) {
        return page == null ? "H5Page_null" : "H5Page_" + page.getPageId();
    }
}
