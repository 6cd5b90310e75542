/*
 * Holds typed references to the notice screen's views and to its bindable view model, so screen
 * code can reach each view without lookups. A concrete subclass finds the views, passes them to
 * the single constructor in a fixed order, and implements setViewModel; this class only stores
 * what it receives. The list has four rows numbered 1 to 4, and each row pairs a ConstraintLayout
 * container with a TextView, an ImageView and a divider View of the same number.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.mine.notice.list.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

  /**
   * Row containers 1 to 4; each one holds the text, icon and divider that share its number.
   */
  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItem3;

  @NonNull
  public final ConstraintLayout layoutItem4;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageIcon3;

  @NonNull
  public final ImageView imageIcon4;

  /**
   * Parent of the four rows, kept as a field so code can act on the list as a whole.
   */
  @NonNull
  public final LinearLayout linearLayoutBody;

  /**
   * This is the binding of the included title bar layout rather than a plain View, so the title
   * bar's own views and bindings are reached through it.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The view model last passed to setViewModel; it is null until that first call, and only this
   * class and its subclasses can write it.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Each argument is stored as is in the final field of the same name, so callers must pass them
   * in exactly this order; _localFieldCount tells the base class how many observable sources the
   * subclass will track.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem1, ConstraintLayout layoutItem2, ConstraintLayout layoutItem3,
      ConstraintLayout layoutItem4, FrameLayout frameContainer, ImageView imageIcon1,
      ImageView imageIcon2, ImageView imageIcon3, ImageView imageIcon4,
      LinearLayout linearLayoutBody, ActivityTitleBarBinding titleBar, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, View divider1, View divider2,
      View divider3, View divider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.frameContainer = frameContainer;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.linearLayoutBody = linearLayoutBody;
    this.titleBar = titleBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * The subclass supplies the body; null is allowed.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);
}
