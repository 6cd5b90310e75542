package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Owner-and-driver project application: pick the project and driver type
 * (layout activity_same_person). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class ActivitySamePersonBinding extends ViewDataBinding {

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView driverTypeText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final TextView titleText;

  protected ActivitySamePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView driverTypeText, Button nextButton, TextView projectText,
      TextView scanButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.driverTypeText = driverTypeText;
    this.nextButton = nextButton;
    this.projectText = projectText;
    this.scanButton = scanButton;
    this.titleText = titleText;
  }
}
