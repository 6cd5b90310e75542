/*
 * Holds typed references to the 17 views of the item_insurance_list layout: 14 TextViews and 3
 * LinearLayouts. It declares no bindable variables and no setters, so callers write texts and
 * handle clicks themselves. A subclass supplies the views through the protected constructor. The
 * two static inflate helpers return the binding for R.layout.item_insurance_list through
 * DataBindingUtil.
 */
package com.sj56.why.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Binding of layout item_insurance_list. */
public abstract class ItemInsuranceListBinding extends ViewDataBinding {

  /**
   * createTimeText, rejectTimeText and surrenderEndText are plain TextViews; the binding formats
   * and writes none of them.
   */
  @NonNull
  public final android.widget.TextView createTimeText;

  /**
   * deleteButton, detailButton, reapplyButton and surrenderButton are TextViews, not Button
   * widgets, and the binding attaches no listener to any of them.
   */
  @NonNull
  public final android.widget.TextView deleteButton;

  @NonNull
  public final android.widget.TextView detailButton;

  @NonNull
  public final android.widget.TextView insuredBuyTypeText;

  /**
   * insuredLayout, rejectLayout and surrenderedLayout are the three LinearLayouts. Their
   * visibility stays at whatever the layout declares unless a caller changes it.
   */
  @NonNull
  public final android.widget.LinearLayout insuredLayout;

  @NonNull
  public final android.widget.TextView insuredPeriodText;

  @NonNull
  public final android.widget.TextView reapplyButton;

  @NonNull
  public final android.widget.LinearLayout rejectLayout;

  @NonNull
  public final android.widget.TextView rejectReasonText;

  @NonNull
  public final android.widget.TextView rejectTimeText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView surrenderButton;

  /**
   * The surrendered buy type and period texts are fields separate from insuredBuyTypeText and
   * insuredPeriodText, so each pair must be filled on its own.
   */
  @NonNull
  public final android.widget.TextView surrenderedBuyTypeText;

  @NonNull
  public final android.widget.LinearLayout surrenderedLayout;

  @NonNull
  public final android.widget.TextView surrenderedPeriodText;

  @NonNull
  public final android.widget.TextView surrenderEndText;

  /**
   * This is a TextView like statusText. Neither is written by the binding.
   */
  @NonNull
  public final android.widget.TextView userNameText;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * Because 14 of them are TextViews, passing two in the wrong order compiles and silently swaps
   * which view each field refers to.
   */
  protected ItemInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createTimeText,
      android.widget.TextView deleteButton,
      android.widget.TextView detailButton,
      android.widget.TextView insuredBuyTypeText,
      android.widget.LinearLayout insuredLayout,
      android.widget.TextView insuredPeriodText,
      android.widget.TextView reapplyButton,
      android.widget.LinearLayout rejectLayout,
      android.widget.TextView rejectReasonText,
      android.widget.TextView rejectTimeText,
      android.widget.TextView statusText,
      android.widget.TextView surrenderButton,
      android.widget.TextView surrenderedBuyTypeText,
      android.widget.LinearLayout surrenderedLayout,
      android.widget.TextView surrenderedPeriodText,
      android.widget.TextView surrenderEndText,
      android.widget.TextView userNameText) {
    // _localFieldCount sizes the base class's table of watched observable fields; no such field is
    // declared here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference only; the fields are final, so they keep pointing to
    // these views for the binding's lifetime.
    this.createTimeText = createTimeText;
    this.deleteButton = deleteButton;
    this.detailButton = detailButton;
    this.insuredBuyTypeText = insuredBuyTypeText;
    this.insuredLayout = insuredLayout;
    this.insuredPeriodText = insuredPeriodText;
    this.reapplyButton = reapplyButton;
    this.rejectLayout = rejectLayout;
    this.rejectReasonText = rejectReasonText;
    this.rejectTimeText = rejectTimeText;
    this.statusText = statusText;
    this.surrenderButton = surrenderButton;
    this.surrenderedBuyTypeText = surrenderedBuyTypeText;
    this.surrenderedLayout = surrenderedLayout;
    this.surrenderedPeriodText = surrenderedPeriodText;
    this.surrenderEndText = surrenderEndText;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only provides layout params and the caller attaches
    // the root view later.
    return DataBindingUtil.inflate(inflater, R.layout.item_insurance_list, root, attachToRoot);
  }

  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so no parent layout params apply.
    return DataBindingUtil.inflate(inflater, R.layout.item_insurance_list, null, false);
  }
}
