/*
 * Inflates the menu view once in the constructor, and each showPopupWindow wraps it in a new
 * full-screen PopupWindow with a dimmed background. Clicks map to position 0 for take photo, 1 for
 * pick picture, and 2 for anything else, including the background. The listener is told first. The
 * popup dismisses itself only for position 2, so after 0 or 1 the caller must call
 * dismissPopupWindow.
 */
package com.sj56.commsdk.picture.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sj56.commsdk.R;

/**
 * 选择图片来源的底部弹窗: 拍照 / 从相册选择 / 取消
 */
public class SelectPicturePopupWindow implements View.OnClickListener {

    private final View mMenuView;
    private PopupWindow popupWindow;
    private OnSelectedListener mOnSelectedListener;

    public SelectPicturePopupWindow(Context context) {
        // Inflated with no parent, and this single view is reused by every popup this object
        // shows.
        mMenuView = LayoutInflater.from(context).inflate(R.layout.layout_picture_selector, null);
        mMenuView.findViewById(R.id.picture_selector_take_photo_btn).setOnClickListener(this);
        mMenuView.findViewById(R.id.picture_selector_pick_picture_btn).setOnClickListener(this);
        mMenuView.findViewById(R.id.picture_selector_cancel_btn).setOnClickListener(this);
        // The root also listens, so a tap on the dimmed area outside the buttons counts as cancel
        // (position 2).
        mMenuView.findViewById(R.id.rl_pop_root).setOnClickListener(this);
    }

    public void showPopupWindow(Activity activity) {
        // MATCH_PARENT on both sides makes the root cover the whole screen, which is what makes
        // outside taps land on it.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The alpha 0x80 dims the content underneath; focusable lets the popup receive key events
        // such as Back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared so a repeated dismiss, or one before any show, does nothing.
        popupWindow = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int position;
        if (id == R.id.picture_selector_take_photo_btn) {
            position = 0;
        } else if (id == R.id.picture_selector_pick_picture_btn) {
            position = 1;
        } else {
            // Covers the cancel button and the background root.
            position = 2;
        }
        if (mOnSelectedListener != null) {
            mOnSelectedListener.OnSelected(v, position);
        }
        // Positions 0 and 1 leave the popup showing; the listener decides when to close it.
        if (position == 2) {
            dismissPopupWindow();
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    /**
     * position: 0 拍照, 1 相册, 2 取消
     */
    public interface OnSelectedListener {
        void OnSelected(View v, int position);
    }
}
