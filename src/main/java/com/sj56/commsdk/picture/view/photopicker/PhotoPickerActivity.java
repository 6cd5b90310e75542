/*
 * Opens the system content chooser for images, with multiple selection when more than one is
 * allowed. On a pool thread it then copies each picked image into cache/photo_picker and returns
 * the absolute file paths under SELECTED_PHOTOS. Copying stops once maxCount files are saved, and
 * it skips GIFs unless showGif is set, as well as items that cannot be opened or read. The result
 * is RESULT_OK only when at least one copy succeeded; a cancel or missing data gives
 * RESULT_CANCELED.
 */
package com.sj56.commsdk.picture.view.photopicker;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sj56.commsdk.threadpool.ThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过系统图片选择器选择图片(可多选), 把选中的图片复制到应用缓存目录,
 * 最多返回 MAX_COUNT 张, 不允许GIF时跳过GIF; 结果为本地路径列表 SELECTED_PHOTOS
 */
public class PhotoPickerActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;

    private int maxCount;
    private boolean showGif;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the recreation check because onCreate runs again on recreation and
        // onActivityResult still needs these values. Example: 0 becomes 1, which also turns off
        // multiple selection.
        maxCount = Math.max(1, getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chooser may still return several items; copyToCache enforces the limit either way.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        // Multiple selections arrive in ClipData, and a single one may come only in getData, so
        // ClipData is checked first.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Only a warning: nothing is removed here, and copyToCache keeps the first maxCount
        // successful copies.
        if (uris.size() > maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Copying runs on the pool thread; setting the result and finishing are posted
                // back to the UI thread.
                final ArrayList<String> paths = copyToCache(uris);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent result = new Intent();
                        result.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
                        // An empty list still goes back in the intent, but with RESULT_CANCELED.
                        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
                        finish();
                    }
                });
            }
        });
    }

    private ArrayList<String> copyToCache(List<Uri> uris) {
        ArrayList<String> paths = new ArrayList<>();
        ContentResolver resolver = getContentResolver();
        File dir = new File(getCacheDir(), "photo_picker");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        for (Uri uri : uris) {
            // Counts successful copies, so skipped items use no quota. Example: maxCount 3 with
            // five picks, the second a GIF and showGif false, copies picks 1, 3 and 4.
            if (paths.size() >= maxCount) {
                break;
            }
            String type = resolver.getType(uri);
            if (!showGif && "image/gif".equals(type)) {
                continue;
            }
            // The extension comes from the MIME type, for example image/png gives png; an unknown
            // or missing type falls back to jpg.
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            // The name is the current millis plus the index in paths, such as <millis>_2.png; the
            // index keeps names distinct within one millisecond.
            File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + "." + (extension == null ? "jpg" : extension));
            try {
                InputStream in = resolver.openInputStream(uri);
                if (in == null) {
                    // The resolver could not open this Uri, so the item is skipped.
                    continue;
                }
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                paths.add(file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return paths;
    }
}
