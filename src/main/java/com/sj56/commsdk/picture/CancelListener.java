/*
 * Callback interface: one no-argument notification, and one passing a path with its Uri.
 */
package com.sj56.commsdk.picture;

import android.net.Uri;

public interface CancelListener
{
    void canceld();
    void getUri(String path, Uri uri);
}
