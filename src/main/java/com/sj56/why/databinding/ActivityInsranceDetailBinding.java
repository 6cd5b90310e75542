/*
 * Holds typed references to the insurance detail screen's views and two bindable values, the view
 * model and the insurance detail record. The constructor takes twenty-two view arguments and
 * stores nine of them under two field names each. Both names of a pair return one view. The
 * abstract setters leave storing and applying the bindable values to a concrete binding, while the
 * getters return the stored fields.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_insrance_detail (its Impl is ActivityInsranceDetailBindingImpl). */
public abstract class ActivityInsranceDetailBinding extends ViewDataBinding {

  /**
   * Logo view of the custom circle image type; it has no second name.
   */
  @NonNull
  public final com.sj56.why.utils.CircleImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivStatus;
  /** Same view as ivStatus. */
  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.widget.ImageView ivOne;
  /** Same view as ivOne. */
  @NonNull
  public final android.widget.ImageView policyImage;

  @NonNull
  public final android.widget.LinearLayout llCompany;
  /** Same view as llCompany. */
  @NonNull
  public final android.widget.LinearLayout waitingLayout;

  @NonNull
  public final android.widget.LinearLayout llCar;
  /** Same view as llCar. */
  @NonNull
  public final android.widget.LinearLayout reapplyButton;

  @NonNull
  public final android.widget.LinearLayout llCreateTime;

  @NonNull
  public final android.widget.LinearLayout llType;
  /** Same view as llType. */
  @NonNull
  public final android.widget.LinearLayout filingTipLayout;

  @NonNull
  public final android.widget.LinearLayout llCancelTb;
  /** Same view as llCancelTb. */
  @NonNull
  public final android.widget.LinearLayout rejectReasonLayout;

  @NonNull
  public final android.widget.LinearLayout llCancelTime;
  /** Same view as llCancelTime. */
  @NonNull
  public final android.widget.LinearLayout failReasonLayout;

  @NonNull
  public final android.widget.LinearLayout llDriver;
  /** Same view as llDriver. */
  @NonNull
  public final android.widget.LinearLayout insuranceDetailEntry;

  @NonNull
  public final android.widget.LinearLayout llTime;
  /** Same view as llTime. */
  @NonNull
  public final android.widget.LinearLayout policyInfoLayout;

  /**
   * Binding of the included title bar layout. Its own views are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvCtime;

  @NonNull
  public final android.widget.TextView tvEtime;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvOwner;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTime1;

  @NonNull
  public final android.widget.TextView tvTime3;

  @NonNull
  public final android.widget.TextView tvTime4;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Null until a setViewModel implementation stores a value.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel mViewModel;

  /**
   * Detail record, set through setDetail independently of the view model and null until then.
   */
  @Bindable
  protected com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse.DataBean mDetail;

  /**
   * Twenty-two arguments in the order a subclass must pass them. The paired names are assigned in
   * the body, so they add no parameters.
   */
  protected ActivityInsranceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sj56.why.utils.CircleImageView ivLogo,
      android.widget.ImageView ivStatus,
      android.widget.ImageView ivOne,
      android.widget.LinearLayout llCompany,
      android.widget.LinearLayout llCar,
      android.widget.LinearLayout llCreateTime,
      android.widget.LinearLayout llType,
      android.widget.LinearLayout llCancelTb,
      android.widget.LinearLayout llCancelTime,
      android.widget.LinearLayout llDriver,
      android.widget.LinearLayout llTime,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView tvCreateTime,
      android.widget.TextView tvCtime,
      android.widget.TextView tvEtime,
      android.widget.TextView tvNumber,
      android.widget.TextView tvOwner,
      android.widget.TextView tvTime,
      android.widget.TextView tvTime1,
      android.widget.TextView tvTime3,
      android.widget.TextView tvTime4,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    // Each alias is assigned directly after its source field. Both fields of a pair point to one
    // view for the binding's whole life.
    this.statusImage = ivStatus;
    this.ivOne = ivOne;
    this.policyImage = ivOne;
    this.llCompany = llCompany;
    // waitingLayout and llCompany are one view. Visibility set through one name is what the other
    // name shows, and the last call through either name wins.
    this.waitingLayout = llCompany;
    this.llCar = llCar;
    // reapplyButton has type LinearLayout and is the llCar row. A click listener set through
    // either name is the one that row uses.
    this.reapplyButton = llCar;
    this.llCreateTime = llCreateTime;
    this.llType = llType;
    this.filingTipLayout = llType;
    this.llCancelTb = llCancelTb;
    this.rejectReasonLayout = llCancelTb;
    this.llCancelTime = llCancelTime;
    this.failReasonLayout = llCancelTime;
    this.llDriver = llDriver;
    this.insuranceDetailEntry = llDriver;
    this.llTime = llTime;
    this.policyInfoLayout = llTime;
    this.titleBar = titleBar;
    this.tvCreateTime = tvCreateTime;
    this.tvCtime = tvCtime;
    this.tvEtime = tvEtime;
    this.tvNumber = tvNumber;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No default body here. A concrete binding decides how a new detail record reaches the views.
   */
  public abstract void setDetail(@Nullable com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse.DataBean detail);

  @Nullable
  public com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse.DataBean getDetail() {
    return mDetail;
  }
}
