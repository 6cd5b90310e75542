/*
 * Base binding for step 1 of the cooperation application; the generated subclass passes in each
 * view of the form, and each is kept in a final field. The form has four photo slots: identity
 * card front and back, and licence front and back. Each slot is an ImageView with a TextView
 * delete control. There are also read-only texts for sex, nation and address, a mobile EditText, a
 * city text with its container, the next button, and the binding of the included title bar. No
 * binding variables are declared.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Cooperation application, step 1: identity and driving-licence photos, mobile, cooperation cities
 * (layout activity_apply_basal). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class ActivityApplyBasalBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout idCardLayout;

  /**
   * Declared as a TextView, not an ImageView, despite the iv prefix.
   */
  @NonNull
  public final TextView ivDeleteIdCardBack;

  @NonNull
  public final TextView ivDeleteIdCardFront;

  @NonNull
  public final TextView ivDeleteLicenseBack;

  @NonNull
  public final TextView ivDeleteLicenseFront;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivLicenseBack;

  @NonNull
  public final ImageView ivLicenseFront;

  @NonNull
  public final LinearLayout layoutCertificate;

  /**
   * Nested binding of the included title bar layout; its views are reached through it.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCooperationCity;

  @NonNull
  public final TextView tvIdAddress;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvSex;

  /**
   * Many arguments share the type TextView or ImageView, so a caller that swaps two of them still
   * compiles but binds the wrong views.
   */
  protected ActivityApplyBasalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout cityLayout, EditText etMobile, LinearLayout idCardLayout,
      TextView ivDeleteIdCardBack, TextView ivDeleteIdCardFront, TextView ivDeleteLicenseBack,
      TextView ivDeleteLicenseFront, ImageView ivIdCardBack, ImageView ivIdCardFront,
      ImageView ivLicenseBack, ImageView ivLicenseFront, LinearLayout layoutCertificate,
      ActivityTitleBarBinding titleBar, TextView tvCooperationCity, TextView tvIdAddress,
      TextView tvNational, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cityLayout = cityLayout;
    this.etMobile = etMobile;
    this.idCardLayout = idCardLayout;
    this.ivDeleteIdCardBack = ivDeleteIdCardBack;
    this.ivDeleteIdCardFront = ivDeleteIdCardFront;
    this.ivDeleteLicenseBack = ivDeleteLicenseBack;
    this.ivDeleteLicenseFront = ivDeleteLicenseFront;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivLicenseBack = ivLicenseBack;
    this.ivLicenseFront = ivLicenseFront;
    this.layoutCertificate = layoutCertificate;
    this.titleBar = titleBar;
    this.tvCooperationCity = tvCooperationCity;
    this.tvIdAddress = tvIdAddress;
    this.tvNational = tvNational;
    this.tvSex = tvSex;
  }
}
