package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Quick-login screen (layout activity_quick_login): its root only; no code reaches into its views.
 */
public abstract class ActivityQuickLoginBinding extends ViewDataBinding {

  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
