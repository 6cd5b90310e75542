/*
 * Declares the upgrade dialog binding for layout dialog_code_upgrade. Fourteen views, thirteen
 * TextViews and one ProgressBar, arrive through the constructor and are exposed as public final
 * fields. It declares no bindable variable. The two inflate helpers create instances through
 * DataBindingUtil.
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

/** Binding of layout dialog_code_upgrade. */
public abstract class DialogCodeUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView memoView;

  @NonNull
  public final android.widget.TextView tipView;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView state;

  /**
   * The only field that is not a TextView; the subclass casts slot 7 to ProgressBar to fill it.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView percent;

  @NonNull
  public final android.widget.TextView size;

  @NonNull
  public final android.widget.TextView progressTip;

  @NonNull
  public final android.widget.TextView updateProgressHint;

  @NonNull
  public final android.widget.TextView updateHint;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * Takes fourteen view arguments in the same order as slots 1 to 14 in the subclass. Swapping two
   * arguments of the same type would bind the wrong view without any error.
   */
  protected DialogCodeUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView memoView, android.widget.TextView tipView, android.widget.TextView name, android.widget.TextView state, android.widget.ProgressBar progress, android.widget.TextView percent, android.widget.TextView size, android.widget.TextView progressTip, android.widget.TextView updateProgressHint, android.widget.TextView updateHint, android.widget.TextView cancelButton, android.widget.TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.memoView = memoView;
    this.tipView = tipView;
    this.name = name;
    this.state = state;
    this.progress = progress;
    this.percent = percent;
    this.size = size;
    this.progressTip = progressTip;
    this.updateProgressHint = updateProgressHint;
    this.updateHint = updateHint;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Either way, the returned
   * binding's getRoot() is the layout's top view.
   */
  @NonNull
  public static DialogCodeUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_code_upgrade, root, attachToRoot);
  }

  /**
   * Passes no parent, so the caller attaches getRoot() itself, for example as a dialog's content
   * view.
   */
  @NonNull
  public static DialogCodeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_code_upgrade, null, false);
  }
}
