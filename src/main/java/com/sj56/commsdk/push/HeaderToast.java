/*
 * Shows a view supplied by the caller as a top banner. With overlay permission, or below Android
 * 6, it is added to WindowManager as an overlay window; otherwise it is wrapped in a Toast at the
 * top. Each show first dismisses the previous banner, detaches the view from any parent and
 * schedules dismiss after DURATION on a main-looper handler. mAdded and mToast record which
 * display path is active, so dismiss undoes only that one.
 */
package com.sj56.commsdk.push;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 顶部横幅通知: 有悬浮窗权限时显示在所有页面之上, 否则以顶部Toast显示; 3秒后自动消失
 */
public class HeaderToast {

    private static final long DURATION = 3000;

    private final Context mContext;
    private final WindowManager mWindowManager;
    /**
     * Bound to the main looper, so the timed dismiss always runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mHeaderToastView;
    private boolean mAdded;
    private Toast mToast;

    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public HeaderToast(Context context) {
        // The application context is used so that the banner, the overlay window and the Toast do
        // not hold on to an activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setmHeaderToastView(View headerToastView) {
        mHeaderToastView = headerToastView;
    }

    public void show() {
        // Nothing is shown until setmHeaderToastView has supplied a view.
        if (mHeaderToastView == null) {
            return;
        }
        // Clears any earlier banner and timer first; adding a view that is already attached to a
        // window would throw.
        dismiss();
        // A view that still has a parent cannot be placed in a new window or Toast.
        if (mHeaderToastView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mHeaderToastView.getParent()).removeView(mHeaderToastView);
        }
        if (canDrawOverlays()) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // From Android 8, app overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE serves
            // older versions.
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.TRANSLUCENT;
            // NOT_FOCUSABLE keeps key input and focus with the app underneath the banner.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = android.R.style.Animation_Toast;
            mWindowManager.addView(mHeaderToastView, params);
            mAdded = true;
        } else {
            mToast = new Toast(mContext);
            mToast.setView(mHeaderToastView);
            mToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            // The 3-second timer cancels the toast before a long duration would end it.
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.show();
        }
        // Removing first ensures only one pending timer, so a new show restarts the full 3
        // seconds.
        mHandler.removeCallbacks(mDismissRunnable);
        mHandler.postDelayed(mDismissRunnable, DURATION);
    }

    public void dismiss() {
        mHandler.removeCallbacks(mDismissRunnable);
        if (mAdded && mHeaderToastView != null) {
            try {
                // Removes the view synchronously; if it is already detached, the
                // IllegalArgumentException is ignored.
                mWindowManager.removeViewImmediate(mHeaderToastView);
            } catch (IllegalArgumentException ignored) {
                // 已被移除
            }
            mAdded = false;
        }
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    private boolean canDrawOverlays() {
        // Settings.canDrawOverlays exists only from Android 6, so older versions are treated as
        // permitted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(mContext);
    }
}
