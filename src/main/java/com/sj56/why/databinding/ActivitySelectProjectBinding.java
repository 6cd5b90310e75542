package com.sj56.why.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Search-and-pick list of projects or of owners/carriers
 * (layout activity_select_project). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class ActivitySelectProjectBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ActivityTitleBarBinding titleBar;

  protected ActivitySelectProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, EditText etSearch, ListView listView,
      LinearLayout searchLayout, ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.listView = listView;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }
}
