package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_leave_detail (its Impl is ActivityLeaveDetailBindingImpl). */
public abstract class ActivityLeaveDetailBinding extends ViewDataBinding {

  @NonNull
  public final com.sj56.why.utils.CircleImageView avatar;
  /** Same view as avatar. */
  @NonNull
  public final com.sj56.why.utils.CircleImageView a;

  @NonNull
  public final android.widget.ImageView detailLayout;
  /** Same view as detailLayout. */
  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.LinearLayout scrollContent;
  /** Same view as scrollContent. */
  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.LinearLayout reasonLayout;
  /** Same view as reasonLayout. */
  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final android.widget.LinearLayout durationLayout;
  /** Same view as durationLayout. */
  @NonNull
  public final android.widget.LinearLayout e;

  @NonNull
  public final android.widget.LinearLayout opinionLayout;
  /** Same view as opinionLayout. */
  @NonNull
  public final android.widget.LinearLayout f;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;
  /** Same view as titleBar. */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding g;

  @NonNull
  public final android.widget.TextView mBottomRightText;

  @NonNull
  public final android.widget.TextView mDetailEnd;

  @NonNull
  public final android.widget.TextView driverToggle;
  /** Same view as driverToggle. */
  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView mTopLeftText;

  @NonNull
  public final android.widget.TextView mMiddleText;

  @NonNull
  public final android.widget.TextView mMiddleSubText;

  @NonNull
  public final android.widget.TextView mDetailStart;

  @Bindable
  protected com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel mViewModel;

  @Bindable
  protected com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean mDetail;

  protected ActivityLeaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sj56.why.utils.CircleImageView avatar,
      android.widget.ImageView detailLayout,
      android.widget.LinearLayout scrollContent,
      android.widget.LinearLayout reasonLayout,
      android.widget.LinearLayout durationLayout,
      android.widget.LinearLayout opinionLayout,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView mBottomRightText,
      android.widget.TextView mDetailEnd,
      android.widget.TextView driverToggle,
      android.widget.TextView mTopLeftText,
      android.widget.TextView mMiddleText,
      android.widget.TextView mMiddleSubText,
      android.widget.TextView mDetailStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.a = avatar;
    this.detailLayout = detailLayout;
    this.b = detailLayout;
    this.scrollContent = scrollContent;
    this.c = scrollContent;
    this.reasonLayout = reasonLayout;
    this.d = reasonLayout;
    this.durationLayout = durationLayout;
    this.e = durationLayout;
    this.opinionLayout = opinionLayout;
    this.f = opinionLayout;
    this.titleBar = titleBar;
    this.g = titleBar;
    this.mBottomRightText = mBottomRightText;
    this.mDetailEnd = mDetailEnd;
    this.driverToggle = driverToggle;
    this.j = driverToggle;
    this.mTopLeftText = mTopLeftText;
    this.mMiddleText = mMiddleText;
    this.mMiddleSubText = mMiddleSubText;
    this.mDetailStart = mDetailStart;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDetail(@Nullable com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean detail);

  @Nullable
  public com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean getDetail() {
    return mDetail;
  }
}
