package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Clock-in dialog (layout dialog_clock): its root only; no code reaches into its views.
 */
public abstract class DialogClockBinding extends ViewDataBinding {

  protected DialogClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
