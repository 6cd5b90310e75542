/*
 * Keeps final references to the eleven login views and two bindable slots, a LoginViewModel and a
 * LoginPresenter. Each slot has only an abstract setter in this class. The bindable fields lack
 * the m prefix and have no getters, so only subclasses and the package can read them. A subclass
 * passes the views to the protected constructor in its parameter order.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.login.LoginPresenter;
import com.sj56.why.presentation.login.LoginViewModel;
import com.sj56.why.widget.ClearEditText;

/**
 * Password login screen (layout activity_login): phone, password and image-code fields; the tagged image
 * and texts send their clicks to the presenter.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText cetCode;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final ClearEditText cetPwd;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final ImageView ivPsd1;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView tvUserName;

  /**
   * No getter exists here, so this value is reachable only from subclasses and the same package.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Set through the abstract setPresenter. It stays null until a subclass assigns it.
   */
  @Bindable
  protected LoginPresenter presenter;

  /**
   * Arguments map one to one onto the final fields. Three ClearEditTexts, three ImageViews and
   * five TextViews share types, so the caller must keep this order exactly.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText cetCode, ClearEditText cetPhone, ClearEditText cetPwd, ImageView firstImage,
      ImageView ivPsd, ImageView ivPsd1, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetCode = cetCode;
    this.cetPhone = cetPhone;
    this.cetPwd = cetPwd;
    this.firstImage = firstImage;
    this.ivPsd = ivPsd;
    this.ivPsd1 = ivPsd1;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract. How a new model marks the binding dirty is left to the subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setPresenter(@Nullable LoginPresenter presenter);
}
