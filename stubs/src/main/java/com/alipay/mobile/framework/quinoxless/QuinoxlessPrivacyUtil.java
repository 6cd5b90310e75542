/*
 * Stand-in for the mobile platform framework's privacy-consent switch (not served by any registry). The consent
 * is kept in the app's preferences file "quinoxless_privacy" under "user_agreed"; the host records the user's
 * answer to its privacy dialog with setUserAgreed. Until then the user has not agreed.
 */
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;

public final class QuinoxlessPrivacyUtil {
    private static final String PREFS = "quinoxless_privacy";
    private static final String KEY_AGREED = "user_agreed";

    private QuinoxlessPrivacyUtil() {
    }

    public static boolean isUserAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setUserAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
