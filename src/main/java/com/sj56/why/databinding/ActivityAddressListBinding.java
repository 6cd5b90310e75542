/*
 * Base binding for the address list screen. It holds the add button, the list, the empty text, the
 * footer and the binding of the included title bar. The generated subclass's constructor hands in
 * each one, and each is kept in a final field.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final android.widget.ListView addressListView;

  @NonNull
  public final android.widget.TextView emptyTextView;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  /**
   * This is a whole nested binding, not a view, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addButton,
      android.widget.ListView addressListView,
      android.widget.TextView emptyTextView,
      android.widget.LinearLayout footerLayout,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressListView = addressListView;
    this.emptyTextView = emptyTextView;
    this.footerLayout = footerLayout;
    this.titleBar = titleBar;
  }
}
