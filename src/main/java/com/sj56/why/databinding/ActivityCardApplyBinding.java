/*
 * Holds typed references to a card application form's views, along with a bindable
 * CardApplyViewModel. The views are two card type buttons, a price field, a vehicle label, a
 * submit button, a type row and the included title bar. The static inflate methods go through
 * DataBindingUtil, which returns the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setViewModel, while getViewModel reads the shared
 * mViewModel field.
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

/** Binding of layout activity_card_apply. The vehicle row opens the view model's car picker. */
public abstract class ActivityCardApplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView electricCardButton;

  @NonNull
  public final android.widget.TextView oilCardButton;

  /**
   * This is the only editable view. Nothing in this binding writes to it or reads from it, so its
   * input is read from this field directly.
   */
  @NonNull
  public final android.widget.EditText priceEdit;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.LinearLayout typeLayout;

  @NonNull
  public final android.widget.TextView vehicleText;

  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyViewModel mViewModel;

  protected ActivityCardApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView electricCardButton,
      android.widget.TextView oilCardButton,
      android.widget.EditText priceEdit,
      android.widget.TextView submitButton,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.LinearLayout typeLayout,
      android.widget.TextView vehicleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricCardButton = electricCardButton;
    this.oilCardButton = oilCardButton;
    this.priceEdit = priceEdit;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.typeLayout = typeLayout;
    this.vehicleText = vehicleText;
  }

  /**
   * Null is accepted. Because the view model is what supplies the vehicle row's action, passing
   * null removes that action on the next rebind.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_apply, root, attachToRoot);
  }

  /**
   * Behaves like the three-argument form with a null root and false, so the returned root view has
   * no parent until the caller places it.
   */
  @NonNull
  public static ActivityCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_apply, null, false);
  }
}
