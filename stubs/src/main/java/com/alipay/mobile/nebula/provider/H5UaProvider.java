/*
 * Stand-in for the container's user agent hook (not served by any registry): the host makes the final user
 * agent.
 */
package com.alipay.mobile.nebula.provider;

public interface H5UaProvider {
    String getUa(String defaultUa);
}
