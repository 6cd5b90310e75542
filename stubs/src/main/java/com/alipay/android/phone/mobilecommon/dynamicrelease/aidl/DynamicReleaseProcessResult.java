/*
 * Stand-in for the dynamic-release processing outcome (not served by any registry).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

public enum DynamicReleaseProcessResult {
    SUCCESS,
    SUCCESS_NEED_RESTART,
    FAILED,
    EXCEPTION,
    NOT_PROCESSED
}
