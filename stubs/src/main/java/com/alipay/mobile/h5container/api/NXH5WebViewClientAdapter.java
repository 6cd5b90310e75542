/*
 * Stand-in for the container's NebulaX web view client adapter (not served by any registry): the web view
 * client as the legacy H5 page layer sees it.
 */
package com.alipay.mobile.h5container.api;

public interface NXH5WebViewClientAdapter {
}
