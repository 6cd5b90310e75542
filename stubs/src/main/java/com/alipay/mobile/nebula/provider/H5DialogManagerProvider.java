/*
 * Stand-in for the container's dialog hook (not served by any registry): the host builds and shows the JS
 * dialogs.
 */
package com.alipay.mobile.nebula.provider;

import android.app.Activity;
import android.app.Dialog;

public interface H5DialogManagerProvider {
    interface OnClickPositiveListener {
        void onClick();
    }

    interface OnClickNegativeListener {
        void onClick();
    }

    Dialog createDialog(Activity activity, String title, String message, String positive, String negative,
                        String neutral);

    void setPositiveListener(OnClickPositiveListener listener);

    void setNegativeListener(OnClickNegativeListener listener);

    void showDialog();

    void disMissDialog();

    void release();
}
