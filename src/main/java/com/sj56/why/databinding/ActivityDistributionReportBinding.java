/*
 * Abstract binding for a layout whose one variable is an ActionViewModel. The subclass stores it
 * through setViewModel, and getViewModel returns whatever was last stored, or null until then.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDistributionReportBinding extends ViewDataBinding {

  @Bindable
  protected com.sj56.why.presentation.task.action.ActionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0.
   */
  protected ActivityDistributionReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.task.action.ActionViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.task.action.ActionViewModel getViewModel() {
    return mViewModel;
  }
}
