/*
 * Holds a Banner from the com.youth.banner library, an image view and a text view as public final
 * fields. The protected constructor sets them once from views its subclass supplies.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogDetail3LushuBinding extends ViewDataBinding {

  /**
   * The subclass casts the view at the bannerView id to this type, so that view must be a Banner.
   */
  @NonNull
  public final com.youth.banner.Banner bannerView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  protected ActivityDialogDetail3LushuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner bannerView,
      android.widget.ImageView imageView,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
