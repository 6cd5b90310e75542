/*
 * Exposes the two text views of the activity_dialog_data1 layout as public final fields and offers
 * two inflate overloads that build the layout through DataBindingUtil.
 * ActivityDialogData1BindingImpl looks the views up and passes them to the protected constructor,
 * so each field is set once.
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

/** Binding of layout activity_dialog_data1. */
public abstract class ActivityDialogData1Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView completeButton;

  protected ActivityDialogData1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton,
      android.widget.TextView completeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.completeButton = completeButton;
  }

  /**
   * Passes the layout id with the caller's parent and attach flag; with attachToRoot false the
   * parent only supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDialogData1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_data1, root, attachToRoot);
  }

  @NonNull
  public static ActivityDialogData1Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_data1, null, false);
  }
}
