/*
 * Stand-in for the container core's file chooser screen (not served by any registry): lets the user pick a
 * file and broadcasts it locally as "FILE_CHOOSER_RESULT" with the extra "fileUri".
 */
package com.alipay.mobile.nebulacore.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class H5FileChooserActivity extends Activity {
    private static final int REQUEST_CHOOSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        startActivityForResult(pick, REQUEST_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        Intent result = new Intent("FILE_CHOOSER_RESULT");
        result.putExtra("fileUri", uri == null ? Uri.parse("") : uri);
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        finish();
    }
}
