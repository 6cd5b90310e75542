/*
 * Wraps a vertical LinearLayout that holds a pull-down header above the added content, and turns
 * downward drags at the top into header margin changes that reveal the header. The header starts
 * hidden at a negative top margin equal to its measured height. Touch moves grow that margin; on
 * release the header is either shown fully while a refresh runs or hidden again. A Scroller drives
 * those margin animations through computeScroll. Reaching the bottom calls the listener's
 * load-more callback at most once per second, and as a nested-scroll parent the view takes scrolls
 * and flings from a RecyclerView that sits at its own top.
 */
package com.hw.tools.view.scrollview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.core.view.NestedScrollingParent;
import androidx.recyclerview.widget.RecyclerView;

public class RefreshScrollView extends ScrollView implements NestedScrollingParent {

    private OnRefreshScrollViewListener refreshListener;//listener

    private int lastScrollY;

    private LinearLayout container;
    private ScrollViewHeader header;

    private int lastTouchY;//最后一次touch的Y坐标

    private boolean firstPull = true;

    private int refreshThreshold = 464;//嵌套滑动时由本View消费滑动的最大scrollY

    private int headerHeight = 0;//头部View的高度
    private boolean refreshEnabled = true;//是否允许使用下拉刷新功能
    private boolean loadMoreEnabled = false;//是否使用自动加载更多
    private boolean refreshing = false;//正在刷新中...
    private Scroller scroller = null;
    /**
     * Raw Y of the last ACTION_DOWN, set in onInterceptTouchEvent; move events are compared with
     * this point, not with the previous move.
     */
    int mLastMotionY = 0; //记录最后的坐标，主要是Y坐标的移动

    private RecyclerView recyclerView; //监听的RecyclerView

    public RefreshScrollView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public RefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public RefreshScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    /**
     * Builds the child tree: a Scroller for header animations and a container whose first child is
     * the header, with content from setupContainer going below it. headerHeight stays 0 until the
     * first layout, when the listener records it and hides the header by moving it up by its own
     * height.
     */
    private void initView(Context context) {
        scroller = new Scroller(context);
        header = new ScrollViewHeader(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container = new LinearLayout(context);
        container.addView(header, layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);

        // 计算头部View的高度
        header.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        headerHeight = header.getHeight();
                        header.updateMargin(-headerHeight);
                        // Removing the listener keeps later layouts from resetting the margin
                        // while the header is being dragged or animated.
                        header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

    /**
     * On each frame while the Scroller runs, its current Y is applied as the negated top margin,
     * so a scroll of Y from 40 to 120 moves the margin from -40 to -120. postInvalidate asks for
     * the next frame until the scroll finishes.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            header.updateMargin(-scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * Shows the header in the refreshing state from code. The scroll runs Y from headerHeight to
     * 0, so the margin animates from -headerHeight to 0 over 400 ms. The animation and onRefresh
     * happen only when a listener is set, but the flag and state are set either way.
     */
    public void startRefresh() {
        refreshing = true;
        header.setState(ScrollViewHeader.STATE_REFRESHING);
        if (refreshListener != null) {
            scroller.startScroll(0, headerHeight, 0, -headerHeight, 400);
            invalidate();
            refreshListener.onRefresh();
        }
    }

    /**
     * Adds dy to the header's current top margin. A margin above 0 means the header has been
     * pulled past its full height, which marks it ready. Label states are left alone while
     * refreshing or when refresh is off.
     */
    public void updateHeader(float dy) {
        int topMargin = (int) (header.getTopMargin() + dy);
        header.updateMargin(topMargin);
        if (!refreshEnabled || refreshing)
            return;
        if (topMargin > 0) {
            header.setState(ScrollViewHeader.STATE_READY);
        } else {
            header.setState(ScrollViewHeader.STATE_NORMAL);
        }
    }

    /**
     * Intercepts a move whenever the finger is below the last ACTION_DOWN point in raw screen
     * coordinates, so the drag reaches onTouchEvent instead of a child. Other moves and actions go
     * on to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean b = false;
        int y = (int) ev.getRawY();
        int x = (int) ev.getRawX();
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int dy = y - mLastMotionY;
                if (dy > 0) {
                    b = true;
                }
                break;

            }
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                mLastMotionX = x;
                break;
        }
        return b;
    }

    int mLastMotionX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = (int) ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Upward moves only track the position and fall through to normal ScrollView
                // scrolling.
                if (lastTouchY > ev.getY()) {
                    lastTouchY = (int) ev.getY();
                    break;
                }

                final int deltaY = (int) (ev.getY() - lastTouchY);
                lastTouchY = (int) ev.getY();
                // At the top, a downward move grows the header instead of scrolling. The first
                // such move this view sees is skipped, because firstPull is cleared here and not
                // set again. The margin grows by 1/1.8 of the finger distance, so 18 px of travel
                // adds 10 px, and returning true keeps ScrollView from handling the event.
                if (getScrollY() == 0 && deltaY > 0) {
                    if (firstPull) {
                        firstPull = false;
                    } else {
                        updateHeader(deltaY / 1.8f);
                        return true;
                    }
                }
                break;
            }
            // Any other action, such as up or cancel, ends the drag. If the header was pulled past
            // full height at the top, a refresh starts: the flag blocks further state changes and
            // the header animates to margin 0 and stays shown. 500 ms later the listener is
            // called, the flag is cleared and the header is hidden again.
            default:
                if (getScrollY() == 0) {
                    if (header.getTopMargin() > 0 && refreshEnabled && !refreshing) {
                        refreshing = true;
                        header.setState(ScrollViewHeader.STATE_REFRESHING);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshListener != null) {
                                    refreshListener.onRefresh();//触发下拉刷新
                                }
                                refreshing = false;
                                resetHeaderView();
                            }
                        }, 500);
                    }
                    // With refreshing set and a positive margin, this animates the margin to 0;
                    // otherwise a partly shown header slides back to hidden.
                    resetHeaderView();
                } else {
                    resetHeaderView();
                }
                break;
        }
        // Exceptions from ScrollView's own handling are printed and reported as not handled.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Animates the header toward its target margin: 0 when it is pulled past full height or
     * refreshing, otherwise -headerHeight. finalMargin is the negated target, so the scroll runs Y
     * from -topMargin to finalMargin. For example, with headerHeight 120 and margin -40, not
     * refreshing, startScroll(0, 40, 0, 80) moves Y from 40 to 120 and the margin from -40 to
     * -120. A header that is already hidden is left alone.
     */
    public void resetHeaderView() {
        int topMargin = header.getTopMargin();
        if (topMargin == -headerHeight)
            return;
        // While refreshing, a partly shown header is left as it is.
        if (topMargin < 0 && refreshing)
            return;
        int finalMargin = topMargin > 0 || refreshing ? 0 : headerHeight;
        scroller.startScroll(0, -topMargin, 0, finalMargin + topMargin, 400);
        invalidate();
    }

    /**
     * 滚动监听器
     */
    public interface OnRefreshScrollViewListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 上拉加载
         */
        void onLoadMore();
    }


    /**
     * 设置下拉刷新的监听器
     *
     * @param listener
     */
    public void setOnRefreshScrollViewListener(OnRefreshScrollViewListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 设置是否允许使用下拉刷新功能
     *
     * @param enabled
     */
    public void setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    /**
     * 设置是否允许使用上拉加载更多功能
     *
     * @param enabled
     */
    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * Time of the last onLoadMore call, used to keep such calls at least 1000 ms apart.
     */
    private long lastLoadMoreTime;

    /**
     * Records the new scroll position and checks for the bottom: scrollY plus this view's height
     * equal to the container's height. A scrollY of 0 is excluded, so a view at its top never
     * counts as the bottom.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        lastScrollY = t;
        if (t != 0 && t + getMeasuredHeight() == getChildAt(0).getMeasuredHeight()) { //你的控件的高度==你的控件上面去掉头顶上的控件，剩下的控件的高度，我就认为你到底啦
            if (loadMoreEnabled && System.currentTimeMillis() - lastLoadMoreTime > 1000) {
                lastLoadMoreTime = System.currentTimeMillis();
                refreshListener.onLoadMore();//触发上拉加载
            }
        }
    }

    /**
     * setup container, add content view.
     *
     * @param context context
     * @param view    content view
     */
    public void setupContainer(Context context, View view) {
        // The view is appended to the container after the header and any content added earlier.
        container.addView(view);
    }

    /**
     * Ends a refresh started by startRefresh or by a release; resetHeaderView then hides the
     * header from margin 0, for example with startScroll(0, 0, 0, 120) when headerHeight is 120.
     */
    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            resetHeaderView();
        }
    }


    /**
     * This override and the other pass-through ones keep ScrollView's own nested-scroll handling.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    /**
     * For a RecyclerView target with dy of zero or more, this view scrolls itself by dy and
     * reports all of it as consumed. That happens while its scrollY is below refreshThreshold and
     * the RecyclerView is at its top offset, so the list stays still until this view has scrolled
     * that far. Other targets and negative dy are left to the normal chain.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (target instanceof RecyclerView) {
            if (dy >= 0) {
                if (getScrollY() < refreshThreshold) {
                    // The first RecyclerView target is cached, and later checks use that one even
                    // if another RecyclerView sends the event.
                    if (recyclerView == null) {
                        recyclerView = (RecyclerView) target;
                    }
                    if (recyclerView.computeVerticalScrollOffset() != 0) {
                        return;
                    }
                    smoothScrollBy(dx, dy);//处理recyclerView的滑动
                    consumed[1] = dy;
                }
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }

    /**
     * A fling is taken by this view, which returns true, unless the cached RecyclerView is
     * scrolled away from its top; then it returns false so the list can fling. Targets that are
     * not RecyclerViews always fling this view.
     */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (target instanceof RecyclerView) {
            if (recyclerView == null) {
                recyclerView = (RecyclerView) target;
            }
            if (recyclerView.computeVerticalScrollOffset() != 0) {
                return false;
            }
        }
        fling((int) velocityY);
        return true;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }
}
