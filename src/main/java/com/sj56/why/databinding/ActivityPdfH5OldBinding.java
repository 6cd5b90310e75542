/*
 * Declares the view fields and view model setter for an older PDF screen layout that shows its
 * content in a LollipopFixedWebView under an included title bar. A subclass supplies the views at
 * construction and implements setViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.LollipopFixedWebView;
import com.sj56.why.presentation.user.common.H5ViewModel;

public abstract class ActivityPdfH5OldBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final LollipopFixedWebView webView;

  @Bindable
  protected H5ViewModel mViewModel;

  /**
   * Both view fields are final and assigned only here from the subclass's resolved views.
   */
  protected ActivityPdfH5OldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBarBinding titleBar, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * Subclasses decide how the view model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable H5ViewModel viewModel);
}
