/*
 * Base binding for the owner-details form. The generated subclass passes in twenty views, and each
 * is kept in a final field. They include a TagFlowLayout, a city container and picker image, two
 * pictures with their remove images, read-only texts for sex, address and phone, and the submit
 * text. A view model and a presenter are @Bindable fields, set through abstract setters.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.flow.TagFlowLayout;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessagePresenter;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessageViewModel;

/**
 * Owner details of an application (layout activity_apply_owner_message): city picker, two pictures with
 * their remove buttons and the submit text, wired to the presenter.
 */
public abstract class ActivityApplyOwnerMessageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Comes from an outside view library rather than the platform, and the layout tag fixes its
   * type.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView secondPictureRemoveImage;

  @NonNull
  public final ImageView firstPictureRemoveImage;

  @NonNull
  public final ImageView secondPictureImage;

  @NonNull
  public final ImageView firstPictureImage;

  @NonNull
  public final LinearLayout leftImgIv;

  @NonNull
  public final LinearLayout llCityContainer;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvHopeCityHint;

  @NonNull
  public final TextView tvHopePlace;

  @NonNull
  public final TextView tvIdAddress;

  @NonNull
  public final TextView tvMustFill;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final ImageView cityPickerImage;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelNum;

  /**
   * Null until the subclass's setter stores a value; it is protected so the subclass can write it
   * directly.
   */
  @Bindable
  protected ApplyOwnerMessageViewModel mViewModel;

  /**
   * Same rule as mViewModel, for the presenter.
   */
  @Bindable
  protected ApplyOwnerMessagePresenter mPresenter;

  /**
   * Twenty views in this order. The four picture ImageView arguments share a type, so swapping two
   * still compiles but binds the wrong views.
   */
  protected ActivityApplyOwnerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TagFlowLayout idFlowlayout, ImageView secondPictureRemoveImage,
      ImageView firstPictureRemoveImage, ImageView secondPictureImage, ImageView firstPictureImage,
      LinearLayout leftImgIv, LinearLayout llCityContainer, TextView submitText, RelativeLayout titleRl,
      TextView titleTv, TextView tvHopeCityHint, TextView tvHopePlace, TextView tvIdAddress,
      TextView tvMustFill, TextView tvMz, ImageView cityPickerImage, TextView tvSex, TextView tvTel,
      TextView tvTelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.idFlowlayout = idFlowlayout;
    this.secondPictureRemoveImage = secondPictureRemoveImage;
    this.firstPictureRemoveImage = firstPictureRemoveImage;
    this.secondPictureImage = secondPictureImage;
    this.firstPictureImage = firstPictureImage;
    this.leftImgIv = leftImgIv;
    this.llCityContainer = llCityContainer;
    this.submitText = submitText;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvHopeCityHint = tvHopeCityHint;
    this.tvHopePlace = tvHopePlace;
    this.tvIdAddress = tvIdAddress;
    this.tvMustFill = tvMustFill;
    this.tvMz = tvMz;
    this.cityPickerImage = cityPickerImage;
    this.tvSex = tvSex;
    this.tvTel = tvTel;
    this.tvTelNum = tvTelNum;
  }

  /**
   * Accepts null; the generated subclass implements it.
   */
  public abstract void setViewModel(@Nullable ApplyOwnerMessageViewModel viewModel);

  public abstract void setPresenter(@Nullable ApplyOwnerMessagePresenter presenter);
}
