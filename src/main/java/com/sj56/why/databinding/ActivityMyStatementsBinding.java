/*
 * Abstract binding exposing a plain View, an LFRecyclerView and the included title bar's binding.
 * Its inflate helpers use DataBindingUtil, which returns the matching subclass.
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

/** Binding of layout activity_my_statements. */
public abstract class ActivityMyStatementsBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View emptyView;

  /**
   * A list view type from com.hw.tools, not the AndroidX RecyclerView.
   */
  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  /**
   * A child binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityMyStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View emptyView,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is also added
   * to root.
   */
  @NonNull
  public static ActivityMyStatementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_statements, root, attachToRoot);
  }

  /**
   * No parent is given, so the caller must attach the returned binding's root.
   */
  @NonNull
  public static ActivityMyStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_statements, null, false);
  }
}
