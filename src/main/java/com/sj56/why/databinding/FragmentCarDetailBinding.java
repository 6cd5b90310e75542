/*
 * Declares typed view fields for the car detail layout, plus two inflate helpers. Subclasses such
 * as FragmentCarDetailBindingImpl find the views and pass them to the protected constructor, which
 * stores each one in a public final field. Callers then read those fields directly instead of
 * searching the view tree. Both inflate helpers go through DataBindingUtil, which builds the
 * binding for R.layout.fragment_car_detail.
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

/** Binding of layout fragment_car_detail. */
public abstract class FragmentCarDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText approvedLoadInput;

  @NonNull
  public final android.widget.EditText driverNumberInput;

  /**
   * FragmentCarDetailBindingImpl fills this from the view with id img_bottom, and fills
   * drivingLicenseImage from img_top.
   */
  @NonNull
  public final android.widget.ImageView drivingLicenseBackImage;

  @NonNull
  public final android.widget.ImageView drivingLicenseImage;

  @NonNull
  public final android.widget.TextView energyTypeText;

  @NonNull
  public final android.widget.EditText issueNatureInput;

  @NonNull
  public final android.widget.EditText issueUnitInput;

  @NonNull
  public final android.widget.EditText issueVehicleTypeInput;

  @NonNull
  public final android.widget.TextView issuingDateText;

  @NonNull
  public final android.widget.TextView licenseTypeText;

  /**
   * Filled from the view with id img_other.
   */
  @NonNull
  public final android.widget.ImageView operationLicenseImage;

  @NonNull
  public final android.widget.LinearLayout operationLicenseLayout;

  @NonNull
  public final android.widget.TextView operationTypeText;

  @NonNull
  public final android.widget.TextView registerDateText;

  /**
   * Typed as TextView, so any TextView in the layout, a Button included, satisfies the subclass's
   * cast.
   */
  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView temperatureTypeText;

  @NonNull
  public final android.widget.EditText totalMassInput;

  @NonNull
  public final android.widget.TextView vehicleLengthText;

  @NonNull
  public final android.widget.EditText vehicleNumberInput;

  @NonNull
  public final android.widget.EditText vehicleOwnerInput;

  /**
   * Arguments bind by position, in alphabetical order of the field names. Swapping two arguments
   * of the same type, such as two EditTexts, still compiles but stores each view under the other's
   * name.
   */
  protected FragmentCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText approvedLoadInput,
      android.widget.EditText driverNumberInput,
      android.widget.ImageView drivingLicenseBackImage,
      android.widget.ImageView drivingLicenseImage,
      android.widget.TextView energyTypeText,
      android.widget.EditText issueNatureInput,
      android.widget.EditText issueUnitInput,
      android.widget.EditText issueVehicleTypeInput,
      android.widget.TextView issuingDateText,
      android.widget.TextView licenseTypeText,
      android.widget.ImageView operationLicenseImage,
      android.widget.LinearLayout operationLicenseLayout,
      android.widget.TextView operationTypeText,
      android.widget.TextView registerDateText,
      android.widget.TextView submitButton,
      android.widget.TextView temperatureTypeText,
      android.widget.EditText totalMassInput,
      android.widget.TextView vehicleLengthText,
      android.widget.EditText vehicleNumberInput,
      android.widget.EditText vehicleOwnerInput) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentCarDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedLoadInput = approvedLoadInput;
    this.driverNumberInput = driverNumberInput;
    this.drivingLicenseBackImage = drivingLicenseBackImage;
    this.drivingLicenseImage = drivingLicenseImage;
    this.energyTypeText = energyTypeText;
    this.issueNatureInput = issueNatureInput;
    this.issueUnitInput = issueUnitInput;
    this.issueVehicleTypeInput = issueVehicleTypeInput;
    this.issuingDateText = issuingDateText;
    this.licenseTypeText = licenseTypeText;
    this.operationLicenseImage = operationLicenseImage;
    this.operationLicenseLayout = operationLicenseLayout;
    this.operationTypeText = operationTypeText;
    this.registerDateText = registerDateText;
    this.submitButton = submitButton;
    this.temperatureTypeText = temperatureTypeText;
    this.totalMassInput = totalMassInput;
    this.vehicleLengthText = vehicleLengthText;
    this.vehicleNumberInput = vehicleNumberInput;
    this.vehicleOwnerInput = vehicleOwnerInput;
  }

  /**
   * When root is non-null, its layout params are applied to the inflated root view. attachToRoot
   * decides whether the view is also added to root.
   */
  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the view detached, and the root element's layout attributes
    // are not turned into layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, null, false);
  }
}
