/*
 * Supplies the web container with content URIs for local files. On Android N and later it goes
 * through FileProvider under the app's fileprovider authority; earlier versions get plain file
 * URIs.
 */
package com.sj56.why;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.provider.H5NebulaFileProvider;
import com.alipay.mobile.nebula.util.H5Log;

import java.io.File;

public class H5NebulaFileProviderImpl implements H5NebulaFileProvider {
    private static Uri getFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            return FileProvider.getUriForFile(context, "com.sj56.why.fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
    @Override
    public Uri getUriForFile(File file) {
        // Any exception, such as a file outside the provider's configured paths, is logged and
        // turned into a null return.
        try {
            return getFileUri(file);
        } catch (Exception e) {
            H5Log.e("H5FileProviderImpl", e);
            return null;
        }
    }
}
