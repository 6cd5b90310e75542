package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Translucent screen (layout activity_translucent): its root only; no code reaches into its views.
 */
public abstract class ActivityTranslucentBinding extends ViewDataBinding {

  protected ActivityTranslucentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
