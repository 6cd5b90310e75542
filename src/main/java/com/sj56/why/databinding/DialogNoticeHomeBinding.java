/*
 * Base binding for the dialog_notice_home layout. It holds a short notice block and a long notice
 * block, each a LinearLayout with its own text view, plus a notice button, all as public final
 * fields set once. The inflate helpers build the binding from that layout through DataBindingUtil.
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

/** Binding of layout dialog_notice_home. */
public abstract class DialogNoticeHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout shortNoticeLayout;

  @NonNull
  public final android.widget.TextView shortNoticeText;

  @NonNull
  public final android.widget.LinearLayout longNoticeLayout;

  @NonNull
  public final android.widget.TextView longNoticeText;

  @NonNull
  public final android.widget.TextView noticeButton;

  /**
   * The five views are stored in argument order; the subclass passes them from slots 1 to 5,
   * alternating layout and text.
   */
  protected DialogNoticeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout shortNoticeLayout, android.widget.TextView shortNoticeText, android.widget.LinearLayout longNoticeLayout, android.widget.TextView longNoticeText, android.widget.TextView noticeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortNoticeLayout = shortNoticeLayout;
    this.shortNoticeText = shortNoticeText;
    this.longNoticeLayout = longNoticeLayout;
    this.longNoticeText = longNoticeText;
    this.noticeButton = noticeButton;
  }

  @NonNull
  public static DialogNoticeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to root; with false, root only provides layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice_home, root, attachToRoot);
  }

  @NonNull
  public static DialogNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, so the caller must attach it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice_home, null, false);
  }
}
