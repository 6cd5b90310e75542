/*
 * Abstract binding holding direct references to the failure screen's included title bar binding
 * and its three id-mapped views. All of them are assigned once in the constructor and stay fixed,
 * since every field is final. The layout declares no bindable variable, so callers only read these
 * fields.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Failure screen (layout activity_failed): title bar, and an image with a message that reloads when tapped.
 */
public abstract class ActivityFailedBinding extends ViewDataBinding {

  /**
   * This is a nested binding, not a View; its root is the included title bar layout.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBarBinding;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final LinearLayout lnReload;

  @NonNull
  public final TextView tvFailed;

  protected ActivityFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBarBinding titleBarBinding, ImageView ivFailed, LinearLayout lnReload, TextView tvFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    this.ivFailed = ivFailed;
    this.lnReload = lnReload;
    this.tvFailed = tvFailed;
  }
}
