package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Update web view screen (layout activity_update_webview): its root only; no code reaches into its views.
 */
public abstract class ActivityUpdateWebviewBinding extends ViewDataBinding {

  protected ActivityUpdateWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
