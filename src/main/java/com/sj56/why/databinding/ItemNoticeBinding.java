package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Notice list item (layout item_notice): its root only; no code reaches into its views.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {

  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
