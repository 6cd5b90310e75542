package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Bind-phone screen (layout activity_bind_phone): its root only; no code reaches into its views.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
