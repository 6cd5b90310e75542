/*
 * Holds the two parts of a detail layout, an ExpandableListView and the included title-bar
 * binding, and declares no bindable variables. The constructor passes the root and field count to
 * ViewDataBinding and stores both parts once.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecodeDetailLevel3Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  /**
   * The include arrives as its own binding object rather than a View.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityDecodeDetailLevel3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView expandableListView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.titleBar = titleBar;
  }
}
