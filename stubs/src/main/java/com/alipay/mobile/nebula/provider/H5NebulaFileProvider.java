/*
 * Stand-in for the web container's file-provider hook (not served by any registry): the host turns a local file
 * into a content Uri it may share.
 */
package com.alipay.mobile.nebula.provider;

import android.net.Uri;

import java.io.File;

public interface H5NebulaFileProvider {
    Uri getUriForFile(File file);
}
