/*
 * Stand-in for the framework's locale helper (not served by any registry): the app's current locale as a
 * language tag (e.g. "zh-CN").
 */
package com.alipay.mobile.framework.locale;

import java.util.Locale;

public class LocaleHelper {
    private static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    public static LocaleHelper getInstance() {
        return INSTANCE;
    }

    public String getAlipayLocaleDes() {
        return Locale.getDefault().toLanguageTag();
    }
}
