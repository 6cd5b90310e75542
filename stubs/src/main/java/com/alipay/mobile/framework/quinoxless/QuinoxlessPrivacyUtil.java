/*
 * Stand-in for the mobile platform framework's privacy-consent switch (not served by any registry). The consent
 * is kept in the app's preferences file "quinoxless_privacy" under "user_agreed"; a host that gates start-up on a
 * privacy dialog records the user's answer there. While nothing has been recorded the user counts as agreed,
 * because this app shows no such dialog.
 */
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;

public final class QuinoxlessPrivacyUtil {
    private static final String PREFS = "quinoxless_privacy";
    private static final String KEY_AGREED = "user_agreed";

    private QuinoxlessPrivacyUtil() {
    }

    public static boolean isUserAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, true);
    }
}
