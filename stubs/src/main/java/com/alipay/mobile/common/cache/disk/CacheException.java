/*
 * Stand-in for the mobile platform's disk-cache exception (not served by any registry): a cache entry could not
 * be read.
 */
package com.alipay.mobile.common.cache.disk;

public class CacheException extends Exception {
    public CacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
