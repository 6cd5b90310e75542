/*
 * Exposes the cancel and complete text views, the close icon and the message text of the
 * activity_dialog_data2 layout as public final fields, and inflates that layout through
 * DataBindingUtil. Each field is set once in the constructor from views the subclass supplies.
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

/** Binding of layout activity_dialog_data2. */
public abstract class ActivityDialogData2Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView completeButton;

  @NonNull
  public final android.widget.TextView messageText;

  protected ActivityDialogData2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      android.widget.ImageView closeIcon,
      android.widget.TextView completeButton,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.completeButton = completeButton;
    this.messageText = messageText;
  }

  /**
   * The parent and attach flag go straight to DataBindingUtil; with a null parent the layout's
   * root layout parameters are not applied.
   */
  @NonNull
  public static ActivityDialogData2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_data2, root, attachToRoot);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityDialogData2Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_data2, null, false);
  }
}
