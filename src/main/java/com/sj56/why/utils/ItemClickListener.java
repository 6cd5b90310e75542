package com.sj56.why.utils;

import android.view.View;

/**
 * 列表项点击回调
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
