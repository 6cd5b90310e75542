/*
 * Holds the parts of a detail layout with a text header: a detail TextView, a ListView and the
 * included title-bar binding, with no bindable variables. The constructor passes the root and
 * field count on and stores all three once.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecodeExDetailNewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.ListView listView;

  /**
   * The include arrives as its own binding object rather than a View.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityDecodeExDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailText,
      android.widget.ListView listView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.listView = listView;
    this.titleBar = titleBar;
  }
}
