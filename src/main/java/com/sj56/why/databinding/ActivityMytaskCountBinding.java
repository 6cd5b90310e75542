/*
 * Declares the binding API for a layout with a count TextView and a RecyclerView. A subclass finds
 * both views and passes them to the constructor, which keeps them in public final fields. The
 * subclass also implements setViewModel, and getViewModel returns whatever MyTaskCountViewModel
 * that subclass last stored.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMytaskCountBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView countTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.sj56.why.presentation.task.more.MyTaskCountViewModel mViewModel;

  protected ActivityMytaskCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countTextView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTextView = countTextView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.task.more.MyTaskCountViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.task.more.MyTaskCountViewModel getViewModel() {
    return mViewModel;
  }
}
