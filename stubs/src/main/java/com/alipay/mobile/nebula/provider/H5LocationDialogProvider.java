/*
 * Stand-in for the container's location dialog hook (not served by any registry): the host asks the user about
 * location.
 */
package com.alipay.mobile.nebula.provider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public interface H5LocationDialogProvider {
    AlertDialog createLocationDialog(Activity activity, String host, DialogInterface.OnClickListener listener);
}
