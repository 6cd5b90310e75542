/*
 * Exposes the views of the activity_dialog_detail layout as public final fields and inflates that
 * layout through DataBindingUtil. The views are a city row with its city text and hint, a province
 * text and hint, and the locate, scan, next and noCarButton views. The concrete subclass looks the
 * views up and passes them to the protected constructor in alphabetical order.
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

/** Binding of layout activity_dialog_detail. */
public abstract class ActivityDialogDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cityHintText;

  /**
   * This is the only field typed LinearLayout; the subclass casts slot 1 to it, so the city_row
   * view must be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout cityRow;

  @NonNull
  public final android.widget.TextView cityText;

  @NonNull
  public final android.widget.TextView locateButton;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.TextView noCarButton;

  @NonNull
  public final android.widget.TextView provinceHintText;

  @NonNull
  public final android.widget.TextView provinceText;

  @NonNull
  public final android.widget.TextView scanButton;

  protected ActivityDialogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityHintText,
      android.widget.LinearLayout cityRow,
      android.widget.TextView cityText,
      android.widget.TextView locateButton,
      android.widget.TextView nextButton,
      android.widget.TextView noCarButton,
      android.widget.TextView provinceHintText,
      android.widget.TextView provinceText,
      android.widget.TextView scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityHintText = cityHintText;
    this.cityRow = cityRow;
    this.cityText = cityText;
    this.locateButton = locateButton;
    this.nextButton = nextButton;
    this.noCarButton = noCarButton;
    this.provinceHintText = provinceHintText;
    this.provinceText = provinceText;
    this.scanButton = scanButton;
  }

  /**
   * Hands the parent and attach flag to DataBindingUtil; with attachToRoot true, the returned
   * binding's root is already added to the parent.
   */
  @NonNull
  public static ActivityDialogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_detail, root, attachToRoot);
  }

  /**
   * Passes a null parent, so the layout is built detached.
   */
  @NonNull
  public static ActivityDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_detail, null, false);
  }
}
