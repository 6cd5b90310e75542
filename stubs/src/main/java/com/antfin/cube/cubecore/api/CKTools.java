/*
 * Stand-in for the native-render runtime's tools (not served by any registry): captures a view to a bitmap.
 */
package com.antfin.cube.cubecore.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Map;

public final class CKTools {
    public static class CaptureResult {
        private final Bitmap bitmap;

        CaptureResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private CKTools() {
    }

    /** Draws the view as it is laid out now (at least 1x1). */
    public static CaptureResult capture(CKView view, String captureType, Map<String, Object> options) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new CaptureResult(bitmap);
    }
}
