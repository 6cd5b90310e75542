/*
 * Stand-in for the upgrade SDK's behaviour-log kinds (not served by any registry).
 */
package com.alipay.mobile.android.security.upgrade.log;

public enum UserBehaviorIdEnum {
    EVENT,
    OPENPAGE
}
