/*
 * Holds direct references to the rows and amount labels of a bill detail screen, along with one
 * bindable BillDetailViewModel slot. A concrete subclass resolves each view from the inflated
 * layout and passes it to the protected constructor, which only stores it. After that, callers
 * reach the views through the public final fields with no lookup. The view model is written only
 * through the abstract setViewModel, which the subclass implements, and is read back through
 * getViewModel, so both go through the single mViewModel field.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.bill.detail.BillDetailViewModel;

/**
 * ViewDataBinding supplies the rebinding machinery. This abstract layer adds only the typed view
 * fields and the view model accessors, so code holding it never needs the concrete subclass.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {

  /**
   * The fifteen LinearLayout fields come first, in the same order as the constructor parameters.
   * They are final, so each keeps the view it received at construction for the binding's whole
   * life.
   */
  @NonNull
  public final LinearLayout itemEtcDeductionType11;

  @NonNull
  public final LinearLayout itemEtcDeductionType13;

  @NonNull
  public final LinearLayout itemEtcDeductionType6;

  @NonNull
  public final LinearLayout itemEtcDeductionType3;

  @NonNull
  public final LinearLayout itemFreightDeductions;

  @NonNull
  public final LinearLayout itemEtcDeductionType5;

  @NonNull
  public final LinearLayout itemEtcDeductionType1;

  @NonNull
  public final LinearLayout itemEtcDeductionType14;

  @NonNull
  public final LinearLayout itemEtcDeductionType12;

  @NonNull
  public final LinearLayout itemQualityComplaintsType2;

  @NonNull
  public final LinearLayout itemQualityComplaintsType4;

  @NonNull
  public final LinearLayout itemEtcDeductionType10;

  @NonNull
  public final LinearLayout itemEtcDeductionType8;

  @NonNull
  public final LinearLayout itemEtcDeductionType7;

  @NonNull
  public final LinearLayout itemEtcDeductionType9;

  @NonNull
  public final TextView tvCarLoanMoney;

  @NonNull
  public final TextView tvClothesMoney;

  @NonNull
  public final TextView tvEmployerResponsibleMoney;

  @NonNull
  public final TextView tvEtcMoney;

  @NonNull
  public final TextView tvFreightMoney;

  @NonNull
  public final TextView tvGpsMoney;

  @NonNull
  public final TextView tvOilMoney;

  @NonNull
  public final TextView tvOtherMoney;

  @NonNull
  public final TextView tvOxygenMoney;

  @NonNull
  public final TextView tvStaffMoney;

  @NonNull
  public final TextView tvQualityMoney;

  @NonNull
  public final TextView tvCarAccidentMoney;

  @NonNull
  public final TextView tvCarBreakMoney;

  @NonNull
  public final TextView tvCarInsureMoney;

  @NonNull
  public final TextView tvCarMaintMoney;

  @Bindable
  protected BillDetailViewModel mViewModel;

  /**
   * The thirty view parameters must be passed in the same order as the fields are declared.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemEtcDeductionType11,
      LinearLayout itemEtcDeductionType13,
      LinearLayout itemEtcDeductionType6,
      LinearLayout itemEtcDeductionType3,
      LinearLayout itemFreightDeductions,
      LinearLayout itemEtcDeductionType5,
      LinearLayout itemEtcDeductionType1,
      LinearLayout itemEtcDeductionType14,
      LinearLayout itemEtcDeductionType12,
      LinearLayout itemQualityComplaintsType2,
      LinearLayout itemQualityComplaintsType4,
      LinearLayout itemEtcDeductionType10,
      LinearLayout itemEtcDeductionType8,
      LinearLayout itemEtcDeductionType7,
      LinearLayout itemEtcDeductionType9,
      TextView tvCarLoanMoney,
      TextView tvClothesMoney,
      TextView tvEmployerResponsibleMoney,
      TextView tvEtcMoney,
      TextView tvFreightMoney,
      TextView tvGpsMoney,
      TextView tvOilMoney,
      TextView tvOtherMoney,
      TextView tvOxygenMoney,
      TextView tvStaffMoney,
      TextView tvQualityMoney,
      TextView tvCarAccidentMoney,
      TextView tvCarBreakMoney,
      TextView tvCarInsureMoney,
      TextView tvCarMaintMoney) {
    // Java requires the super call first, so the base binding state exists before any field is
    // assigned. The assignments that follow copy each parameter into its same-named field, one for
    // one.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEtcDeductionType11 = itemEtcDeductionType11;
    this.itemEtcDeductionType13 = itemEtcDeductionType13;
    this.itemEtcDeductionType6 = itemEtcDeductionType6;
    this.itemEtcDeductionType3 = itemEtcDeductionType3;
    this.itemFreightDeductions = itemFreightDeductions;
    this.itemEtcDeductionType5 = itemEtcDeductionType5;
    this.itemEtcDeductionType1 = itemEtcDeductionType1;
    this.itemEtcDeductionType14 = itemEtcDeductionType14;
    this.itemEtcDeductionType12 = itemEtcDeductionType12;
    this.itemQualityComplaintsType2 = itemQualityComplaintsType2;
    this.itemQualityComplaintsType4 = itemQualityComplaintsType4;
    this.itemEtcDeductionType10 = itemEtcDeductionType10;
    this.itemEtcDeductionType8 = itemEtcDeductionType8;
    this.itemEtcDeductionType7 = itemEtcDeductionType7;
    this.itemEtcDeductionType9 = itemEtcDeductionType9;
    this.tvCarLoanMoney = tvCarLoanMoney;
    this.tvClothesMoney = tvClothesMoney;
    this.tvEmployerResponsibleMoney = tvEmployerResponsibleMoney;
    this.tvEtcMoney = tvEtcMoney;
    this.tvFreightMoney = tvFreightMoney;
    this.tvGpsMoney = tvGpsMoney;
    this.tvOilMoney = tvOilMoney;
    this.tvOtherMoney = tvOtherMoney;
    this.tvOxygenMoney = tvOxygenMoney;
    this.tvStaffMoney = tvStaffMoney;
    this.tvQualityMoney = tvQualityMoney;
    this.tvCarAccidentMoney = tvCarAccidentMoney;
    this.tvCarBreakMoney = tvCarBreakMoney;
    this.tvCarInsureMoney = tvCarInsureMoney;
    this.tvCarMaintMoney = tvCarMaintMoney;
  }

  /**
   * The subclass implements this method. Null is accepted, so a binding can be left without a view
   * model.
   */
  public abstract void setViewModel(@Nullable BillDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was given null.
   */
  @Nullable
  public BillDetailViewModel getViewModel() {
    return mViewModel;
  }
}
