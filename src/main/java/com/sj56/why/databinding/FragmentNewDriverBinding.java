package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * New-driver page (layout fragment_new_driver): its root only; no code reaches into its views.
 */
public abstract class FragmentNewDriverBinding extends ViewDataBinding {

  protected FragmentNewDriverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
