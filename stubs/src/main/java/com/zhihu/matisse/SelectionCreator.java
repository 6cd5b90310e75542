// Stand-in for matisse's SelectionCreator: the settings of one media selection. forResult starts the system's
// document picker for the chosen media types (with the camera offered beside it when capture is on and the capture
// authority names a FileProvider of the app); Matisse.obtainResult then keeps the picked files that are of the
// chosen types and that no filter rejects, at most maxSelectable of them. The look of the picking screen (theme,
// numbering, orientation, thumbnail scale, image engine) is the system picker's own, so those settings are taken
// and not used.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.StyleRes;
import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {

    /** The selection last started; Matisse.obtainResult reads its result by it. */
    static SelectionCreator last;

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private Uri captureUri;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator theme(@StyleRes int themeId) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = matisse.activity;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Intent start = pick;
        captureUri = null;
        // With capture on and no strategy, the camera is silently left out, whereas the library's
        // picker fails with a RuntimeException asking for a CaptureStrategy.
        if (capture && captureStrategy != null) {
            try {
                File dir = captureStrategy.isPublic
                        ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                captureUri = FileProvider.getUriForFile(activity, captureStrategy.authority, photo);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {camera});
            } catch (RuntimeException e) {
                captureUri = null;
                Log.w("Matisse", "camera not offered: " + e.getMessage());
            }
        }
        last = this;
        activity.startActivityForResult(start, requestCode);
    }

    private boolean isChosen(String type) {
        for (MimeType mimeType : mimeTypes) {
            if (mimeType.toString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    List<Uri> accept(List<Uri> picked) {
        if (picked.isEmpty() && captureUri != null) {
            picked.add(captureUri);
        }
        Activity activity = matisse.activity;
        List<Uri> accepted = new ArrayList<>();
        for (Uri uri : picked) {
            // maxSelectable is not checked here, unlike the library, which rejects values below
            // one; with 0 this test breaks on the first file and the result is empty.
            if (accepted.size() >= maxSelectable) {
                break;
            }
            String type = activity.getContentResolver().getType(uri);
            if (type != null && !isChosen(type)) {
                continue;
            }
            IncapableCause cause = null;
            for (Filter filter : filters) {
                cause = filter.filter(activity, new Item(uri));
                if (cause != null) {
                    break;
                }
            }
            if (cause != null) {
                Toast.makeText(activity, cause.getMessage(), Toast.LENGTH_SHORT).show();
                continue;
            }
            accepted.add(uri);
        }
        return accepted;
    }
}
