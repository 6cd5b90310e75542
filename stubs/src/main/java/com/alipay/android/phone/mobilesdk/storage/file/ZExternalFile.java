/*
 * Stand-in for the mobile platform storage's external file (not served by any registry): the path under the
 * app's external files directory for a business group ("<external files>/<groupId>/<path>"), or under the
 * internal files directory when no external storage is mounted.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.Context;

import java.io.File;

public class ZExternalFile extends File {
    public ZExternalFile(Context context, String groupId, String path) {
        super(new File(baseDir(context), groupId), path);
    }

    private static File baseDir(Context context) {
        File external = context.getExternalFilesDir(null);
        return external != null ? external : context.getFilesDir();
    }
}
