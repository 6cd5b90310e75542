/*
 * Declares the user-information binding: five LinearLayout sections and an included title bar
 * arrive through the constructor, plus a bindable UserInfoViewModel that the subclass sets.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.presentation.user.mine.UserInfoViewModel;

/**
 * User information screen (layout activity_user_info); the tagged texts show the view model's values.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * A nested binding for the included title bar layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout layoutIdentityInfo;

  @NonNull
  public final LinearLayout layoutStartWorktime;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutWorkingYears;

  @NonNull
  public final LinearLayout layoutHead;

  /**
   * Read only by subclasses, since this class exposes no getter; they write it in setViewModel.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The parameter order decides which argument lands in which field, so a subclass must pass them
   * in this sequence.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBarBinding titleBar, LinearLayout layoutIdentityInfo, LinearLayout layoutStartWorktime,
      LinearLayout layoutAccount, LinearLayout layoutWorkingYears, LinearLayout layoutHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layoutIdentityInfo = layoutIdentityInfo;
    this.layoutStartWorktime = layoutStartWorktime;
    this.layoutAccount = layoutAccount;
    this.layoutWorkingYears = layoutWorkingYears;
    this.layoutHead = layoutHead;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}
