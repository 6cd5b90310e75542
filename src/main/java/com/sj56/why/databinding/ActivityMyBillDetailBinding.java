/*
 * Holds references to the bill-detail views: an ImageView, a RecyclerView and a
 * SwipeRefreshLayout. It also holds a bindable MyBillDetailViewModel, whose setter a subclass
 * implements and whose getter returns the stored value.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBillDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * getViewModel returns this as stored, null until a subclass setter assigns it.
   */
  @Bindable
  protected com.sj56.why.presentation.bill.bill_detail.MyBillDetailViewModel mViewModel;

  /**
   * Three arguments, each stored once in a final field. The subclass decides which mapped slot
   * feeds each one.
   */
  protected ActivityMyBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.bill.bill_detail.MyBillDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.bill.bill_detail.MyBillDetailViewModel getViewModel() {
    return mViewModel;
  }
}
