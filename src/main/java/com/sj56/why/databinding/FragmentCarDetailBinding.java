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
  /** Same view as driverNumberInput. */
  @NonNull
  public final android.widget.EditText a;

  @NonNull
  public final android.widget.ImageView drivingLicenseBackImage;
  /** Same view as drivingLicenseBackImage. */
  @NonNull
  public final android.widget.ImageView i;

  @NonNull
  public final android.widget.ImageView drivingLicenseImage;
  /** Same view as drivingLicenseImage. */
  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.TextView energyTypeText;

  @NonNull
  public final android.widget.EditText issueNatureInput;
  /** Same view as issueNatureInput. */
  @NonNull
  public final android.widget.EditText d;

  @NonNull
  public final android.widget.EditText issueUnitInput;

  @NonNull
  public final android.widget.EditText issueVehicleTypeInput;
  /** Same view as issueVehicleTypeInput. */
  @NonNull
  public final android.widget.EditText e;

  @NonNull
  public final android.widget.TextView issuingDateText;
  /** Same view as issuingDateText. */
  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView licenseTypeText;

  @NonNull
  public final android.widget.ImageView operationLicenseImage;
  /** Same view as operationLicenseImage. */
  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.LinearLayout operationLicenseLayout;

  @NonNull
  public final android.widget.TextView operationTypeText;

  @NonNull
  public final android.widget.TextView registerDateText;
  /** Same view as registerDateText. */
  @NonNull
  public final android.widget.TextView w;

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
  /** Same view as vehicleNumberInput. */
  @NonNull
  public final android.widget.EditText b;

  @NonNull
  public final android.widget.EditText vehicleOwnerInput;
  /** Same view as vehicleOwnerInput. */
  @NonNull
  public final android.widget.EditText o;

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
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedLoadInput = approvedLoadInput;
    this.driverNumberInput = driverNumberInput;
    this.a = driverNumberInput;
    this.drivingLicenseBackImage = drivingLicenseBackImage;
    this.i = drivingLicenseBackImage;
    this.drivingLicenseImage = drivingLicenseImage;
    this.k = drivingLicenseImage;
    this.energyTypeText = energyTypeText;
    this.issueNatureInput = issueNatureInput;
    this.d = issueNatureInput;
    this.issueUnitInput = issueUnitInput;
    this.issueVehicleTypeInput = issueVehicleTypeInput;
    this.e = issueVehicleTypeInput;
    this.issuingDateText = issuingDateText;
    this.q = issuingDateText;
    this.licenseTypeText = licenseTypeText;
    this.operationLicenseImage = operationLicenseImage;
    this.j = operationLicenseImage;
    this.operationLicenseLayout = operationLicenseLayout;
    this.operationTypeText = operationTypeText;
    this.registerDateText = registerDateText;
    this.w = registerDateText;
    this.submitButton = submitButton;
    this.temperatureTypeText = temperatureTypeText;
    this.totalMassInput = totalMassInput;
    this.vehicleLengthText = vehicleLengthText;
    this.vehicleNumberInput = vehicleNumberInput;
    this.b = vehicleNumberInput;
    this.vehicleOwnerInput = vehicleOwnerInput;
    this.o = vehicleOwnerInput;
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, null, false);
  }
}
