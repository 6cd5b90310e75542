/*
 * Stand-in for the container's wallet user agent hook (not served by any registry): the host adds its own marks.
 */
package com.alipay.mobile.nebula.provider;

public interface H5AliPayUaProvider {
    String getUa(String ua);
}
