package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Share dialog (layout dialog_sm_share): its root only; no code reaches into its views.
 */
public abstract class DialogSmShareBinding extends ViewDataBinding {

  protected DialogSmShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
