/*
 * Holds typed references to the views of the SMS-code login layout and declares two bindable
 * variables, a LoginViewModel and a CodeLoginPresenter, that a concrete subclass must accept. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding,
 * then stores each view it was given, so every view field is fixed once construction ends. The
 * setters are abstract, so the subclass decides how storing a new variable marks the binding for a
 * rebind.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.login.CodeLoginPresenter;
import com.sj56.why.presentation.login.LoginViewModel;
import com.sj56.why.widget.ClearEditText;

/**
 * SMS-code login screen (layout activity_code_login); the tagged views send their clicks to the presenter.
 */
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText cetCode;

  @NonNull
  public final ClearEditText cetImgCode;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imgWxLogin;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final ImageView ivPsd1;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView passwordToggleBtn;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginVersion;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected and without a getter in this class, so only subclasses read it; setViewModel is the
   * only shown way to change it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Like mViewModel, readable only by subclasses and replaced through setPresenter; both variables
   * may be null as the setter parameters allow.
   */
  @Bindable
  protected CodeLoginPresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments arrive already found in the inflated layout and are stored in the same order
   * they are declared.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText cetCode, ClearEditText cetImgCode, ClearEditText cetPhone, AppCompatCheckBox checkbox,
      ImageView imgWxLogin, ImageView clearPhone, ImageView ivPsd, ImageView ivPsd1, LinearLayout llTop,
      TextView passwordToggleBtn, RelativeLayout rlAgreement, TextView sendCode, TextView tvDesign,
      TextView sendCodeBtn, TextView submitText, TextView tvLoginCode, TextView tvLoginVersion,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetCode = cetCode;
    this.cetImgCode = cetImgCode;
    this.cetPhone = cetPhone;
    this.checkbox = checkbox;
    this.imgWxLogin = imgWxLogin;
    this.clearPhone = clearPhone;
    this.ivPsd = ivPsd;
    this.ivPsd1 = ivPsd1;
    this.llTop = llTop;
    this.passwordToggleBtn = passwordToggleBtn;
    this.rlAgreement = rlAgreement;
    this.sendCode = sendCode;
    this.tvDesign = tvDesign;
    this.sendCodeBtn = sendCodeBtn;
    this.submitText = submitText;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginVersion = tvLoginVersion;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the model and records it as changed; a null argument is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Abstract for the same reason as setViewModel: the subclass owns how a new presenter is stored
   * and flagged.
   */
  public abstract void setPresenter(@Nullable CodeLoginPresenter presenter);
}
