// Stand-in for SmartRefreshLayout: a layout holding one content view. Pulled down where the content can't scroll
// further up, it shows its header and calls its refresh listener; pulled up where the content can't scroll further
// down (load-more enabled, a load-more listener set, more data left), it calls the load-more listener. The
// finish* calls end those states and move the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;

    /** Sets how every refresh layout created afterwards makes its header. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    private final int touchSlop;
    private final int triggerDistance;
    private RefreshHeader header;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int pullDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // One fixed 64 dp serves as header height and as the pull needed to trigger, and no srl
        // attribute is read from attrs, unlike the library, which reads them and defaults the
        // header height to 100 dp.
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeader();
    }

    private void ensureHeader() {
        if (header != null || defaultHeaderCreator == null) {
            return;
        }
        // With no creator set, this stub leaves the layout without a header, where the library
        // falls back to a built-in one.
        header = defaultHeaderCreator.createRefreshHeader(getContext(), this);
        if (header == null) {
            return;
        }
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, Gravity.TOP));
        header.getView().setTranslationY(-triggerDistance);
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    private void moveTo(float offset) {
        View content = getContent();
        if (content != null) {
            // Content and header jump straight to the offset with no animation, unlike the
            // library's animated scrolling.
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.min(offset, triggerDistance) - triggerDistance);
        }
    }

    private boolean canPullDown() {
        View content = getContent();
        return refreshListener != null && !refreshing && !loadingMore
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContent();
        return loadMoreListener != null && enableLoadMore && !noMoreData && !refreshing && !loadingMore
                && (content == null || !content.canScrollVertically(1));
    }

    /** Follows a gesture until it becomes a pull: down where refresh is possible, up where load-more is. */
    private boolean detectPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pullDirection = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    pullDirection = -1;
                }
                break;
            default:
                break;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return detectPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullDirection == 0 && !detectPull(ev)) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && (canPullDown() || canPullUp())
                    || super.onTouchEvent(ev);
        }
        // A straight half of the finger's travel, with none of the damping the library applies
        // once the pull passes the header height.
        float offset = (ev.getY() - downY) / 2;
        offset = pullDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = pullDirection;
                pullDirection = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerDistance) {
                    if (direction > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                } else {
                    moveTo(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        moveTo(triggerDistance);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        // No footer is ever shown for load-more in this stub, unlike the library.
        loadingMore = true;
        moveTo(-triggerDistance);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Finishes with no delay, whereas the library's no-argument finishRefresh waits out a
        // short minimum display time.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (refreshing) {
                refreshing = false;
                moveTo(0);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        moveTo(0);
        return this;
    }
}
