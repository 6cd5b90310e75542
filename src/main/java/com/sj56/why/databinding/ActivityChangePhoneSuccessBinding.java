/*
 * Declares handles for the success screen's two text views and its included title bar, and
 * inflates the layout through DataBindingUtil. There are no bindable variables, so callers set
 * text and click behaviour on the fields directly.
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

/** Binding of layout activity_change_phone_success. */
public abstract class ActivityChangePhoneSuccessBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView doneButton;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * A binding for the included title bar, whose own views are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Fields are assigned from the subclass's mapped slots in alphabetical order.
   */
  protected ActivityChangePhoneSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView doneButton,
      android.widget.TextView messageText,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.messageText = messageText;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_change_phone_success, root, attachToRoot);
  }

  /**
   * Uses no parent, so the caller must attach the root view.
   */
  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_change_phone_success, null, false);
  }
}
