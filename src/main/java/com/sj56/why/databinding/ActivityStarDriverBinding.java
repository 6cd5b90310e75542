/*
 * Keeps typed, non-null references to every view of the star-driver score screen, so code can fill
 * them without looking each one up by id. There is no bindable variable: a subclass passes the
 * views in through the constructor, and this class only stores them. Each of the eleven progress
 * bars has a text view with the same suffix, for example pbDriverYears and tvDriverYears.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Star-driver score screen (layout activity_star_driver): score items with their progress bars.
 */
public abstract class ActivityStarDriverBinding extends ViewDataBinding {

  /**
   * The five image views are kept in order iv1 to iv5, and the constructor takes them in that same
   * order.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  /**
   * First of the eleven progress bars, which are declared and assigned in alphabetical order of
   * their suffix.
   */
  @NonNull
  public final ProgressBar pbAccidentInsuranceBuy;

  @NonNull
  public final ProgressBar pbContractSign;

  @NonNull
  public final ProgressBar pbDailyAttendance;

  @NonNull
  public final ProgressBar pbDeliveryOnTimeRate;

  @NonNull
  public final ProgressBar pbDriverYears;

  @NonNull
  public final ProgressBar pbExternalFine;

  @NonNull
  public final ProgressBar pbGpsInstall;

  @NonNull
  public final ProgressBar pbHolidayAttendance;

  @NonNull
  public final ProgressBar pbOther;

  @NonNull
  public final ProgressBar pbSafeAccident;

  @NonNull
  public final ProgressBar pbSystemTask;

  /**
   * First of eighteen text views: eleven match a progress bar by suffix, and the other seven
   * (about, score update date, entry date, plate number, name, project name, total score) have no
   * bar.
   */
  @NonNull
  public final TextView tvAboutStarDriver;

  @NonNull
  public final TextView tvAccidentInsuranceBuy;

  @NonNull
  public final TextView tvContractSign;

  @NonNull
  public final TextView tvCurrentScoreUpdateDate;

  @NonNull
  public final TextView tvDailyAttendance;

  @NonNull
  public final TextView tvDeliveryOnTimeRate;

  @NonNull
  public final TextView tvDriverYears;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvExternalFine;

  @NonNull
  public final TextView tvGpsInstall;

  @NonNull
  public final TextView tvHolidayAttendance;

  @NonNull
  public final TextView tvLicensePlateNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSafeAccident;

  @NonNull
  public final TextView tvSystemTask;

  /**
   * This is the last field in the constructor's list, so it is the last argument a subclass
   * passes.
   */
  @NonNull
  public final TextView tvTotalScore;

  /**
   * The view parameters follow the field order exactly: seven image views, then eleven progress
   * bars, then eighteen text views. Many share a type, so swapping two of the same type still
   * compiles but wires the wrong view.
   */
  protected ActivityStarDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView ivBack,
      ImageView ivHead, ProgressBar pbAccidentInsuranceBuy, ProgressBar pbContractSign,
      ProgressBar pbDailyAttendance, ProgressBar pbDeliveryOnTimeRate, ProgressBar pbDriverYears,
      ProgressBar pbExternalFine, ProgressBar pbGpsInstall, ProgressBar pbHolidayAttendance,
      ProgressBar pbOther, ProgressBar pbSafeAccident, ProgressBar pbSystemTask, TextView tvAboutStarDriver,
      TextView tvAccidentInsuranceBuy, TextView tvContractSign, TextView tvCurrentScoreUpdateDate,
      TextView tvDailyAttendance, TextView tvDeliveryOnTimeRate, TextView tvDriverYears,
      TextView tvEntryDate, TextView tvExternalFine, TextView tvGpsInstall, TextView tvHolidayAttendance,
      TextView tvLicensePlateNum, TextView tvName, TextView tvOther, TextView tvProjectName,
      TextView tvSafeAccident, TextView tvSystemTask, TextView tvTotalScore) {
    // Hands the binding component, root view and local field count to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    // From here the progress bars are stored, and from tvAboutStarDriver on the text views, each
    // into the field of the same name.
    this.pbAccidentInsuranceBuy = pbAccidentInsuranceBuy;
    this.pbContractSign = pbContractSign;
    this.pbDailyAttendance = pbDailyAttendance;
    this.pbDeliveryOnTimeRate = pbDeliveryOnTimeRate;
    this.pbDriverYears = pbDriverYears;
    this.pbExternalFine = pbExternalFine;
    this.pbGpsInstall = pbGpsInstall;
    this.pbHolidayAttendance = pbHolidayAttendance;
    this.pbOther = pbOther;
    this.pbSafeAccident = pbSafeAccident;
    this.pbSystemTask = pbSystemTask;
    this.tvAboutStarDriver = tvAboutStarDriver;
    this.tvAccidentInsuranceBuy = tvAccidentInsuranceBuy;
    this.tvContractSign = tvContractSign;
    this.tvCurrentScoreUpdateDate = tvCurrentScoreUpdateDate;
    this.tvDailyAttendance = tvDailyAttendance;
    this.tvDeliveryOnTimeRate = tvDeliveryOnTimeRate;
    this.tvDriverYears = tvDriverYears;
    this.tvEntryDate = tvEntryDate;
    this.tvExternalFine = tvExternalFine;
    this.tvGpsInstall = tvGpsInstall;
    this.tvHolidayAttendance = tvHolidayAttendance;
    this.tvLicensePlateNum = tvLicensePlateNum;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvProjectName = tvProjectName;
    this.tvSafeAccident = tvSafeAccident;
    this.tvSystemTask = tvSystemTask;
    this.tvTotalScore = tvTotalScore;
  }
}
