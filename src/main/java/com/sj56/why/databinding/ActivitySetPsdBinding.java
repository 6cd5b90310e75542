/*
 * Typed handle on a form screen with three edit fields, a message line, a submit button and the
 * included title bar, inflated through DataBindingUtil, which returns the concrete subclass for
 * the layout id.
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

/** Binding of layout activity_set_psd. */
public abstract class ActivitySetPsdBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText confirmPasswordEdit;

  @NonNull
  public final android.widget.TextView msgText;

  @NonNull
  public final android.widget.EditText newPasswordEdit;

  @NonNull
  public final android.widget.EditText oldPasswordEdit;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Child binding of the included bar, not a view; reach its views through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Arguments come in field-name order; the subclass maps them to its slots.
   */
  protected ActivitySetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText confirmPasswordEdit,
      android.widget.TextView msgText,
      android.widget.EditText newPasswordEdit,
      android.widget.EditText oldPasswordEdit,
      android.widget.TextView submitButton,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.msgText = msgText;
    this.newPasswordEdit = newPasswordEdit;
    this.oldPasswordEdit = oldPasswordEdit;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  /**
   * With a parent and attachToRoot true the root is added to it; the binding is returned either
   * way.
   */
  @NonNull
  public static ActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_set_psd, root, attachToRoot);
  }

  /**
   * No parent, no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_set_psd, null, false);
  }
}
