package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Network-error screen (layout activity_network_error): its root only; no code reaches into its views.
 */
public abstract class ActivityNetworkErrorBinding extends ViewDataBinding {

  protected ActivityNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
