/*
 * Holds the last HeaderToast in a static field, so show can dismiss that toast before building and
 * showing a new one with the given view.
 */
package com.sj56.commsdk.push;

import android.content.Context;
import android.view.View;

public class HeadsUpUtils {
    private static HeaderToast headerToast;

    public HeadsUpUtils() {
    }

    public static void dismiss() {
        if (headerToast != null) {
            headerToast.dismiss();
        }

    }

    public static void show(Context context, View headsUpView) {
        dismiss();
        headerToast = new HeaderToast(context);
        headerToast.setmHeaderToastView(headsUpView);
        headerToast.show();
    }
}
