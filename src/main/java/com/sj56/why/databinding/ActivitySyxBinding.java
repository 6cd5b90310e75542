/*
 * Base binding for the activity_syx form. It stores non-null references to its text, edit, image
 * and submit views and the included title-bar binding, and holds a bindable JobViewModel. A
 * subclass passes the views to the constructor in a fixed order and implements setViewModel, while
 * getViewModel returns whatever was last stored. The static inflate methods create the binding
 * from R.layout.activity_syx through DataBindingUtil.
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

/** Binding of layout activity_syx. */
public abstract class ActivitySyxBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.ImageView imageDelete;

  @NonNull
  public final android.widget.ImageView imagePicture;

  @NonNull
  public final android.widget.EditText insuranceCompanyEdit;

  @NonNull
  public final android.widget.EditText insuranceMoneyEdit;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * This is a child binding, not a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView vehicleText;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel reads it back.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobViewModel mViewModel;

  /**
   * The parameters are in alphabetical order by name, not layout order. The two EditText
   * parameters and the three TextView parameters could be swapped and still compile.
   */
  protected ActivitySyxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView endTimeText,
      android.widget.ImageView imageDelete,
      android.widget.ImageView imagePicture,
      android.widget.EditText insuranceCompanyEdit,
      android.widget.EditText insuranceMoneyEdit,
      android.widget.TextView submitButton,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView vehicleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeText = endTimeText;
    this.imageDelete = imageDelete;
    this.imagePicture = imagePicture;
    this.insuranceCompanyEdit = insuranceCompanyEdit;
    this.insuranceMoneyEdit = insuranceMoneyEdit;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.vehicleText = vehicleText;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobViewModel viewModel);

  /**
   * Returns null until a view model is set, or after null is set.
   */
  @Nullable
  public com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_syx, root, attachToRoot);
  }

  @NonNull
  public static ActivitySyxBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_syx, null, false);
  }
}
