/*
 * Stand-in for the container's channel hook (not served by any registry): the host's distribution channel id.
 */
package com.alipay.mobile.nebula.provider;

public interface H5ChannelProvider {
    String getChannelId();
}
