/*
 * Abstract binding for the activity_put_detail layout. A subclass supplies a submit TextView,
 * three add ImageViews, a back ImageView and a title TextView, which are kept in public final
 * fields. Two static inflate methods build the layout through DataBindingUtil, and the
 * one-argument form uses no parent and does not attach.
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

/** Binding of layout activity_put_detail. */
public abstract class ActivityPutDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.ImageView ivAddBackLicense;

  @NonNull
  public final android.widget.ImageView ivAddFrontLicense;

  @NonNull
  public final android.widget.ImageView ivAddPositiveDriverLicense;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in alphabetical order of name. Four of the six are ImageViews, so a swapped
   * argument would compile and point a field at the wrong image.
   */
  protected ActivityPutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      android.widget.ImageView ivAddBackLicense,
      android.widget.ImageView ivAddFrontLicense,
      android.widget.ImageView ivAddPositiveDriverLicense,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivAddBackLicense = ivAddBackLicense;
    this.ivAddFrontLicense = ivAddFrontLicense;
    this.ivAddPositiveDriverLicense = ivAddPositiveDriverLicense;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_put_detail, root, attachToRoot);
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout parameters for
   * the root; the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ActivityPutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_put_detail, null, false);
  }
}
