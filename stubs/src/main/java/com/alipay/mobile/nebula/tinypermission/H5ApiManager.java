/*
 * Stand-in for the container's mini-app API permission hook (not served by any registry).
 */
package com.alipay.mobile.nebula.tinypermission;

public interface H5ApiManager {
    boolean isWebWorkerSupported();
}
