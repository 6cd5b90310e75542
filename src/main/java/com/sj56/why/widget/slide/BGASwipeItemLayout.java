package com.sj56.why.widget.slide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * 左滑露出操作按钮的列表项: 第一个子View是底部的操作区(靠右), 第二个子View是顶部的内容;
 * 向左拖动内容露出操作区, 松手时按位置/速度打开或关闭
 */
public class BGASwipeItemLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private View bottomView;
    private View topView;
    private boolean swipeAble = true;
    private int state = STATE_CLOSED;
    private float downX;
    private float downY;
    private BGASwipeItemLayoutDelegate delegate;

    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPENED = 1;
    private static final int STATE_MOVING = 2;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return swipeAble && child == topView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return bottomWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-bottomWidth(), Math.min(left, getPaddingLeft()));
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (state == STATE_CLOSED && delegate != null) {
                    delegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
                }
                state = STATE_MOVING;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < -dragHelper.getMinVelocity()
                        || (xvel <= dragHelper.getMinVelocity() && releasedChild.getLeft() < -bottomWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -bottomWidth() : getPaddingLeft(), releasedChild.getTop());
                postInvalidateOnAnimation();
            }

            @Override
            public void onViewDragStateChanged(int dragState) {
                if (dragState == ViewDragHelper.STATE_IDLE && topView != null) {
                    boolean opened = topView.getLeft() < getPaddingLeft();
                    int newState = opened ? STATE_OPENED : STATE_CLOSED;
                    if (newState != state || state == STATE_MOVING) {
                        state = newState;
                        if (delegate != null) {
                            if (opened) {
                                delegate.onBGASwipeItemLayoutOpened(BGASwipeItemLayout.this);
                            } else {
                                delegate.onBGASwipeItemLayoutClosed(BGASwipeItemLayout.this);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        if (getChildCount() >= 2) {
            bottomView = getChildAt(0);
            topView = getChildAt(1);
        }
    }

    private int bottomWidth() {
        return bottomView == null ? 0 : bottomView.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        findChildren();
        int topLeft = topView == null ? 0 : topView.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (bottomView != null) {
            int width = bottomView.getMeasuredWidth();
            int r = getWidth() - getPaddingRight();
            bottomView.layout(r - width, bottomView.getTop(), r, bottomView.getBottom());
        }
        if (topView != null && state != STATE_CLOSED) {
            topView.offsetLeftAndRight(topLeft - topView.getLeft());
        }
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 以动画关闭
     */
    public void closeWithAnim() {
        if (topView == null) {
            return;
        }
        state = STATE_MOVING;
        if (dragHelper.smoothSlideViewTo(topView, getPaddingLeft(), topView.getTop())) {
            postInvalidateOnAnimation();
        } else {
            state = STATE_CLOSED;
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeAble) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeAble) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    public interface BGASwipeItemLayoutDelegate {
        /** 已打开 */
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        /** 已关闭 */
        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        /** 开始打开 */
        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }
}
