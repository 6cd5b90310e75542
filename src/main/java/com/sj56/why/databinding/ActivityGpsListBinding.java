/*
 * Declares the binding surface for the GPS list screen: the title bar binding, a recycler view and
 * two layout containers as final fields, plus a bindable view model whose setter is left to the
 * implementing class.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.presentation.user.mine.apply.gps.GpsListsViewModel;

public abstract class ActivityGpsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LFRecyclerView recyclerView;

  /**
   * Held as the layout's viewModel variable. Subclasses set it through setViewModel.
   */
  @Bindable
  protected GpsListsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses. The views are passed in
   * already resolved from the inflated layout.
   */
  protected ActivityGpsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, ActivityTitleBarBinding titleBar,
      RelativeLayout contentContainer, LFRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.titleBar = titleBar;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable GpsListsViewModel viewModel);
}
