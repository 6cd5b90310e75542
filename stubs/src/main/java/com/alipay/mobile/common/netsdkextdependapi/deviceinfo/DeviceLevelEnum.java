/*
 * Stand-in for the network SDK's device performance level (not served by any registry).
 */
package com.alipay.mobile.common.netsdkextdependapi.deviceinfo;

public enum DeviceLevelEnum {
    LOW,
    MEDIUM,
    HIGH
}
