/*
 * Inflates a header layout with a title label, a time label and an image whose background must be
 * an AnimationDrawable, and tracks which of three states it is in. setState changes the label and
 * starts the frame animation for the ready and refreshing states. updateMargin moves the header
 * through its top margin and caches that value for getTopMargin. The layout params are cast to
 * LinearLayout.LayoutParams, so the header must sit in a LinearLayout before updateMargin is
 * called.
 */
package com.hw.tools.view.scrollview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hw.tools.R;

public class ScrollViewHeader extends RelativeLayout {

	public static final int STATE_NORMAL = 0x00; // 初始状态
	public static final int STATE_READY = 0x01; // 准备刷新
	public static final int STATE_REFRESHING = 0x02; // 正在刷新

	private final int maxMargin = 180;

	private int topMargin = 0;
	private int state = STATE_NORMAL;

	private TextView titleText = null;
	private TextView timeText = null;
	private ImageView arrowImage = null;
	public AnimationDrawable animationDrawable;

	public ScrollViewHeader(Context context) {
		super(context);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	public ScrollViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	public ScrollViewHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	private void initAnimation() {
		arrowImage.setBackgroundResource(R.drawable.loading_high);
		animationDrawable = (AnimationDrawable) arrowImage.getBackground();
	}

	public int getTopMargin() {
		return topMargin;
	}

	public void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.scrollview_header, this, true);
		titleText = (TextView) view.findViewById(R.id.refresh_text);
		timeText = (TextView) view.findViewById(R.id.refresh_time);
		arrowImage = (ImageView) view.findViewById(R.id.refresh_arrow);
		initAnimation();
	}

	/**
	 * Setting the current state again does nothing. The ready and refreshing states start the
	 * animation only if it is not already running, and unknown values are stored without changing
	 * the label.
	 */
	public void setState(int state) {
		if (this.state == state)
			return;
		switch (state) {
		case STATE_NORMAL:
			titleText.setText("下拉刷新");
			break;
		case STATE_REFRESHING:
			titleText.setText("正在加载...");
			if (null != animationDrawable && !animationDrawable.isRunning()) {
				animationDrawable.start();
			}
			break;
		case STATE_READY:
			if (null != animationDrawable && !animationDrawable.isRunning()) {
				animationDrawable.start();
			}
			titleText.setText("松开刷新");
			break;
		default:
		}
		this.state = state;
	}

	/**
	 * The cached topMargin is what getTopMargin returns, and it is 0 until the first call.
	 * setLayoutParams applies the new margin by requesting a layout.
	 */
	public void updateMargin(int topMargin) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
		params.topMargin = topMargin;
		this.topMargin = topMargin;
		setLayoutParams(params);
	}
}
