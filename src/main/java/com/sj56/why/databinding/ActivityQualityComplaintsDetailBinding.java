/*
 * Abstract binding holding one LFRecyclerView and a view-model slot typed as
 * QualityComplaintsViewModel. A subclass supplies the list view and implements setViewModel, while
 * getViewModel returns whatever that subclass last stored.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQualityComplaintsDetailBinding extends ViewDataBinding {

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected com.sj56.why.presentation.bill.detail.quality.QualityComplaintsViewModel mViewModel;

  protected ActivityQualityComplaintsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.bill.detail.quality.QualityComplaintsViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.bill.detail.quality.QualityComplaintsViewModel getViewModel() {
    return mViewModel;
  }
}
