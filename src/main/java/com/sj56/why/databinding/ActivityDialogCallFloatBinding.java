/*
 * Gives typed access to an icon ImageView and a message TextView in the call float dialog layout,
 * with no bindable variables. The static inflate methods delegate to DataBindingUtil with that
 * layout id, and the constructor stores both views once.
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

/** Binding of layout activity_dialog_call_float. */
public abstract class ActivityDialogCallFloatBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView messageText;

  protected ActivityDialogCallFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconView,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityDialogCallFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_call_float, root, attachToRoot);
  }

  @NonNull
  public static ActivityDialogCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the views come back detached, with no parent layout parameters
    // applied.
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_call_float, null, false);
  }
}
