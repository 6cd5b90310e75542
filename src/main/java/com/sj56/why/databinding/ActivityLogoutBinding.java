/*
 * Holds the logout screen's views, most of them under two field names. The constructor assigns the
 * same argument to both fields of each of six pairs, so, for example, checkbox and agreeCheckBox
 * refer to one CheckBox object. rlHeader, titleRl and titleTv have no alias. No bindable variable
 * is declared, and a subclass supplies nine views through the protected constructor.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_logout (its Impl is ActivityLogoutBindingImpl). */
public abstract class ActivityLogoutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox checkbox;
  /** Same view as checkbox. */
  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final com.sj56.why.utils.CircleImageView headerIv;
  /** Same view as headerIv. */
  @NonNull
  public final com.sj56.why.utils.CircleImageView headImage;

  @NonNull
  public final android.widget.LinearLayout leftImgIv;
  /** Same view as leftImgIv. */
  @NonNull
  public final android.widget.LinearLayout backLayout;

  @NonNull
  public final android.widget.RelativeLayout rlHeader;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvLogout;
  /** Same view as tvLogout. */
  @NonNull
  public final android.widget.TextView nextText;

  @NonNull
  public final android.widget.TextView tvPhone;
  /** Same view as tvPhone. */
  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView tvXy;
  /** Same view as tvXy. */
  @NonNull
  public final android.widget.TextView agreementText;

  /**
   * Nine views fill fifteen fields. Because each alias shares its reference, a change made through
   * nextText is visible through tvLogout.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      com.sj56.why.utils.CircleImageView headerIv,
      android.widget.LinearLayout leftImgIv,
      android.widget.RelativeLayout rlHeader,
      android.widget.RelativeLayout titleRl,
      android.widget.TextView titleTv,
      android.widget.TextView tvLogout,
      android.widget.TextView tvPhone,
      android.widget.TextView tvXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    // Aliasing happens here, not in the view tree. Both names of a pair must come from the same
    // parameter to stay identical.
    this.agreeCheckBox = checkbox;
    this.headerIv = headerIv;
    this.headImage = headerIv;
    this.leftImgIv = leftImgIv;
    this.backLayout = leftImgIv;
    this.rlHeader = rlHeader;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvLogout = tvLogout;
    this.nextText = tvLogout;
    this.tvPhone = tvPhone;
    this.phoneText = tvPhone;
    this.tvXy = tvXy;
    this.agreementText = tvXy;
  }
}
