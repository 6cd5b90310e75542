package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Contract dialog (layout dialog_contract): its root only; no code reaches into its views.
 */
public abstract class DialogContractBinding extends ViewDataBinding {

  protected DialogContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
