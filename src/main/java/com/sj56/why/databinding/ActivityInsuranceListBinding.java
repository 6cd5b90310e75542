/*
 * Holds typed references to the insurance list screen's views, plus the bindable view model. The
 * views are a tab bar with three tabs (underway, insured, surrendered), each tab having a
 * LinearLayout button and a plain View indicator, along with an empty view, a list, an apply
 * button and the included title bar binding. The two inflate methods build the binding from
 * activity_insurance_list. A concrete subclass supplies setViewModel, and views are reached
 * through the public final fields.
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

/** Binding of layout activity_insurance_list. */
public abstract class ActivityInsuranceListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView applyButton;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  /**
   * Each tab pairs a button with an indicator: tabInsuredButton with tabInsuredIndicator, and the
   * same pattern for surrendered and underway.
   */
  @NonNull
  public final android.widget.LinearLayout tabInsuredButton;

  @NonNull
  public final android.view.View tabInsuredIndicator;

  @NonNull
  public final android.widget.LinearLayout tabLayout;

  @NonNull
  public final android.widget.LinearLayout tabSurrenderedButton;

  @NonNull
  public final android.view.View tabSurrenderedIndicator;

  @NonNull
  public final android.widget.LinearLayout tabUnderwayButton;

  @NonNull
  public final android.view.View tabUnderwayIndicator;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Null until a setViewModel implementation stores a value.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsViewModel mViewModel;

  /**
   * Eleven view arguments in field order, each stored once with no aliases.
   */
  protected ActivityInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applyButton,
      android.view.View emptyView,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView,
      android.widget.LinearLayout tabInsuredButton,
      android.view.View tabInsuredIndicator,
      android.widget.LinearLayout tabLayout,
      android.widget.LinearLayout tabSurrenderedButton,
      android.view.View tabSurrenderedIndicator,
      android.widget.LinearLayout tabUnderwayButton,
      android.view.View tabUnderwayIndicator,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tabInsuredButton = tabInsuredButton;
    this.tabInsuredIndicator = tabInsuredIndicator;
    this.tabLayout = tabLayout;
    this.tabSurrenderedButton = tabSurrenderedButton;
    this.tabSurrenderedIndicator = tabSurrenderedIndicator;
    this.tabUnderwayButton = tabUnderwayButton;
    this.tabUnderwayIndicator = tabUnderwayIndicator;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_insurance_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params declared on the XML root are not resolved against any
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_insurance_list, null, false);
  }
}
