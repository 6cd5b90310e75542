/*
 * Holds typed references to the 36 views of the fragment_user_info layout, plus two bindable
 * variables: a UserPresenter and a UserViewModel. FragmentUserInfoBindingImpl resolves each view
 * from an array slot and passes it to the constructor in field declaration order. Its setPresenter
 * attaches the presenter's onClick to every field whose name starts with btn. The inflate helpers
 * hand the layout id to DataBindingUtil and return the binding typed as this class.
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

/** Binding of layout fragment_user_info. */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * This is a FrameLayout, not a Button. It, along with the other 16 btn-named fields, receives
   * the one listener that the subclass's setPresenter installs; no other field gets a listener.
   */
  @NonNull
  public final android.widget.FrameLayout btnSetUserHeader;

  /**
   * The binding never sets this header image or the user name text below; callers must fill both.
   */
  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * layoutStar is in slot 4 and holds no binding logic. Its visibility is whatever the layout
   * declares until a caller changes it.
   */
  @NonNull
  public final android.widget.LinearLayout layoutStar;

  /**
   * ivStar1 to ivStar5 are five separate ImageViews in slots 5 to 9. The binding assigns them no
   * drawable.
   */
  @NonNull
  public final android.widget.ImageView ivStar1;

  @NonNull
  public final android.widget.ImageView ivStar2;

  @NonNull
  public final android.widget.ImageView ivStar3;

  @NonNull
  public final android.widget.ImageView ivStar4;

  @NonNull
  public final android.widget.ImageView ivStar5;

  @NonNull
  public final android.widget.LinearLayout layoutPercent;

  /**
   * This ProgressBar is in slot 11 and tvPercent in slot 12. Neither receives a value from the
   * binding.
   */
  @NonNull
  public final android.widget.ProgressBar progressPercent;

  @NonNull
  public final android.widget.TextView tvPercent;

  /**
   * layoutRoleOne, layoutDefaultRole, layoutExtra and layoutStructure are plain LinearLayouts with
   * no listener; only their btn-named children react to clicks.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRoleOne;

  @NonNull
  public final android.widget.LinearLayout btnMyDetail;

  @NonNull
  public final android.widget.LinearLayout btnApply;

  @NonNull
  public final android.widget.LinearLayout btnMyContact;

  @NonNull
  public final android.widget.LinearLayout btnMyLeft;

  @NonNull
  public final android.widget.LinearLayout layoutDefaultRole;

  @NonNull
  public final android.widget.LinearLayout btnSetUserNumber;

  @NonNull
  public final android.widget.LinearLayout btnRisk;

  @NonNull
  public final android.widget.LinearLayout layoutExtra;

  @NonNull
  public final android.widget.LinearLayout btnMyStatement;

  @NonNull
  public final android.widget.LinearLayout btnRewardRecord;

  @NonNull
  public final android.widget.LinearLayout btnComplaint;

  @NonNull
  public final android.widget.LinearLayout btnStar;

  /**
   * lineStar and lineStructure are typed only as View, so callers can use nothing beyond View
   * methods on them, such as setVisibility.
   */
  @NonNull
  public final android.view.View lineStar;

  @NonNull
  public final android.widget.LinearLayout layoutStructure;

  @NonNull
  public final android.widget.LinearLayout btnStructure;

  @NonNull
  public final android.view.View lineStructure;

  @NonNull
  public final android.widget.LinearLayout btnUserSetPsd;

  /**
   * tvSetPsd is a TextView in slot 31, while its neighbour btnUserSetPsd is the clickable
   * LinearLayout.
   */
  @NonNull
  public final android.widget.TextView tvSetPsd;

  @NonNull
  public final android.widget.LinearLayout btnBulletin;

  /**
   * This ImageView is in slot 33; the binding does not change its visibility or image.
   */
  @NonNull
  public final android.widget.ImageView ivNoticeDot;

  @NonNull
  public final android.widget.LinearLayout btnShare;

  @NonNull
  public final android.widget.LinearLayout btnMySet;

  @NonNull
  public final android.widget.LinearLayout btnAbout;

  /**
   * The subclass's setPresenter writes this field and rewires all click listeners in the same
   * call. getPresenter returns the last presenter passed, or null.
   */
  @Bindable
  protected com.sj56.why.presentation.main.user.UserPresenter mPresenter;

  /**
   * setViewModel stores this without marking the binding dirty, so changing it triggers no rebind.
   */
  @Bindable
  protected com.sj56.why.presentation.main.user.UserViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name. The subclass must pass the views in
   * exactly this order: many neighbours share a type, so a swap would compile but point a field at
   * the wrong view.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout btnSetUserHeader, android.widget.ImageView ivHeader, android.widget.TextView tvUserName, android.widget.LinearLayout layoutStar, android.widget.ImageView ivStar1, android.widget.ImageView ivStar2, android.widget.ImageView ivStar3, android.widget.ImageView ivStar4, android.widget.ImageView ivStar5, android.widget.LinearLayout layoutPercent, android.widget.ProgressBar progressPercent, android.widget.TextView tvPercent, android.widget.LinearLayout layoutRoleOne, android.widget.LinearLayout btnMyDetail, android.widget.LinearLayout btnApply, android.widget.LinearLayout btnMyContact, android.widget.LinearLayout btnMyLeft, android.widget.LinearLayout layoutDefaultRole, android.widget.LinearLayout btnSetUserNumber, android.widget.LinearLayout btnRisk, android.widget.LinearLayout layoutExtra, android.widget.LinearLayout btnMyStatement, android.widget.LinearLayout btnRewardRecord, android.widget.LinearLayout btnComplaint, android.widget.LinearLayout btnStar, android.view.View lineStar, android.widget.LinearLayout layoutStructure, android.widget.LinearLayout btnStructure, android.view.View lineStructure, android.widget.LinearLayout btnUserSetPsd, android.widget.TextView tvSetPsd, android.widget.LinearLayout btnBulletin, android.widget.ImageView ivNoticeDot, android.widget.LinearLayout btnShare, android.widget.LinearLayout btnMySet, android.widget.LinearLayout btnAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetUserHeader = btnSetUserHeader;
    this.ivHeader = ivHeader;
    this.tvUserName = tvUserName;
    this.layoutStar = layoutStar;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.layoutPercent = layoutPercent;
    this.progressPercent = progressPercent;
    this.tvPercent = tvPercent;
    this.layoutRoleOne = layoutRoleOne;
    this.btnMyDetail = btnMyDetail;
    this.btnApply = btnApply;
    this.btnMyContact = btnMyContact;
    this.btnMyLeft = btnMyLeft;
    this.layoutDefaultRole = layoutDefaultRole;
    this.btnSetUserNumber = btnSetUserNumber;
    this.btnRisk = btnRisk;
    this.layoutExtra = layoutExtra;
    this.btnMyStatement = btnMyStatement;
    this.btnRewardRecord = btnRewardRecord;
    this.btnComplaint = btnComplaint;
    this.btnStar = btnStar;
    this.lineStar = lineStar;
    this.layoutStructure = layoutStructure;
    this.btnStructure = btnStructure;
    this.lineStructure = lineStructure;
    this.btnUserSetPsd = btnUserSetPsd;
    this.tvSetPsd = tvSetPsd;
    this.btnBulletin = btnBulletin;
    this.ivNoticeDot = ivNoticeDot;
    this.btnShare = btnShare;
    this.btnMySet = btnMySet;
    this.btnAbout = btnAbout;
  }

  /**
   * The implementation attaches listeners at once, on the calling thread, rather than deferring
   * them to executeBindings.
   */
  public abstract void setPresenter(@Nullable com.sj56.why.presentation.main.user.UserPresenter presenter);

  @Nullable
  public com.sj56.why.presentation.main.user.UserPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation only stores the argument.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.main.user.UserViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.main.user.UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply to the root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, null, false);
  }
}
