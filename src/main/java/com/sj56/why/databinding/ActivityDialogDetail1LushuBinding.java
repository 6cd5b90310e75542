/*
 * Holds eight text views as public final fields: a close button, plus views for address name and
 * phone, delivery time slot, vehicle model name, vehicle number and number type, and pass check.
 * They are set once by the constructor of the subclass.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogDetail1LushuBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView tvAddressName;

  @NonNull
  public final android.widget.TextView tvAddressPhone;

  @NonNull
  public final android.widget.TextView tvDeliveryTimeSlot;

  @NonNull
  public final android.widget.TextView tvPassCheck;

  @NonNull
  public final android.widget.TextView tvVehicleModelName;

  @NonNull
  public final android.widget.TextView tvVehicleNumber;

  @NonNull
  public final android.widget.TextView tvVehicleNumberType;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must match views to them by
   * name, not by their place in the layout.
   */
  protected ActivityDialogDetail1LushuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.TextView tvAddressName,
      android.widget.TextView tvAddressPhone,
      android.widget.TextView tvDeliveryTimeSlot,
      android.widget.TextView tvPassCheck,
      android.widget.TextView tvVehicleModelName,
      android.widget.TextView tvVehicleNumber,
      android.widget.TextView tvVehicleNumberType) {
    // The subclass passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvDeliveryTimeSlot = tvDeliveryTimeSlot;
    this.tvPassCheck = tvPassCheck;
    this.tvVehicleModelName = tvVehicleModelName;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleNumberType = tvVehicleNumberType;
  }
}
