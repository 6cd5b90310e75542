/*
 * Declares the station report binding type: three buttons, two images and an included title bar
 * binding, all exposed as public final fields, plus a protected bindable view model that
 * subclasses write through setViewModel. The constructor only stores what it is given, so any view
 * lookup must happen before it is called.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.task.action.ActionViewModel;

public abstract class ActivityStationReportBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Holds the included layout's binding rather than a view, so callers reach the title bar's views
   * through it.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @Bindable
  protected ActionViewModel mViewModel;

  protected ActivityStationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      ImageView firstImage, ImageView secondImage, ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ActionViewModel viewModel);
}
