/*
 * Stand-in for the mobile platform's user-behaviour logger (not served by any registry): clicks, page opens and
 * events, written to android.util.Log.
 */
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import com.alipay.mobile.common.logging.api.behavor.Behavor;

public class BehavorLogger {
    private static final String TAG = "Behavor";

    public void click(Behavor behavor) {
        Log.i(TAG, "click " + behavor);
    }

    public void openPage(Behavor behavor) {
        Log.i(TAG, "openPage " + behavor);
    }

    public void event(String eventId, Behavor behavor) {
        Log.i(TAG, "event " + (eventId == null ? "" : eventId + " ") + behavor);
    }
}
