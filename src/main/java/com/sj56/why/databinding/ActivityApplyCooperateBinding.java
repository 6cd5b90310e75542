/*
 * Abstract binding for the cooperation-application screen, holding four view references, one of
 * them the binding of an included title bar. The implementing subclass supplies them through the
 * constructor, and the class declares no bindable variables.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyCooperateBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ActivityTitleBarBinding titleBar;

  /**
   * Passes the observed local field count to ViewDataBinding and stores each reference exactly as
   * it is given.
   */
  protected ActivityApplyCooperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBarBinding titleBar, Button submitButton, FrameLayout container,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.submitButton = submitButton;
    this.container = container;
    this.logoImage = logoImage;
  }
}
