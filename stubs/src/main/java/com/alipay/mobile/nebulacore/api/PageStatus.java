/*
 * Stand-in for the container core's page states (not served by any registry).
 */
package com.alipay.mobile.nebulacore.api;

public enum PageStatus {
    LOADING, FINISHED
}
