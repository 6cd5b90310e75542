/*
 * Holds typed references to five views, four TextViews and a ListView, set once by a subclass
 * through the constructor. It declares no inflate helpers.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBillDetailInBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView adjustTv;

  @NonNull
  public final android.widget.TextView copeTotalTv;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.TextView remarkTv;

  @NonNull
  public final android.widget.TextView totalTv;

  /**
   * Parameter order follows the fields; the four TextView parameters can be swapped without a
   * compile error.
   */
  protected FragmentBillDetailInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView adjustTv,
      android.widget.TextView copeTotalTv,
      android.widget.ListView listView,
      android.widget.TextView remarkTv,
      android.widget.TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustTv = adjustTv;
    this.copeTotalTv = copeTotalTv;
    this.listView = listView;
    this.remarkTv = remarkTv;
    this.totalTv = totalTv;
  }
}
