/*
 * Holds typed references to the leave-application layout: a submit button, linear layouts for the
 * reason and the start and end time pickers, and the nested title bar binding. It also holds a
 * bindable LeaveApplyViewModel. A subclass supplies the views through the protected constructor
 * and implements setViewModel. getViewModel returns whatever has been stored in mViewModel, or
 * null before that.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_leave_apply (its Impl is ActivityLeaveApplyBindingImpl). */
public abstract class ActivityLeaveApplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSubmitApplyLeave;

  @NonNull
  public final android.widget.LinearLayout lnApplyReason;

  @NonNull
  public final android.widget.LinearLayout reasonPickerLayout;

  @NonNull
  public final android.widget.LinearLayout detailStartDateLayout;

  @NonNull
  public final android.widget.LinearLayout endTimePickerLayout;

  @NonNull
  public final android.widget.LinearLayout startTimePickerLayout;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Protected and non-final, so only this class, its subclasses and the package can assign it.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel mViewModel;

  /**
   * Each argument is stored once in a final field. The five LinearLayout parameters share a type,
   * so a subclass that swaps two of them still compiles but binds the wrong views.
   */
  protected ActivityLeaveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmitApplyLeave,
      android.widget.LinearLayout lnApplyReason,
      android.widget.LinearLayout reasonPickerLayout,
      android.widget.LinearLayout detailStartDateLayout,
      android.widget.LinearLayout endTimePickerLayout,
      android.widget.LinearLayout startTimePickerLayout,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitApplyLeave = btnSubmitApplyLeave;
    this.lnApplyReason = lnApplyReason;
    this.reasonPickerLayout = reasonPickerLayout;
    this.detailStartDateLayout = detailStartDateLayout;
    this.endTimePickerLayout = endTimePickerLayout;
    this.startTimePickerLayout = startTimePickerLayout;
    this.titleBar = titleBar;
  }

  /**
   * Abstract. getViewModel reads mViewModel, so an implementation must assign that field for the
   * getter to see the new value.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel getViewModel() {
    return mViewModel;
  }
}
