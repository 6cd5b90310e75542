/*
 * Stand-in for the mobile platform's business types of mPaaS behaviour logs (not served by any registry).
 */
package com.alipay.mobile.common.logging.api;

public enum BizType {
    UPGRADE
}
