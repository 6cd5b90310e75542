/*
 * Gives typed access to the risk list screen's views and inflates its layout through
 * DataBindingUtil, which returns the concrete subclass that fills these fields from the inflated
 * tree. The title bar comes from an included layout, so it is held as a child binding instead of a
 * view.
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

/** Binding of layout activity_risk_list. */
public abstract class ActivityRiskListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Child binding of the included bar; the bar's own views are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  protected ActivityRiskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addButton,
      android.view.View emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRiskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_risk_list, root, attachToRoot);
  }

  /**
   * Null parent and attachToRoot false: the root's layout_ attributes are not applied, and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityRiskListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_risk_list, null, false);
  }
}
