/*
 * Holds the four views of the reason screen as final fields: a back image, a text input, a submit
 * text and a title. The subclass sets each of them once through the protected constructor.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReasonBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.EditText reasonEditText;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot order of the
   * mapped view array.
   */
  protected ActivityReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.EditText reasonEditText,
      android.widget.TextView submitButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.reasonEditText = reasonEditText;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }
}
