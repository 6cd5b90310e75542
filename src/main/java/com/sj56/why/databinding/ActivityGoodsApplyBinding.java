/*
 * Declares the goods application screen's binding: five view references, the included title bar
 * binding and a GoodsApplyViewModel variable. Callers create it through the two inflate methods,
 * which go through DataBindingUtil with this layout's id, and then set the model through
 * setViewModel.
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

/** Binding of layout activity_goods_apply. */
public abstract class ActivityGoodsApplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText applyNumEdit;

  @NonNull
  public final android.widget.ImageView clearDriverButton;

  /**
   * In the subclass, this field and materialNameText get click listeners that call the view
   * model's picker methods; the listeners are cleared while the model is null.
   */
  @NonNull
  public final android.widget.EditText driverNameText;

  @NonNull
  public final android.widget.EditText materialNameText;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * This is a nested binding, so its views are reached through its own fields.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyViewModel mViewModel;

  protected ActivityGoodsApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText applyNumEdit,
      android.widget.ImageView clearDriverButton,
      android.widget.EditText driverNameText,
      android.widget.EditText materialNameText,
      android.widget.TextView submitButton,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyNumEdit = applyNumEdit;
    this.clearDriverButton = clearDriverButton;
    this.driverNameText = driverNameText;
    this.materialNameText = materialNameText;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_goods_apply, root, attachToRoot);
  }

  @NonNull
  public static ActivityGoodsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved at inflation and the
    // view stays unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_goods_apply, null, false);
  }
}
