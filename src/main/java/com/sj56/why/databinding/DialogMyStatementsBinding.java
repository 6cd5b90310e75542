/*
 * Base binding for the dialog_my_statements layout. It holds the close icon and five text views
 * (number, status, amount, cancel and submit) as public final fields, set once when the binding is
 * built. The two inflate overloads create a binding from that layout through DataBindingUtil; the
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

/** Binding of layout dialog_my_statements. */
public abstract class DialogMyStatementsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView numberText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.TextView submitText;

  /**
   * Fields are set after super in argument order; the subclass passes them from slots 1 to 6.
   */
  protected DialogMyStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, android.widget.TextView numberText, android.widget.TextView statusText, android.widget.TextView amountText, android.widget.TextView cancelText, android.widget.TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.numberText = numberText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.cancelText = cancelText;
    this.submitText = submitText;
  }

  @NonNull
  public static DialogMyStatementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root becomes a child of root; if false, root only
    // shapes the layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_my_statements, root, attachToRoot);
  }

  @NonNull
  public static DialogMyStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against a container, and the
    // caller must attach the view.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_my_statements, null, false);
  }
}
