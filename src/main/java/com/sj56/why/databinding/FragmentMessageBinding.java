package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Message page (layout fragment_message): its root only; no code reaches into its views.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
