/*
 * Declares typed handles for the seven views of the change-bank layout and inflates the layout
 * through DataBindingUtil. It declares no bindable variables, so callers only read the view fields
 * and attach any behaviour themselves.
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

/** Binding of layout activity_change_bank. */
public abstract class ActivityChangeBankBinding extends ViewDataBinding {

  /**
   * Three entry fields are EditText; the back button is a LinearLayout rather than a button
   * widget.
   */
  @NonNull
  public final android.widget.EditText accountNameEdit;

  @NonNull
  public final android.widget.LinearLayout backButton;

  @NonNull
  public final android.widget.EditText bankBranchEdit;

  @NonNull
  public final android.widget.TextView bankSelectText;

  @NonNull
  public final android.widget.EditText cardNumberEdit;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Fields are assigned in alphabetical order, independent of the slot each view comes from.
   */
  protected ActivityChangeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText accountNameEdit,
      android.widget.LinearLayout backButton,
      android.widget.EditText bankBranchEdit,
      android.widget.TextView bankSelectText,
      android.widget.EditText cardNumberEdit,
      android.widget.TextView submitButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameEdit = accountNameEdit;
    this.backButton = backButton;
    this.bankBranchEdit = bankBranchEdit;
    this.bankSelectText = bankSelectText;
    this.cardNumberEdit = cardNumberEdit;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChangeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_change_bank, root, attachToRoot);
  }

  /**
   * Uses no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityChangeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_change_bank, null, false);
  }
}
