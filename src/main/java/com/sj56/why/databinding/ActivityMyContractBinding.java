/*
 * Abstract binding that exposes a ListView, a SmartRefreshLayout and the included title bar's own
 * binding. It inflates its layout through DataBindingUtil, which creates the matching subclass.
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

/** Binding of layout activity_my_contract. */
public abstract class ActivityMyContractBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * This is a child binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityMyContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView listView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params; with true, the view is
   * also added to the root.
   */
  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_contract, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the caller must add the returned binding's root to a parent.
   */
  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_contract, null, false);
  }
}
