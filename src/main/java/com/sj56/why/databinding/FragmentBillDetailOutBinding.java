/*
 * Holds typed references to two TextViews and a ListView, assigned once by a subclass through the
 * constructor.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBillDetailOutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView deductTotalTv;

  @NonNull
  public final android.widget.TextView deductTv;

  @NonNull
  public final android.widget.ListView listView;

  /**
   * deductTotalTv and deductTv are both TextViews, so passing them in swapped order still compiles
   * but shows each value in the other's place.
   */
  protected FragmentBillDetailOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deductTotalTv,
      android.widget.TextView deductTv,
      android.widget.ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deductTotalTv = deductTotalTv;
    this.deductTv = deductTv;
    this.listView = listView;
  }
}
