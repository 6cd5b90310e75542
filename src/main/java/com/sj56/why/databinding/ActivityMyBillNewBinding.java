/*
 * Abstract holder for nine views of a bill layout: one LFRecyclerView and eight TextViews, each
 * stored once in a public final field. A generated subclass finds the views in the inflated tree
 * and passes them in. No layout variables are declared, so callers write to the views themselves.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBillNewBinding extends ViewDataBinding {

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView rvBill;

  @NonNull
  public final android.widget.TextView tvActualMoney;

  @NonNull
  public final android.widget.TextView tvAdjustmentTotal;

  @NonNull
  public final android.widget.TextView tvDeductTax;

  @NonNull
  public final android.widget.TextView tvMonthDeducted;

  @NonNull
  public final android.widget.TextView tvMonthIncome;

  @NonNull
  public final android.widget.TextView tvMonthTax;

  @NonNull
  public final android.widget.TextView tvSettleMonth;

  @NonNull
  public final android.widget.TextView tvYearMonth;

  /**
   * Parameters are ordered alphabetically by field name, not by slot index. The subclass passes 0
   * as _localFieldCount because it observes nothing.
   */
  protected ActivityMyBillNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hw.tools.view.recyclerview.LFRecyclerView rvBill,
      android.widget.TextView tvActualMoney,
      android.widget.TextView tvAdjustmentTotal,
      android.widget.TextView tvDeductTax,
      android.widget.TextView tvMonthDeducted,
      android.widget.TextView tvMonthIncome,
      android.widget.TextView tvMonthTax,
      android.widget.TextView tvSettleMonth,
      android.widget.TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBill = rvBill;
    this.tvActualMoney = tvActualMoney;
    this.tvAdjustmentTotal = tvAdjustmentTotal;
    this.tvDeductTax = tvDeductTax;
    this.tvMonthDeducted = tvMonthDeducted;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthTax = tvMonthTax;
    this.tvSettleMonth = tvSettleMonth;
    this.tvYearMonth = tvYearMonth;
  }
}
