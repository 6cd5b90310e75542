package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Toast view (layout widget_toast): its root only; no code reaches into its views.
 */
public abstract class WidgetToastBinding extends ViewDataBinding {

  protected WidgetToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
