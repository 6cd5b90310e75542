/*
 * Holds typed references to the leave-detail layout: a circular avatar, several section layouts,
 * text views for the detail lines, and the nested title bar binding. Two bindable slots, a
 * LeaveDetailViewModel and a LeaveDetailResponse.DataBean, each have an abstract setter and a
 * getter. Each getter returns the stored value, or null before a setter runs. The protected
 * constructor receives fourteen views in a fixed order and stores each in a final field.
 */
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

  @NonNull
  public final android.widget.ImageView detailLayout;

  @NonNull
  public final android.widget.LinearLayout scrollContent;

  @NonNull
  public final android.widget.LinearLayout reasonLayout;

  @NonNull
  public final android.widget.LinearLayout durationLayout;

  @NonNull
  public final android.widget.LinearLayout opinionLayout;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * The m-prefixed TextViews are public final view references, not mutable member state. Each is
   * set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView mBottomRightText;

  @NonNull
  public final android.widget.TextView mDetailEnd;

  @NonNull
  public final android.widget.TextView driverToggle;

  @NonNull
  public final android.widget.TextView mTopLeftText;

  @NonNull
  public final android.widget.TextView mMiddleText;

  @NonNull
  public final android.widget.TextView mMiddleSubText;

  @NonNull
  public final android.widget.TextView mDetailStart;

  /**
   * Held independently of mDetail. Storing one slot leaves the other unchanged in this class.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel mViewModel;

  /**
   * The response record backing the detail views. getDetail returns it as stored.
   */
  @Bindable
  protected com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean mDetail;

  /**
   * Parameter order is the contract with the subclass. Seven of the arguments are TextViews, so
   * swapping two of them compiles but points the fields at the wrong views.
   */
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
    this.detailLayout = detailLayout;
    this.scrollContent = scrollContent;
    this.reasonLayout = reasonLayout;
    this.durationLayout = durationLayout;
    this.opinionLayout = opinionLayout;
    this.titleBar = titleBar;
    this.mBottomRightText = mBottomRightText;
    this.mDetailEnd = mDetailEnd;
    this.driverToggle = driverToggle;
    this.mTopLeftText = mTopLeftText;
    this.mMiddleText = mMiddleText;
    this.mMiddleSubText = mMiddleSubText;
    this.mDetailStart = mDetailStart;
  }

  /**
   * Abstract. getViewModel reads mViewModel, so the implementation must assign that field.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. getDetail reads mDetail, so an implementation must assign that field for the getter
   * to return the new record.
   */
  public abstract void setDetail(@Nullable com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean detail);

  @Nullable
  public com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean getDetail() {
    return mDetail;
  }
}
