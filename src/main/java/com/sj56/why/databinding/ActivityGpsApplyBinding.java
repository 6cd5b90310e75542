/*
 * Holds typed references to the GPS apply screen's views: two input fields with their labels, a
 * clear image, five row containers, a third label, a commit text and the included title bar
 * binding, plus the bindable view model. The constructor stores three of its arguments in two
 * fields each, so either name returns the same object. A concrete binding supplies setViewModel,
 * and getViewModel returns the stored field.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_gps_apply (its Impl is ActivityGpsApplyBindingImpl). */
public abstract class ActivityGpsApplyBinding extends ViewDataBinding {

  @NonNull
  public final com.sj56.why.widget.ClearEditText firstEditText;
  /** Same view as firstEditText. */
  @NonNull
  public final com.sj56.why.widget.ClearEditText firstInput;

  @NonNull
  public final android.widget.TextView firstTextView;

  @NonNull
  public final com.sj56.why.widget.ClearEditText secondEditText;
  /** Same view as secondEditText. */
  @NonNull
  public final com.sj56.why.widget.ClearEditText secondInput;

  @NonNull
  public final android.widget.ImageView imgClear;
  /** Same view as imgClear. */
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout lnAddress;

  @NonNull
  public final android.widget.LinearLayout lnApplyCar;

  @NonNull
  public final android.widget.LinearLayout lnApplyLimit;

  @NonNull
  public final android.widget.LinearLayout lnBuyType;

  @NonNull
  public final android.widget.LinearLayout lnPhone;

  /**
   * Binding of the included title bar layout. Its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView secondTextView;

  @NonNull
  public final android.widget.TextView thirdTextView;

  @NonNull
  public final android.widget.TextView tvCommit;

  /**
   * This field changes only when a setViewModel implementation sets it; it is null until then.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel mViewModel;

  /**
   * Takes thirteen distinct view arguments in the order a subclass must pass them. The three
   * shared ones are then assigned to their second field names.
   */
  protected ActivityGpsApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sj56.why.widget.ClearEditText firstEditText,
      android.widget.TextView firstTextView,
      com.sj56.why.widget.ClearEditText secondEditText,
      android.widget.ImageView imgClear,
      android.widget.LinearLayout lnAddress,
      android.widget.LinearLayout lnApplyCar,
      android.widget.LinearLayout lnApplyLimit,
      android.widget.LinearLayout lnBuyType,
      android.widget.LinearLayout lnPhone,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView secondTextView,
      android.widget.TextView thirdTextView,
      android.widget.TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    // firstInput receives the same object as firstEditText, so text or state set through either
    // name changes the one view.
    this.firstInput = firstEditText;
    this.firstTextView = firstTextView;
    this.secondEditText = secondEditText;
    this.secondInput = secondEditText;
    this.imgClear = imgClear;
    // imageView and imgClear share one ImageView. A click listener set through one name replaces a
    // listener set through the other.
    this.imageView = imgClear;
    this.lnAddress = lnAddress;
    this.lnApplyCar = lnApplyCar;
    this.lnApplyLimit = lnApplyLimit;
    this.lnBuyType = lnBuyType;
    this.lnPhone = lnPhone;
    this.titleBar = titleBar;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.tvCommit = tvCommit;
  }

  /**
   * There is no default body here. A concrete binding decides how a new view model is stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel getViewModel() {
    return mViewModel;
  }
}
