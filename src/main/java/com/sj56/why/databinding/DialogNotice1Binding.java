/*
 * Base binding for the dialog_notice1 layout. It holds a web view, a check box and a close text
 * view. The check box and close text are each stored in two fields, the second under the names
 * DialogNoticeBinding uses for the same roles. The inflate helpers build the binding from this
 * layout through DataBindingUtil.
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

/** Binding of layout dialog_notice1. */
public abstract class DialogNotice1Binding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView tvClose;

  /** The same view as checkbox. */
  @NonNull
  public final android.widget.CheckBox checkBox;

  /** The same view as tvClose. */
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Only three views are passed in; checkBox and textView are filled from the checkbox and tvClose
   * arguments, so each pair always refers to one object.
   */
  protected DialogNotice1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView, android.widget.CheckBox checkbox, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.checkbox = checkbox;
    this.tvClose = tvClose;
    this.checkBox = checkbox;
    this.textView = tvClose;
  }

  @NonNull
  public static DialogNotice1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root joins the given parent; otherwise the parent only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice1, root, attachToRoot);
  }

  @NonNull
  public static DialogNotice1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice1, null, false);
  }
}
