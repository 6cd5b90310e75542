/*
 * Holds typed, non-null references to the share screen's three share-target rows and its included
 * title bar, together with a bindable ShareViewModel; a subclass passes the views to the
 * constructor and implements setViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.mine.ShareViewModel;

/**
 * Share screen (layout activity_share): the three share targets under the title bar.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout lnSmShare;

  /**
   * This is the included title-bar layout's own binding, not a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout lnWpShare;

  @NonNull
  public final LinearLayout lnWxShare;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * The three LinearLayout parameters could be swapped and still compile, so their order must
   * match the field each one is stored in.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnSmShare, ActivityTitleBarBinding titleBar, LinearLayout lnWpShare,
      LinearLayout lnWxShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnSmShare = lnSmShare;
    this.titleBar = titleBar;
    this.lnWpShare = lnWpShare;
    this.lnWxShare = lnWxShare;
  }

  /**
   * A subclass implements this; the argument may be null.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);
}
