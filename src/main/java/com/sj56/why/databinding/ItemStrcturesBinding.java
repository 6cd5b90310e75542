package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Structure list item (layout item_strctures): its root only; no code reaches into its views.
 */
public abstract class ItemStrcturesBinding extends ViewDataBinding {

  protected ItemStrcturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
