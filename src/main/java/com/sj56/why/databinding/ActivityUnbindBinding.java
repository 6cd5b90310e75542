/*
 * Holds the unbind screen's title bar binding and two of its views, and inflates layout
 * activity_unbind into a binding of this type. Both inflate helpers go through DataBindingUtil
 * with that layout id. The one-argument form inflates with no parent and without attaching, so the
 * caller must add the returned root view to a parent itself.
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

/** Binding of layout activity_unbind. */
public abstract class ActivityUnbindBinding extends ViewDataBinding {

  /**
   * A nested binding, not a plain view; the bar's own views are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView unbindTextView;

  @NonNull
  public final android.widget.LinearLayout wechatItem;

  protected ActivityUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView unbindTextView,
      android.widget.LinearLayout wechatItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.unbindTextView = unbindTextView;
    this.wechatItem = wechatItem;
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_unbind, root, attachToRoot);
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_unbind, null, false);
  }
}
