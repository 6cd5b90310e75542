/*
 * Typed handle on the settings screen: thirteen views found by id plus a bindable view model,
 * created through DataBindingUtil.inflate, which picks the concrete subclass for the layout. The
 * view model is stored here, but writes go through setViewModel, which the subclass uses to mark
 * it dirty and schedule a pass.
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

/** Binding of layout activity_set. */
public abstract class ActivitySetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout backLl;

  @NonNull
  public final android.widget.TextView cacheTv;

  @NonNull
  public final android.widget.TextView changeTelTv;

  @NonNull
  public final android.widget.LinearLayout cleanCacheLl;

  @NonNull
  public final android.widget.LinearLayout exitLlayout;

  @NonNull
  public final android.widget.TextView moreTv;

  @NonNull
  public final android.widget.TextView setExitTv;

  @NonNull
  public final android.widget.TextView setMsgTv;

  @NonNull
  public final android.widget.TextView setPrivacyTv;

  @NonNull
  public final android.widget.TextView setSafeTv;

  @NonNull
  public final android.widget.TextView setTelTv;

  @NonNull
  public final android.widget.TextView setUserVersionTv;

  @NonNull
  public final android.widget.TextView versionNameTv;

  @Bindable
  protected com.sj56.why.presentation.user.set.SetViewModel mViewModel;

  /**
   * Thirteen views in field-name order; the subclass maps each to its slot.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backLl,
      android.widget.TextView cacheTv,
      android.widget.TextView changeTelTv,
      android.widget.LinearLayout cleanCacheLl,
      android.widget.LinearLayout exitLlayout,
      android.widget.TextView moreTv,
      android.widget.TextView setExitTv,
      android.widget.TextView setMsgTv,
      android.widget.TextView setPrivacyTv,
      android.widget.TextView setSafeTv,
      android.widget.TextView setTelTv,
      android.widget.TextView setUserVersionTv,
      android.widget.TextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.cacheTv = cacheTv;
    this.changeTelTv = changeTelTv;
    this.cleanCacheLl = cleanCacheLl;
    this.exitLlayout = exitLlayout;
    this.moreTv = moreTv;
    this.setExitTv = setExitTv;
    this.setMsgTv = setMsgTv;
    this.setPrivacyTv = setPrivacyTv;
    this.setSafeTv = setSafeTv;
    this.setTelTv = setTelTv;
    this.setUserVersionTv = setUserVersionTv;
    this.versionNameTv = versionNameTv;
  }

  /**
   * Abstract so the subclass can store the model and flag the change in one call.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.set.SetViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.set.SetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent its layout params apply to the root; attachToRoot true also adds the root to it.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_set, root, attachToRoot);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to its hierarchy, and root layout_
   * attributes go unused.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_set, null, false);
  }
}
