/*
 * Abstract binding for the application-finished screen. It exposes nine view references, among
 * them a list, an input field and header and bottom areas, and declares one bindable variable, the
 * view model. The implementing subclass passes the views to the constructor in the declared
 * parameter order and implements setViewModel. Callers reach the views through these final fields.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.presentation.user.apply.apply_finish.ApplyFinishViewModel;

public abstract class ActivityApplyFinishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Declared as bindable so a data-binding variable id can route a value to it through
   * setVariable.
   */
  @NonNull public final LinearLayout backButton;
  @NonNull public final TextView basicInfoText;
  @NonNull public final TextView carInfoText;
  @NonNull public final TextView submitButton;

  @Bindable
  protected ApplyFinishViewModel viewModel;

  /**
   * The parameter order differs from the field order. Subclasses must pass arguments by position
   * to match the parameter list.
   */
  protected ActivityApplyFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText inputEdit, LinearLayout bottomLayout, TextView titleText,
      RecyclerView recyclerView, RelativeLayout headerLayout, TextView subtitleText,
      TextView priceText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputEdit = inputEdit;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.actionText = actionText;
    this.backButton = bottomLayout;
    this.basicInfoText = priceText;
    this.carInfoText = actionText;
    this.submitButton = titleText;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ApplyFinishViewModel viewModel);
}
