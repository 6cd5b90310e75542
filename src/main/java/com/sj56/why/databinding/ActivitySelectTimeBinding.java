/*
 * Typed handle on the time picker layout: a text view, a clear icon and the picker container,
 * filled once by the subclass from the inflated tree.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectTimeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Parameters arrive in field-name order; the subclass picks the matching slots.
   */
  protected ActivitySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.RelativeLayout relativeLayout,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }
}
