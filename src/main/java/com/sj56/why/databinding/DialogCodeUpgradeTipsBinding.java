/*
 * Declares the binding for layout dialog_code_upgrade_tips. Three TextViews are passed to the
 * constructor and exposed as public final fields, and the inflate helpers create instances through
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

/** Binding of layout dialog_code_upgrade_tips. */
public abstract class DialogCodeUpgradeTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The argument order title, cancel, confirm matches slots 1, 2 and 3 in the subclass, so it must
   * not change on one side only.
   */
  protected DialogCodeUpgradeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCodeUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_code_upgrade_tips, root, attachToRoot);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static DialogCodeUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_code_upgrade_tips, null, false);
  }
}
