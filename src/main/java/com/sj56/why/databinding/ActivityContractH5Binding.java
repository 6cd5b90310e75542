/*
 * Gives typed access to a PDF viewer, a WebView and the included title-bar binding of the contract
 * page layout, plus one bindable H5ViewModel. The static inflate methods go through
 * DataBindingUtil with that layout id, which returns the concrete binding for it; the constructor
 * stores each view once.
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

/** Binding of layout activity_contract_h5. */
public abstract class ActivityContractH5Binding extends ViewDataBinding {

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stays null until setViewModel runs in the subclass.
   */
  @Bindable
  protected com.sj56.why.presentation.user.common.H5ViewModel mViewModel;

  protected ActivityContractH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.common.H5ViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been set.
   */
  @Nullable
  public com.sj56.why.presentation.user.common.H5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return DataBindingUtil.inflate(inflater, R.layout.activity_contract_h5, root, attachToRoot);
  }

  @NonNull
  public static ActivityContractH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the views come back detached, with no parent layout parameters
    // applied.
    return DataBindingUtil.inflate(inflater, R.layout.activity_contract_h5, null, false);
  }
}
