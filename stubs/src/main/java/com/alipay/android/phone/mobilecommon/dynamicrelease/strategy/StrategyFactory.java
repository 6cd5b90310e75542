/*
 * Stand-in for the dynamic-release strategy (not served by any registry): the largest diff worth downloading
 * (bytes), whether downloads wait for wifi, and the user's tag for coverage reports. Values come from the
 * framework's ConfigService (dynamic_release_max_diff_size, dynamic_release_only_wifi, dynamic_release_user_tag),
 * else 5 MB, wifi only, no tag.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.strategy;

import android.content.Context;

import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;

public class StrategyFactory {
    private static final StrategyFactory INSTANCE = new StrategyFactory();

    private StrategyFactory() {
    }

    public static StrategyFactory getInstance(Context context) {
        return INSTANCE;
    }

    public int getMaxDiffSize() {
        try {
            return Integer.parseInt(TianyanLoggingStatus.getConfigValueByKey("dynamic_release_max_diff_size",
                    String.valueOf(5 * 1024 * 1024)));
        } catch (NumberFormatException e) {
            return 5 * 1024 * 1024;
        }
    }

    public boolean getSetOnlyWifiRequest() {
        return Boolean.parseBoolean(TianyanLoggingStatus.getConfigValueByKey("dynamic_release_only_wifi", "true"));
    }

    public String getUserTag() {
        return TianyanLoggingStatus.getConfigValueByKey("dynamic_release_user_tag", "");
    }
}
