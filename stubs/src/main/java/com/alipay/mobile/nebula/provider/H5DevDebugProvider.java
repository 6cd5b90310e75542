/*
 * Stand-in for the container's developer debug hook (not served by any registry): its presence turns on
 * console relay to the page's dev console.
 */
package com.alipay.mobile.nebula.provider;

public interface H5DevDebugProvider {
}
