package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No-car screen (layout activity_no_car): its root only; no code reaches into its views.
 */
public abstract class ActivityNoCarBinding extends ViewDataBinding {

  protected ActivityNoCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
