/*
 * Stand-in for the mobile platform framework's disk cache service (not served by any registry): a DiskCache in the
 * app's cache directory, opened for the life of the service.
 */
package com.alipay.mobile.framework.service.common;

import android.content.Context;

import com.alipay.mobile.common.cache.disk.CacheException;
import com.alipay.mobile.common.cache.disk.DiskCache;

import java.io.File;

public class DiskCacheService {
    private final DiskCache cache;

    public DiskCacheService(Context context) {
        cache = new DiskCache(new File(context.getCacheDir(), "disk_cache_service"));
        cache.open();
    }

    public void put(String owner, String group, String key, byte[] data, long createTime, long period,
                    String contentType) {
        cache.put(owner, group, key, data, createTime, period, contentType);
    }

    public byte[] get(String owner, String key) throws CacheException {
        return cache.get(owner, key);
    }

    public void remove(String key) {
        cache.remove(key);
    }
}
