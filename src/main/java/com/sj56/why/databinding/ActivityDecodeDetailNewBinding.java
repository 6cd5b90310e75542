/*
 * Holds the parts of a list detail layout, a ListView and the included title-bar binding, with no
 * bindable variables; the constructor passes the root and field count on and stores both once.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecodeDetailNewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ListView listView;

  /**
   * The include arrives as its own binding object rather than a View.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityDecodeDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView listView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleBar = titleBar;
  }
}
