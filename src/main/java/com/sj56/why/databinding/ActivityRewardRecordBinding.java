/*
 * Declares the reward-record screen's handles: an empty-state view, text views for percent and
 * total, a RecyclerView, a withdraw text button, and the nested binding of an included title bar.
 * The static factories inflate the layout with DataBindingUtil, which returns the concrete
 * subclass that fills these fields.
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

/** Binding of layout activity_reward_record. */
public abstract class ActivityRewardRecordBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.TextView percentText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This is a binding object for the included title bar, not a view, and the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView totalText;

  @NonNull
  public final android.widget.TextView withdrawButton;

  protected ActivityRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View emptyView,
      android.widget.TextView percentText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView totalText,
      android.widget.TextView withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.percentText = percentText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.totalText = totalText;
    this.withdrawButton = withdrawButton;
  }

  @NonNull
  public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to the given parent. When it is false,
    // the parent only supplies layout parameters and the caller attaches the view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_reward_record, root, attachToRoot);
  }

  @NonNull
  public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_reward_record, null, false);
  }
}
