/*
 * Stand-in for the dynamic-release environment override (not served by any registry): a host-supplied value for
 * an mPaaS setting, or null to use the manifest's.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.provider;

public interface CustomEnvProvider {
    String getEnv(String key);
}
