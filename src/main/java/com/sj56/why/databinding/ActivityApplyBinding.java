/*
 * Base binding for the apply menu. It holds five item texts, the back layout and the title bar
 * views, plus a @Bindable ApplyViewModel that the generated subclass turns into click handlers.
 * The two inflate overloads build the view tree and the binding for activity_apply through
 * DataBindingUtil.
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

/** Binding of layout activity_apply. */
public abstract class ActivityApplyBinding extends ViewDataBinding {

  /**
   * Each of the five item texts gets its click listener from the view model during a bind.
   */
  @NonNull
  public final android.widget.TextView goodsApplyItem;

  @NonNull
  public final android.widget.TextView gpsApplyItem;

  @NonNull
  public final android.widget.TextView insuranceApplyItem;

  @NonNull
  public final android.widget.TextView leaveApplyItem;

  @NonNull
  public final android.widget.LinearLayout leftImgIv;

  @NonNull
  public final android.widget.TextView restrictedApplyItem;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Set through setViewModel and stays null until then.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.ApplyViewModel mViewModel;

  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView goodsApplyItem,
      android.widget.TextView gpsApplyItem,
      android.widget.TextView insuranceApplyItem,
      android.widget.TextView leaveApplyItem,
      android.widget.LinearLayout leftImgIv,
      android.widget.TextView restrictedApplyItem,
      android.widget.RelativeLayout titleRl,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsApplyItem = goodsApplyItem;
    this.gpsApplyItem = gpsApplyItem;
    this.insuranceApplyItem = insuranceApplyItem;
    this.leaveApplyItem = leaveApplyItem;
    this.leftImgIv = leftImgIv;
    this.restrictedApplyItem = restrictedApplyItem;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  /**
   * A null value is allowed.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.ApplyViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.ApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_apply, root, attachToRoot);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached
    // until someone adds it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_apply, null, false);
  }
}
