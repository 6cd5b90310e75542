/*
 * Stand-in for the framework's scheme service (not served by any registry): the tag id of the last scheme (deep
 * link) the app was opened with; null while none has been handled.
 */
package com.alipay.mobile.framework.service.common;

public class SchemeService {
    private volatile String lastTagId;

    public String getLastTagId() {
        return lastTagId;
    }

    /** Called when a scheme with a tag id opens the app. */
    public void setLastTagId(String tagId) {
        this.lastTagId = tagId;
    }
}
