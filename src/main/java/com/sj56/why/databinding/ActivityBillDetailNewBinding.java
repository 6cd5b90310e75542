/*
 * Holds typed references to a bill detail screen made of seventeen LinearLayout rows (llType1 to
 * llType17), seventeen TextViews and an included title bar binding. The concrete subclass resolves
 * every view from the inflated layout and hands them to the protected constructor, which stores
 * each one in a public final field, so callers reach the views directly. This layer declares no
 * bindable variable, so nothing here is filled from a view model. The title bar is a nested
 * binding of its own, not a plain view.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so that code can depend on the field set while the concrete subclass decides how views
 * are found.
 */
public abstract class ActivityBillDetailNewBinding extends ViewDataBinding {

  /**
   * The llType fields are declared in string order, so llType10 to llType17 sit between llType1
   * and llType2. The constructor parameters follow the same order, so a subclass that passes views
   * by position must keep it.
   */
  @NonNull
  public final android.widget.LinearLayout llType1;

  @NonNull
  public final android.widget.LinearLayout llType10;

  @NonNull
  public final android.widget.LinearLayout llType11;

  @NonNull
  public final android.widget.LinearLayout llType12;

  @NonNull
  public final android.widget.LinearLayout llType13;

  @NonNull
  public final android.widget.LinearLayout llType14;

  @NonNull
  public final android.widget.LinearLayout llType15;

  @NonNull
  public final android.widget.LinearLayout llType16;

  @NonNull
  public final android.widget.LinearLayout llType17;

  @NonNull
  public final android.widget.LinearLayout llType2;

  @NonNull
  public final android.widget.LinearLayout llType3;

  @NonNull
  public final android.widget.LinearLayout llType4;

  @NonNull
  public final android.widget.LinearLayout llType5;

  @NonNull
  public final android.widget.LinearLayout llType6;

  @NonNull
  public final android.widget.LinearLayout llType7;

  @NonNull
  public final android.widget.LinearLayout llType8;

  @NonNull
  public final android.widget.LinearLayout llType9;

  /**
   * The included title bar is exposed as its own binding, not as a View. Its views are reached
   * through that object's fields, and the subclass drives its rebinding.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * The TextView fields are also ordered alphabetically by name. This is not the order of their
   * binding slots, as the subclass's casts show; for example, tvOil is slot 3 but comes after
   * tvKpi.
   */
  @NonNull
  public final android.widget.TextView tvAnnualVerification;

  @NonNull
  public final android.widget.TextView tvClothes;

  @NonNull
  public final android.widget.TextView tvDuty;

  @NonNull
  public final android.widget.TextView tvEmpLoan;

  @NonNull
  public final android.widget.TextView tvEtc;

  @NonNull
  public final android.widget.TextView tvGps;

  @NonNull
  public final android.widget.TextView tvInsurance;

  @NonNull
  public final android.widget.TextView tvKpi;

  @NonNull
  public final android.widget.TextView tvOil;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final android.widget.TextView tvOxygen;

  @NonNull
  public final android.widget.TextView tvPayFor;

  @NonNull
  public final android.widget.TextView tvVehicleAccident;

  @NonNull
  public final android.widget.TextView tvVehicleLoan;

  @NonNull
  public final android.widget.TextView tvVehicleMaintenance;

  @NonNull
  public final android.widget.TextView tvVehicleRental;

  @NonNull
  public final android.widget.TextView tvVehicleViolation;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The subclass
   * passes 1 here, for the title bar.
   */
  protected ActivityBillDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llType1,
      android.widget.LinearLayout llType10,
      android.widget.LinearLayout llType11,
      android.widget.LinearLayout llType12,
      android.widget.LinearLayout llType13,
      android.widget.LinearLayout llType14,
      android.widget.LinearLayout llType15,
      android.widget.LinearLayout llType16,
      android.widget.LinearLayout llType17,
      android.widget.LinearLayout llType2,
      android.widget.LinearLayout llType3,
      android.widget.LinearLayout llType4,
      android.widget.LinearLayout llType5,
      android.widget.LinearLayout llType6,
      android.widget.LinearLayout llType7,
      android.widget.LinearLayout llType8,
      android.widget.LinearLayout llType9,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView tvAnnualVerification,
      android.widget.TextView tvClothes,
      android.widget.TextView tvDuty,
      android.widget.TextView tvEmpLoan,
      android.widget.TextView tvEtc,
      android.widget.TextView tvGps,
      android.widget.TextView tvInsurance,
      android.widget.TextView tvKpi,
      android.widget.TextView tvOil,
      android.widget.TextView tvOther,
      android.widget.TextView tvOxygen,
      android.widget.TextView tvPayFor,
      android.widget.TextView tvVehicleAccident,
      android.widget.TextView tvVehicleLoan,
      android.widget.TextView tvVehicleMaintenance,
      android.widget.TextView tvVehicleRental,
      android.widget.TextView tvVehicleViolation) {
    // The super call comes first, so the base binding exists before the thirty-five view fields
    // are copied one for one from the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.llType1 = llType1;
    this.llType10 = llType10;
    this.llType11 = llType11;
    this.llType12 = llType12;
    this.llType13 = llType13;
    this.llType14 = llType14;
    this.llType15 = llType15;
    this.llType16 = llType16;
    this.llType17 = llType17;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.llType7 = llType7;
    this.llType8 = llType8;
    this.llType9 = llType9;
    this.titleBar = titleBar;
    this.tvAnnualVerification = tvAnnualVerification;
    this.tvClothes = tvClothes;
    this.tvDuty = tvDuty;
    this.tvEmpLoan = tvEmpLoan;
    this.tvEtc = tvEtc;
    this.tvGps = tvGps;
    this.tvInsurance = tvInsurance;
    this.tvKpi = tvKpi;
    this.tvOil = tvOil;
    this.tvOther = tvOther;
    this.tvOxygen = tvOxygen;
    this.tvPayFor = tvPayFor;
    this.tvVehicleAccident = tvVehicleAccident;
    this.tvVehicleLoan = tvVehicleLoan;
    this.tvVehicleMaintenance = tvVehicleMaintenance;
    this.tvVehicleRental = tvVehicleRental;
    this.tvVehicleViolation = tvVehicleViolation;
  }
}
