/*
 * Gives typed access to the five views of the dialog_withdraw_to_zfb layout, one EditText and four
 * TextViews, each set once in the constructor. Two inflate helpers create the layout and return
 * its binding.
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

/** Binding of layout dialog_withdraw_to_zfb. */
public abstract class DialogWithdrawToZfbBinding extends ViewDataBinding {
  /**
   * The only editable field; as an EditText, its getText() returns an Editable that can be changed
   * in place.
   */
  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.TextView tvSavedAccount;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The four TextView parameters share a type, so their order must match the field order, or text
   * and clicks land on the wrong view.
   */
  protected DialogWithdrawToZfbBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAccount, android.widget.TextView tvSavedAccount, android.widget.TextView tvHint, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.tvSavedAccount = tvSavedAccount;
    this.tvHint = tvHint;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogWithdrawToZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_to_zfb, root, attachToRoot);
  }

  @NonNull
  public static DialogWithdrawToZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_to_zfb, null, false);
  }
}
