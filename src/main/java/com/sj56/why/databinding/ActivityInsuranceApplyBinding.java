/*
 * Abstract binding for the insurance apply screen that holds the views and the included title bar
 * binding a subclass locates, plus a bindable view model slot. The constructor stores the
 * references it is given and hands the root and the observed-field count to ViewDataBinding.
 * setViewModel is left for the subclass to implement.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel;

public abstract class ActivityInsuranceApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @Bindable
  protected InsuranceApplyViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register. The views arrive
   * already cast by the subclass, in this parameter order.
   */
  protected ActivityInsuranceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTextView, ImageView backButton, ImageView menuButton, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
      ActivityTitleBarBinding titleBar, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.titleBar = titleBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setViewModel(@Nullable InsuranceApplyViewModel viewModel);
}
