/*
 * Stand-in for the mobile platform's shared secure disk cache (not served by any registry): the one DiskCache in
 * the app's files directory. The original encrypts its entries; this one stores them plainly.
 */
package com.alipay.mobile.common.cache.disk.lru;

import com.alipay.mobile.common.cache.disk.DiskCache;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;

public class SecurityLruDiskCache extends DiskCache {
    private static SecurityLruDiskCache instance;

    private SecurityLruDiskCache(File directory) {
        super(directory);
    }

    public static synchronized SecurityLruDiskCache getInstance() {
        if (instance == null) {
            File dir = new File(LauncherApplicationAgent.getInstance().getApplicationContext().getFilesDir(),
                    "security_disk_cache");
            instance = new SecurityLruDiskCache(dir);
        }
        return instance;
    }
}
