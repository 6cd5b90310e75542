/*
 * Base binding for the dialog_not_finish layout. It exposes two text views as public final fields,
 * set once by the constructor. The inflate helpers create the binding from that layout through
 * DataBindingUtil, with or without a parent.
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

/** Binding of layout dialog_not_finish. */
public abstract class DialogNotFinishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  /**
   * The first and second text views are stored in argument order; the subclass takes them from
   * slots 1 and 2.
   */
  protected DialogNotFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firstText, android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogNotFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root or only uses it for layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_not_finish, root, attachToRoot);
  }

  @NonNull
  public static DialogNotFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_not_finish, null, false);
  }
}
