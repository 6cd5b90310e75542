/*
 * Stand-in for the container's login hook (not served by any registry): the signed-in user of the host.
 */
package com.alipay.mobile.nebula.provider;

public interface H5LoginProvider {
    String getUserId();
}
