/*
 * Builder that starts PhotoPickerActivity with only two extras: the maximum photo count and
 * whether GIFs are allowed. setShowCamera and setPreviewEnabled ignore their arguments and return
 * the builder unchanged. The selected local paths come back under KEY_SELECTED_PHOTOS in the
 * caller's onActivityResult, with the caller's request code.
 */
package com.sj56.commsdk.picture.view.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * 多选图片入口: PhotoPicker.builder().setPhotoCount(n)...start(activity, requestCode)。
 * 选中的图片以本地路径列表(extra "SELECTED_PHOTOS")返回给 onActivityResult
 */
public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * Package-private keys read by PhotoPickerActivity.
     */
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        /**
         * Defaults to 9; PhotoPickerActivity raises any value below 1 to 1.
         */
        private int photoCount = 9;
        private boolean showGif = false;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** 系统图片选择器自带拍照入口, 不单独控制 */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /** 系统图片选择器自带预览, 不单独控制 */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
