/*
 * Re-exposes drawable resource IDs from the nebula module's R class under the api package, so code
 * there can name the back and close icons, the progress drawables and the smile image through one
 * holder; each field only copies its value.
 */
package com.mpaas.demo.nebula.api;

public final class R$drawable {
    public static final int back = com.mpaas.demo.nebula.R.drawable.back;
    public static final int close = com.mpaas.demo.nebula.R.drawable.close;
    public static final int h5_progress = com.mpaas.demo.nebula.R.drawable.h5_progress;
    public static final int h5_pull_progress = com.mpaas.demo.nebula.R.drawable.h5_pull_progress;
    public static final int h5_title_bar_progress_bg_gold = com.mpaas.demo.nebula.R.drawable.h5_title_bar_progress_bg_gold;
    public static final int nebula_demo_h5_wv_progress = com.mpaas.demo.nebula.R.drawable.nebula_demo_h5_wv_progress;
    public static final int smile = com.mpaas.demo.nebula.R.drawable.smile;
}
