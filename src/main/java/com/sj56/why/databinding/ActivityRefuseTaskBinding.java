/*
 * Exposes the refuse-task screen's LFRecyclerView and holds a bindable ActionViewModel. Subclasses
 * assign the view model through setViewModel, and getViewModel returns it, or null before any
 * assignment.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRefuseTaskBinding extends ViewDataBinding {

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  @Bindable
  protected com.sj56.why.presentation.task.action.ActionViewModel mViewModel;

  /**
   * The recycler view is final and is set once here, from the view the subclass found in the
   * layout.
   */
  protected ActivityRefuseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.task.action.ActionViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.task.action.ActionViewModel getViewModel() {
    return mViewModel;
  }
}
