// Stand-in for SmartRefreshLayout's RefreshLayout: what a pull-to-refresh layout offers its listeners and owners.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    /** The layout as a view (its owner posts work on it). */
    ViewGroup getLayout();

    /** Colours of the header: the first for its indicator, a second for its background. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends the refreshing state now. */
    RefreshLayout finishRefresh();

    /** Ends the refreshing state after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the loading-more state and marks that there is nothing more to load. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
