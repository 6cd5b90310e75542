/*
 * Abstract holder for a layout with a Banner, a close ImageView, a message TextView and two
 * TextView buttons. A subclass supplies the views, and the constructor stores them in public final
 * fields.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicErrorBinding extends ViewDataBinding {

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Parameters are in alphabetical order of name, not layout order, so the subclass must pass each
   * view into its matching slot.
   */
  protected ActivityPicErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView btnCancel,
      android.widget.ImageView btnClose,
      android.widget.TextView btnConfirm,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }
}
