/*
 * Base binding for the dialog_notice layout. It exposes a web view, a check box and a text view as
 * public final fields, set once by the constructor. Two inflate helpers create the binding from
 * that layout through DataBindingUtil.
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

/** Binding of layout dialog_notice. */
public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Views are stored in argument order; the subclass passes them from slots 1 to 3.
   */
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView, android.widget.CheckBox checkBox, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root; false uses root only for layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice, root, attachToRoot);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and the caller must add it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice, null, false);
  }
}
