/*
 * Stand-in for the container's global flags (not served by any registry): the state of the third-party kernel
 * and the last touch.
 */
package com.alipay.mobile.h5container.api;

public final class H5Flag {
    /** False once the third-party kernel failed to initialise. */
    public static volatile boolean initUcNormal = true;
    /** True once the third-party kernel is ready for use. */
    public static volatile boolean ucReady;
    /** Time of the last touch-down on a page, ms since the epoch. */
    public static volatile long lastTouchTime;

    private H5Flag() {
    }
}
