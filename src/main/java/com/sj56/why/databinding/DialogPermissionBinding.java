package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Permission dialog (layout dialog_permission): its root only; no code reaches into its views.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {

  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
