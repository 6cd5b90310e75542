/*
 * Stand-in for the container's worker JS API lists (not served by any registry): which JS APIs a worker may
 * call synchronously, and which are dispatched off the main thread.
 */
package com.alipay.mobile.h5container.api;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WorkerApiConfig {
    private WorkerApiConfig() {
    }

    /** A fresh set each call, so callers may add and remove entries. */
    public static Set<String> getDefaultSyncJsApiSet() {
        return new HashSet<>(Arrays.asList("getSystemInfo", "getStartupParams", "setAPDataStorage", "getAPDataStorage",
                "removeAPDataStorage", "clearAPDataStorage", "setTinyLocalStorage", "getTinyLocalStorage",
                "removeTinyLocalStorage", "clearTinyLocalStorage", "getTinyLocalStorageInfo", "internalAPI"));
    }

    public static List<String> getDefaultAsyncJsApiList() {
        return Arrays.asList("httpRequest", "request", "getNetworkType", "rpc");
    }
}
