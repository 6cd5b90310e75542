/*
 * Holds typed references to the insurance policy apply screen's views, plus the bindable view
 * model. The views are six text views for employer id, vehicle number, driver name, premium,
 * start-to-end time and surrender end time, along with a submit text and the included title bar
 * binding. The two inflate methods build the binding from activity_insurance_policy_apply, and a
 * concrete subclass supplies setViewModel.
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

/** Binding of layout activity_insurance_policy_apply. */
public abstract class ActivityInsurancePolicyApplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView driverNameText;

  @NonNull
  public final android.widget.TextView employerIdText;

  @NonNull
  public final android.widget.TextView premiumMoneyText;

  @NonNull
  public final android.widget.TextView startToEndTimeText;

  /**
   * submitButton is a TextView, so click handling is attached to a text view rather than a Button.
   */
  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView surrenderEndTimeText;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView vehicleNumberText;

  /**
   * Null until a setViewModel implementation stores a value. getViewModel returns it as stored.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel mViewModel;

  /**
   * Eight view arguments, listed alphabetically by field name and each stored once. A subclass
   * must pass them in exactly this order.
   */
  protected ActivityInsurancePolicyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView driverNameText,
      android.widget.TextView employerIdText,
      android.widget.TextView premiumMoneyText,
      android.widget.TextView startToEndTimeText,
      android.widget.TextView submitButton,
      android.widget.TextView surrenderEndTimeText,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView vehicleNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverNameText = driverNameText;
    this.employerIdText = employerIdText;
    this.premiumMoneyText = premiumMoneyText;
    this.startToEndTimeText = startToEndTimeText;
    this.submitButton = submitButton;
    this.surrenderEndTimeText = surrenderEndTimeText;
    this.titleBar = titleBar;
    this.vehicleNumberText = vehicleNumberText;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInsurancePolicyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_insurance_policy_apply, root, attachToRoot);
  }

  @NonNull
  public static ActivityInsurancePolicyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params declared on the XML root are not resolved against any
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_insurance_policy_apply, null, false);
  }
}
