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
  /** Same view as cityHintText. */
  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.LinearLayout cityRow;
  /** Same view as cityRow. */
  @NonNull
  public final android.widget.LinearLayout h;

  @NonNull
  public final android.widget.TextView cityText;
  /** Same view as cityText. */
  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView locateButton;
  /** Same view as locateButton. */
  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView nextButton;
  /** Same view as nextButton. */
  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView noCarButton;
  /** Same view as noCarButton. */
  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView provinceHintText;
  /** Same view as provinceHintText. */
  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView provinceText;
  /** Same view as provinceText. */
  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView scanButton;
  /** Same view as scanButton. */
  @NonNull
  public final android.widget.TextView b;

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
    this.d = cityHintText;
    this.cityRow = cityRow;
    this.h = cityRow;
    this.cityText = cityText;
    this.c = cityText;
    this.locateButton = locateButton;
    this.f = locateButton;
    this.nextButton = nextButton;
    this.e = nextButton;
    this.noCarButton = noCarButton;
    this.g = noCarButton;
    this.provinceHintText = provinceHintText;
    this.i = provinceHintText;
    this.provinceText = provinceText;
    this.j = provinceText;
    this.scanButton = scanButton;
    this.b = scanButton;
  }

  @NonNull
  public static ActivityDialogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_detail, null, false);
  }
}
