/*
 * Abstract binding for a screen with ten views (text controls, three LinearLayouts, two plain
 * indicator Views and a RecyclerView) and one bindable view model. The subclass passes the views
 * to the constructor and implements what setting the model does.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleViewModel;

/**
 * Owner's vehicles: bound and unbound tabs, apply for a vehicle
 * (layout activity_my_vehicle). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class ActivityMyVehicleBinding extends ViewDataBinding {

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final View boundIndicator;

  @NonNull
  public final TextView boundTab;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final View unboundIndicator;

  @NonNull
  public final TextView unboundTab;

  @Bindable
  protected MyVehicleViewModel mViewModel;

  /**
   * Each parameter must pair with the slot the subclass casts for it; the order here is the
   * contract.
   */
  protected ActivityMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, TextView backButton, View boundIndicator, TextView boundTab,
      LinearLayout headerLayout, LinearLayout indicatorLayout, RecyclerView recyclerView,
      LinearLayout tabLayout, View unboundIndicator, TextView unboundTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.boundIndicator = boundIndicator;
    this.boundTab = boundTab;
    this.headerLayout = headerLayout;
    this.indicatorLayout = indicatorLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.unboundIndicator = unboundIndicator;
    this.unboundTab = unboundTab;
  }

  /**
   * The subclass stores the model and sets dirty bit 0x1.
   */
  public abstract void setViewModel(@Nullable MyVehicleViewModel viewModel);

  /**
   * Returns the last model set, or null if none has been set.
   */
  @Nullable
  public MyVehicleViewModel getViewModel() {
    return mViewModel;
  }
}
