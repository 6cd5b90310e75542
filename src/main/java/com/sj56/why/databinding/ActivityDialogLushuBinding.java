/*
 * Holds a close button, an address name text and five pairs of a LinearLayout item with a text
 * view as public final fields. The pairs are for store info, park location, guide book, delivery
 * location and special requirement. The protected constructor assigns all twelve once from views
 * its subclass looks up, so callers can read them but never replace them.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogLushuBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnClose;

  /**
   * The five item fields are typed LinearLayout, and the subclass casts slots 9, 7, 5, 11 and 3 to
   * them, so those views must be LinearLayouts.
   */
  @NonNull
  public final android.widget.LinearLayout deliveryLocationItem;

  @NonNull
  public final android.widget.LinearLayout guideBookItem;

  @NonNull
  public final android.widget.LinearLayout parkLocationItem;

  @NonNull
  public final android.widget.LinearLayout specialRequirementItem;

  @NonNull
  public final android.widget.LinearLayout storeInfoItem;

  @NonNull
  public final android.widget.TextView tvAddressName;

  @NonNull
  public final android.widget.TextView tvDeliveryLocation;

  @NonNull
  public final android.widget.TextView tvGuideBook;

  @NonNull
  public final android.widget.TextView tvParkLocation;

  @NonNull
  public final android.widget.TextView tvSpecialRequirement;

  @NonNull
  public final android.widget.TextView tvStoreInfo;

  /**
   * Parameters are alphabetical, so the five item layouts come before the text views named after
   * them.
   */
  protected ActivityDialogLushuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.LinearLayout deliveryLocationItem,
      android.widget.LinearLayout guideBookItem,
      android.widget.LinearLayout parkLocationItem,
      android.widget.LinearLayout specialRequirementItem,
      android.widget.LinearLayout storeInfoItem,
      android.widget.TextView tvAddressName,
      android.widget.TextView tvDeliveryLocation,
      android.widget.TextView tvGuideBook,
      android.widget.TextView tvParkLocation,
      android.widget.TextView tvSpecialRequirement,
      android.widget.TextView tvStoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.deliveryLocationItem = deliveryLocationItem;
    this.guideBookItem = guideBookItem;
    this.parkLocationItem = parkLocationItem;
    this.specialRequirementItem = specialRequirementItem;
    this.storeInfoItem = storeInfoItem;
    this.tvAddressName = tvAddressName;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvGuideBook = tvGuideBook;
    this.tvParkLocation = tvParkLocation;
    this.tvSpecialRequirement = tvSpecialRequirement;
    this.tvStoreInfo = tvStoreInfo;
  }
}
