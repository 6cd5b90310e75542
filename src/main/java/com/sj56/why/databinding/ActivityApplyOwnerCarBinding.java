/*
 * Abstract binding for the owner's car-details screen. It exposes a root layout, a title bar area,
 * title text, two text views and a list, and declares two bindable variables, a presenter and a
 * view model. The implementing subclass receives the views through the constructor and implements
 * both setters. Callers use setPresenter and setViewModel, or setVariable with the matching ids,
 * to attach the objects the layout's expressions read.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.presentation.user.apply.owner.car.ApplyOwnerCarMessagePresenter;
import com.sj56.why.presentation.user.apply.owner.car.ApplyOwnerCarMessageViewModel;

public abstract class ActivityApplyOwnerCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Both variables are protected and bindable, so expressions in the layout can read them and the
   * setters in the subclass control when a rebind is scheduled.
   */
  @NonNull public final TextView submitText;
  @NonNull public final TextView btnSubmit;
  @NonNull public final TextView cancelText;

  @Bindable
  protected ApplyOwnerCarMessagePresenter mPresenter;

  @Bindable
  protected ApplyOwnerCarMessageViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations, so the subclass must pass
   * them by position.
   */
  protected ActivityApplyOwnerCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, RecyclerView recyclerView,
      RelativeLayout titleBar, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.submitText = this.btnSubmit = titleText;
    this.cancelText = secondText;
  }

  /**
   * Both setters accept null, and the layout's expressions then see no presenter or view model.
   */
  public abstract void setPresenter(@Nullable ApplyOwnerCarMessagePresenter presenter);

  public abstract void setViewModel(@Nullable ApplyOwnerCarMessageViewModel viewModel);
}
