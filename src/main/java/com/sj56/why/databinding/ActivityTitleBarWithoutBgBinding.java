package com.sj56.why.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/**
 * The title bar that most screens include (layout activity_title_bar_without_bg). Screens reach its views under several
 * names: each name below is one of the layout's views.
 */
public abstract class ActivityTitleBarWithoutBgBinding extends ViewDataBinding {

  /** The back click target (id left_img_iv). */
  @NonNull
  public final LinearLayout backLl;

  /** The back icon (id iv_back). */
  @NonNull
  public final ImageView ivBack;

  /** The bar itself (id title_bar). */
  @NonNull
  public final RelativeLayout layTitleBar;

  /** The title (id title_tv). */
  @NonNull
  public final TextView titleTv;

  /** The text on the right (id tv_right_title). */
  @NonNull
  public final TextView tvRightTitle;

  @NonNull public final LinearLayout back;
  @NonNull public final LinearLayout backButton;
  @NonNull public final LinearLayout backView;
  @NonNull public final LinearLayout btnBack;
  @NonNull public final LinearLayout layBack;
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView ivLeft;
  @NonNull public final TextView firstText;
  @NonNull public final TextView title;
  @NonNull public final TextView titleText;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView tvTitle;

  protected ActivityTitleBarWithoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLl, ImageView ivBack, RelativeLayout layTitleBar, TextView titleTv,
      TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.ivBack = ivBack;
    this.layTitleBar = layTitleBar;
    this.titleTv = titleTv;
    this.tvRightTitle = tvRightTitle;
    this.back = this.backButton = this.backView = this.btnBack = this.layBack = backLl;
    this.firstImage = this.ivLeft = ivBack;
    this.firstText = this.title = this.titleText = this.titleTextView = this.tvTitle = titleTv;
  }

  @NonNull
  public static ActivityTitleBarWithoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_title_bar_without_bg, root, attachToRoot);
  }
}
