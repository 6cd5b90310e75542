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
  /** Same view as applyButton. */
  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.view.View emptyView;
  /** Same view as emptyView. */
  @NonNull
  public final android.view.View a;

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;
  /** Same view as recyclerView. */
  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView h;

  @NonNull
  public final android.widget.LinearLayout tabInsuredButton;
  /** Same view as tabInsuredButton. */
  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final android.view.View tabInsuredIndicator;
  /** Same view as tabInsuredIndicator. */
  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.widget.LinearLayout tabLayout;
  /** Same view as tabLayout. */
  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.LinearLayout tabSurrenderedButton;
  /** Same view as tabSurrenderedButton. */
  @NonNull
  public final android.widget.LinearLayout e;

  @NonNull
  public final android.view.View tabSurrenderedIndicator;
  /** Same view as tabSurrenderedIndicator. */
  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.widget.LinearLayout tabUnderwayButton;
  /** Same view as tabUnderwayButton. */
  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final android.view.View tabUnderwayIndicator;
  /** Same view as tabUnderwayIndicator. */
  @NonNull
  public final android.view.View l;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;
  /** Same view as titleBar. */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding f;

  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsViewModel mViewModel;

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
    this.g = applyButton;
    this.emptyView = emptyView;
    this.a = emptyView;
    this.recyclerView = recyclerView;
    this.h = recyclerView;
    this.tabInsuredButton = tabInsuredButton;
    this.d = tabInsuredButton;
    this.tabInsuredIndicator = tabInsuredIndicator;
    this.m = tabInsuredIndicator;
    this.tabLayout = tabLayout;
    this.c = tabLayout;
    this.tabSurrenderedButton = tabSurrenderedButton;
    this.e = tabSurrenderedButton;
    this.tabSurrenderedIndicator = tabSurrenderedIndicator;
    this.n = tabSurrenderedIndicator;
    this.tabUnderwayButton = tabUnderwayButton;
    this.b = tabUnderwayButton;
    this.tabUnderwayIndicator = tabUnderwayIndicator;
    this.l = tabUnderwayIndicator;
    this.titleBar = titleBar;
    this.f = titleBar;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_insurance_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_insurance_list, null, false);
  }
}
