/*
 * Declares the binding surface for a screen containing a web view: the included title bar binding,
 * a text view and a LollipopFixedWebView as final fields, plus a bindable H5ViewModel whose setter
 * the implementing class supplies.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.LollipopFixedWebView;
import com.sj56.why.presentation.user.common.H5ViewModel;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LollipopFixedWebView webView;

  @Bindable
  protected H5ViewModel mViewModel;

  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBarBinding titleBar, TextView textView, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.textView = textView;
    this.webView = webView;
  }

  /**
   * Implementations store the view model as the layout's viewModel variable.
   */
  public abstract void setViewModel(@Nullable H5ViewModel viewModel);
}
