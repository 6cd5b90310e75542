/*
 * Declares the station finish binding type: two buttons, a GridViewEx, an image, a layout, two
 * text views and the included title bar binding. All are exposed as public final fields that the
 * constructor sets once. The view model is held in a protected @Bindable field that only the
 * subclass writes, through setViewModel. The subclass passes the views in this constructor's
 * parameter order, which differs from their slot order.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.task.action.ActionViewModel;
import com.sj56.why.widget.GridViewEx;

public abstract class ActivityStationFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final GridViewEx gridView;

  @NonNull
  public final ImageView imageView;

  /**
   * A binding, not a view: the title bar comes from an included layout and has its own fields and
   * binding passes.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected ActionViewModel mViewModel;

  /**
   * Stores each argument unchanged; the local field count tells the base class how many observable
   * fields the subclass tracks.
   */
  protected ActivityStationFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button confirmButton, GridViewEx gridView,
      ImageView imageView, ActivityTitleBarBinding titleBar, RelativeLayout contentLayout,
      TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.gridView = gridView;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  /**
   * Implemented by the subclass; it is also where that subclass's setVariable sends the view model
   * id.
   */
  public abstract void setViewModel(@Nullable ActionViewModel viewModel);
}
