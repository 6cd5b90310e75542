/*
 * Stand-in for the container's over-scroll listener (not served by any registry).
 */
package com.alipay.mobile.nebula.refresh;

public interface H5OverScrollListener {
    void onOverScrolled(int deltaY);
}
