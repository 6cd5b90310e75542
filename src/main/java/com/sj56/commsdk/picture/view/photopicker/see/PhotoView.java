/*
 * ImageView that draws through a matrix built from two parts. baseMatrix fits the drawable
 * centered in the view and is rebuilt on a new drawable or a size change. userMatrix holds zoom
 * and pan from gestures and is applied after the base. Every change goes through applyMatrix,
 * which combines the two and sets the result. When not zoomable, touches get ImageView's default
 * handling; otherwise both detectors see every event, and a confirmed single tap becomes
 * performClick.
 */
package com.sj56.commsdk.picture.view.photopicker.see;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 查看大图的ImageView: 双指缩放、拖动, 双击还原/放大
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Zoom from gestures stays between 1x and 4x of the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final boolean zoomable;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    /**
     * @param zoomable 是否允许手势缩放
     */
    public PhotoView(boolean zoomable, Context context) {
        super(context);
        this.zoomable = zoomable;
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the factor so the resulting scale stays within 1 to MAX_SCALE. Example: a
                // current scale of 3 with factor 1.5 would give 4.5, so the factor becomes 4/3; a
                // current scale of 1.2 with factor 0.5 becomes 1/1.2, landing exactly on 1.
                if (current * factor > MAX_SCALE) {
                    factor = MAX_SCALE / current;
                } else if (current * factor < 1f) {
                    factor = 1f / current;
                }
                // Scaling about the focus keeps the point between the fingers in place.
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only when zoomed in; the distances are old minus new positions,
                // hence the negation.
                if (currentScale() > 1f) {
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: when zoomed in, it resets to the fitted view; at 1x, it zooms
                // to 2x around the tapped point.
                if (currentScale() > 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap window has passed, so a double tap never also
                // clicks.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts unzoomed, and the base is refitted to its intrinsic size.
        userMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view size is known only after layout; before that the width is 0 and the base stays
        // identity.
        updateBaseMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Consumes every event so the detectors receive the whole gesture sequence.
        return true;
    }

    /**
     * Reads only the X scale of userMatrix. Scaling here is always uniform, and the base is
     * excluded, so 1 means fitted.
     */
    private float currentScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** 图片按比例居中显示在控件内 */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Zero sizes, before layout or from drawables without an intrinsic size, leave the base as
        // identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            // CENTER keeps the aspect ratio and centers the image. Example: a 2000x1000 image in a
            // 1000x1000 view is scaled by 0.5 to 1000x500 and shifted down 250.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies the base first and then the user matrix, so gesture focus points,
        // which are view coordinates, act on the already-fitted image.
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }
}
