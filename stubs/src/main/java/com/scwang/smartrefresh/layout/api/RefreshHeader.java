// Stand-in for SmartRefreshLayout's RefreshHeader: the view shown above the content while pulling and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;

public interface RefreshHeader {

    View getView();

    void setPrimaryColors(@ColorInt int... colors);
}
