/*
 * Declares typed handles for the eight views of the phone-change layout plus two bindable slots: a
 * view model and a presenter. It also inflates the layout through DataBindingUtil. Callers
 * inflate, then set either slot through its abstract setter. The subclass stores each slot and
 * requests a rebind; only the presenter is used there, to route clicks.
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

/** Binding of layout activity_change_phone_num. */
public abstract class ActivityChangePhoneNumBinding extends ViewDataBinding {

  /**
   * The back button is a LinearLayout, so it is clicked as a container rather than as a button
   * widget.
   */
  @NonNull
  public final android.widget.LinearLayout backButton;

  /**
   * An ImageView that, like the send-code and submit buttons, gets the presenter's click handler
   * in the subclass.
   */
  @NonNull
  public final android.widget.ImageView captchaImage;

  @NonNull
  public final android.widget.TextView currentPhoneText;

  /**
   * Three separate EditText fields hold the image code, the phone number and the SMS code.
   */
  @NonNull
  public final android.widget.EditText imageCodeEdit;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView sendCodeButton;

  @NonNull
  public final android.widget.EditText smsCodeEdit;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Holds the view model last set; getViewModel returns null before that.
   */
  @Bindable
  protected com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumViewModel mViewModel;

  /**
   * The wildcard type accepts a presenter with any type argument; getPresenter returns null until
   * setPresenter is called.
   */
  @Bindable
  protected com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumPresenter<?> mPresenter;

  /**
   * Fields are assigned in alphabetical order, not in the order of their mapped slots.
   */
  protected ActivityChangePhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backButton,
      android.widget.ImageView captchaImage,
      android.widget.TextView currentPhoneText,
      android.widget.EditText imageCodeEdit,
      android.widget.EditText phoneEdit,
      android.widget.TextView sendCodeButton,
      android.widget.EditText smsCodeEdit,
      android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.captchaImage = captchaImage;
    this.currentPhoneText = currentPhoneText;
    this.imageCodeEdit = imageCodeEdit;
    this.phoneEdit = phoneEdit;
    this.sendCodeButton = sendCodeButton;
    this.smsCodeEdit = smsCodeEdit;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting a presenter changes the click handler used on the next bind.
   */
  public abstract void setPresenter(@Nullable com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumPresenter<?> presenter);

  @Nullable
  public com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumPresenter<?> getPresenter() {
    return mPresenter;
  }

  /**
   * Only layout parameters come from root when attachToRoot is false.
   */
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_change_phone_num, root, attachToRoot);
  }

  /**
   * Uses no parent and no attachment, so the caller adds the root view.
   */
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_change_phone_num, null, false);
  }
}
