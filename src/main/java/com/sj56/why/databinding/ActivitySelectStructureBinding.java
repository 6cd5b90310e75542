/*
 * Typed handle on the structure picker layout: a title bar child binding, a list and one button,
 * created through DataBindingUtil.inflate, which picks the concrete subclass for the layout id.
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

/** Binding of layout activity_select_structure. */
public abstract class ActivitySelectStructureBinding extends ViewDataBinding {
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.Button button;

  /**
   * Called only by the subclass once mapBindings has found each view; the final fields are set
   * once here.
   */
  protected ActivitySelectStructureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sj56.why.databinding.ActivityTitleBarBinding titleBar, android.widget.ListView listView, android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.listView = listView;
    this.button = button;
  }

  @NonNull
  public static ActivitySelectStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result is returned as this type; the layout must map to this binding class or
    // the cast fails.
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_structure, root, attachToRoot);
  }

  @NonNull
  public static ActivitySelectStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_structure, null, false);
  }
}
