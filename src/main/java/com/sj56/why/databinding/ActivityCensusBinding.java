/*
 * Declares typed handles for the views of the census layout and one bindable slot for its view
 * model. It inflates the layout through DataBindingUtil, which returns the concrete subclass.
 * Callers inflate, then pass a view model through setViewModel. The subclass keeps the model and,
 * on rebind, wires two click listeners to it.
 */
package com.sj56.why.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Binding of layout activity_census. */
public abstract class ActivityCensusBinding extends ViewDataBinding {

  /**
   * The two input fields are EditText, while the other three views are TextView; the included
   * title bar is held as its own binding.
   */
  @NonNull
  public final android.widget.EditText firstInput;

  @NonNull
  public final android.widget.TextView firstTextView;

  @NonNull
  public final android.widget.EditText secondInput;

  @NonNull
  public final android.widget.TextView secondTextView;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Holds the model last given to setViewModel, so getViewModel returns null before any call.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.risk.apply.huji.CensusViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, which is not the order of the slots they come
   * from in the mapped view array.
   */
  protected ActivityCensusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText firstInput,
      android.widget.TextView firstTextView,
      android.widget.EditText secondInput,
      android.widget.TextView secondTextView,
      android.widget.TextView submitButton,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstTextView = firstTextView;
    this.secondInput = secondInput;
    this.secondTextView = secondTextView;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and request a rebind so the click listeners follow the new
   * value.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.risk.apply.huji.CensusViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.risk.apply.huji.CensusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityCensusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_census, root, attachToRoot);
  }

  /**
   * Uses no parent and no attachment, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityCensusBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_census, null, false);
  }
}
