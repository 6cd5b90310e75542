/*
 * Base binding for the dialog_get_reward layout. It exposes the close image, three text views and
 * the confirm view as public final fields, set once by the constructor, so the views can be
 * reached without findViewById. Two inflate helpers build the binding from that layout through
 * DataBindingUtil.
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

/** Binding of layout dialog_get_reward. */
public abstract class DialogGetRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView pathText;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.TextView confirmView;

  /**
   * Each field is assigned once, after super, in argument order; the subclass fills them from
   * slots 1 to 5.
   */
  protected DialogGetRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeView, android.widget.TextView contentText, android.widget.TextView pathText, android.widget.TextView tipText, android.widget.TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.contentText = contentText;
    this.pathText = pathText;
    this.tipText = tipText;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent; with false, the parent only
    // supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_get_reward, root, attachToRoot);
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and nothing is attached, the caller must add the root view to a
    // parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_get_reward, null, false);
  }
}
