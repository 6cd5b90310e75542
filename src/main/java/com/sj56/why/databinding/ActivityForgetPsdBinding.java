package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Forgotten-password screen (layout activity_forget_psd): its root only; no code reaches into its views.
 */
public abstract class ActivityForgetPsdBinding extends ViewDataBinding {

  protected ActivityForgetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
