/*
 * Base binding for the car-details form of an application. The generated subclass hands in sixteen
 * views, and each is kept in a final field. They include the car-number EditText, two picture
 * ImageViews with their clear buttons, and the submit text. Two @Bindable variables, a view model
 * and a presenter, are set through abstract setters that the subclass implements.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter;
import com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessageViewModel;

/**
 * Car details of an application (layout activity_apply_car_message): two pictures with their clear buttons
 * and the submit button, wired to the presenter.
 */
public abstract class ActivityApplyCarMessageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ImageView firstClearButton;

  @NonNull
  public final ImageView secondClearButton;

  @NonNull
  public final ImageView firstPictureButton;

  @NonNull
  public final ImageView secondPictureButton;

  @NonNull
  public final LinearLayout leftImgIv;

  @NonNull
  public final LinearLayout lnTradeCard;

  @NonNull
  public final LinearLayout lnTradeCardTitle;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView tvMustFill;

  /**
   * Protected and without an m prefix; it stays null until assigned.
   */
  @Bindable
  protected ApplyCarMessageViewModel viewModel;

  /**
   * Same rule as viewModel, for the presenter.
   */
  @Bindable
  protected ApplyCarMessagePresenter presenter;

  /**
   * Sixteen views in this order. Arguments of the same type, such as the four picture and clear
   * ImageViews, can be swapped without a compile error.
   */
  protected ActivityApplyCarMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EditText etCarNum, ImageView firstClearButton, ImageView secondClearButton,
      ImageView firstPictureButton, ImageView secondPictureButton, LinearLayout leftImgIv,
      LinearLayout lnTradeCard, LinearLayout lnTradeCardTitle, TextView submitButton, RelativeLayout titleRl,
      TextView titleTv, TextView tvCar, TextView tvLength, TextView contactName, TextView tvMustFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etCarNum = etCarNum;
    this.firstClearButton = firstClearButton;
    this.secondClearButton = secondClearButton;
    this.firstPictureButton = firstPictureButton;
    this.secondPictureButton = secondPictureButton;
    this.leftImgIv = leftImgIv;
    this.lnTradeCard = lnTradeCard;
    this.lnTradeCardTitle = lnTradeCardTitle;
    this.submitButton = submitButton;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvCar = tvCar;
    this.tvLength = tvLength;
    this.contactName = contactName;
    this.tvMustFill = tvMustFill;
  }

  /**
   * Abstract, so each generated subclass supplies it; a null value is allowed.
   */
  public abstract void setViewModel(@Nullable ApplyCarMessageViewModel viewModel);

  public abstract void setPresenter(@Nullable ApplyCarMessagePresenter presenter);
}
