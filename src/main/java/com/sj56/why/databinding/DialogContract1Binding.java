/*
 * Declares the binding for layout dialog_contract1. Its one exposed view is a BridgeWebView from
 * the jsbridge library, set by the constructor, and instances are made by the inflate helpers
 * through DataBindingUtil.
 */
package com.sj56.why.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Binding of layout dialog_contract1. */
public abstract class DialogContract1Binding extends ViewDataBinding {
  /**
   * A BridgeWebView rather than a plain WebView, so callers can use the library's JavaScript
   * bridge calls on it.
   */
  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

  protected DialogContract1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.github.lzyzsd.jsbridge.BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static DialogContract1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_contract1, root, attachToRoot);
  }

  @NonNull
  public static DialogContract1Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_contract1, null, false);
  }
}
