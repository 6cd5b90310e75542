/*
 * Stand-in for the mobile platform framework's init callback (not served by any registry): told once the
 * framework has started.
 */
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
