/*
 * Holds typed references to the notice detail screen's four image views, its web view and the
 * included title bar binding, plus a bindable view model. A concrete subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.mine.notice.detail.NoticeDetailViewModel;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  /**
   * This is a binding rather than a View, so the title bar's own views are reached through it.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected NoticeDetailViewModel mViewModel;

  /**
   * Each argument is stored in the final field of the same name, so callers must keep this order;
   * _localFieldCount goes on to the base class.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ActivityTitleBarBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable NoticeDetailViewModel viewModel);
}
