/*
 * Stand-in for the container's file access hook (not served by any registry): the host decides which file urls
 * may load.
 */
package com.alipay.mobile.nebula.provider;

public interface H5AllowFileAccessProvider {
    boolean allowFileAccess(String url);
}
