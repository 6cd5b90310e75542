package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Driver page (layout fragment_driver): its root only; no code reaches into its views.
 */
public abstract class FragmentDriverBinding extends ViewDataBinding {

  protected FragmentDriverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
