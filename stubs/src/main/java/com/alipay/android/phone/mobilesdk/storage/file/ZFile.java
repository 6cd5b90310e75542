/*
 * Stand-in for the mobile platform storage's internal file (not served by any registry): the path under the
 * app's files directory for a business group ("<files>/<groupId>/<path>").
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.Context;

import java.io.File;

public class ZFile extends File {
    public ZFile(Context context, String groupId, String path) {
        super(new File(context.getFilesDir(), groupId), path);
    }
}
