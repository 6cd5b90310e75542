/*
 * Declares the start screen binding type: one ImageView exposed as a field and a bindable view
 * model slot that subclasses fill through setViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.init.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected StartViewModel mViewModel;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);
}
