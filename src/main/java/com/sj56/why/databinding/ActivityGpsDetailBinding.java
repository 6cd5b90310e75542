/*
 * Holds typed references to the GPS detail screen's views, along with two bindable values: the
 * screen's view model and the detail record it shows. The views are two images, a content
 * container, four install labels, a status name label and the included title bar binding. Each
 * bindable value has an abstract setter that a concrete binding must supply, and a getter that
 * returns the stored field.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_gps_detail (its Impl is ActivityGpsDetailBindingImpl). */
public abstract class ActivityGpsDetailBinding extends ViewDataBinding {

  @NonNull
  public final com.sj56.why.utils.CircleImageView imgIv;

  @NonNull
  public final android.widget.ImageView imgState;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView installAddressView;

  @NonNull
  public final android.widget.TextView installPersonView;

  @NonNull
  public final android.widget.TextView installPhoneView;

  @NonNull
  public final android.widget.TextView installTypeView;

  @NonNull
  public final android.widget.TextView tvStatusName;

  /**
   * Null until a setViewModel implementation stores a value.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel mViewModel;

  /**
   * Set through setDetail independently of the view model. It is null until set, and getDetail
   * returns it as stored.
   */
  @Bindable
  protected com.sj56.why.data_service.models.response.card.GpsDetailResponse.DataBean mDetail;

  /**
   * Nine view arguments in field order, each stored in exactly one field with no aliases.
   */
  protected ActivityGpsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sj56.why.utils.CircleImageView imgIv,
      android.widget.ImageView imgState,
      android.widget.LinearLayout llContent,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView installAddressView,
      android.widget.TextView installPersonView,
      android.widget.TextView installPhoneView,
      android.widget.TextView installTypeView,
      android.widget.TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIv = imgIv;
    this.imgState = imgState;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.installAddressView = installAddressView;
    this.installPersonView = installPersonView;
    this.installPhoneView = installPhoneView;
    this.installTypeView = installTypeView;
    this.tvStatusName = tvStatusName;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. How a new detail record reaches the views is left to the concrete
   * binding.
   */
  public abstract void setDetail(@Nullable com.sj56.why.data_service.models.response.card.GpsDetailResponse.DataBean detail);

  @Nullable
  public com.sj56.why.data_service.models.response.card.GpsDetailResponse.DataBean getDetail() {
    return mDetail;
  }
}
