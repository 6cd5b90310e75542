/*
 * Stand-in for the dynamic-release environment override holder (not served by any registry): the provider the
 * host set, or null.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.provider;

public final class CustomEnvFactory {
    private static volatile CustomEnvProvider provider;

    private CustomEnvFactory() {
    }

    public static CustomEnvProvider getCustomEnvProvider() {
        return provider;
    }

    public static void setCustomEnvProvider(CustomEnvProvider customEnvProvider) {
        provider = customEnvProvider;
    }
}
