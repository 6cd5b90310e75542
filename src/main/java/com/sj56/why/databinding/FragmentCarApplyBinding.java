package com.sj56.why.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Vehicle information form of the data-collection screens
 * (layout fragment_car_apply). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class FragmentCarApplyBinding extends ViewDataBinding {

  @NonNull
  public final EditText approvedLoadText;

  @NonNull
  public final TextView cooperationMethodText;

  @NonNull
  public final EditText driverNumberText;

  @NonNull
  public final ImageView drivingLicenseImage;

  @NonNull
  public final TextView energyTypeText;

  @NonNull
  public final EditText insideHeightText;

  @NonNull
  public final EditText insideLengthText;

  @NonNull
  public final EditText insideWidthText;

  @NonNull
  public final EditText issueNatureText;

  @NonNull
  public final EditText issueUnitText;

  @NonNull
  public final EditText issueVehicleTypeText;

  @NonNull
  public final TextView issuingDateText;

  @NonNull
  public final TextView licenseTypeText;

  @NonNull
  public final ImageView operationLicenseImage;

  @NonNull
  public final LinearLayout operationLicenseLayout;

  @NonNull
  public final TextView operationTypeText;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final EditText ownerPhoneText;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView registerDateText;

  @NonNull
  public final LinearLayout roadOperatingPermitLayout;

  @NonNull
  public final EditText roadOperatingPermitText;

  @NonNull
  public final EditText roadTransportCertificateText;

  @NonNull
  public final LinearLayout roadTransportLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView temperatureTypeText;

  @NonNull
  public final EditText totalMassText;

  @NonNull
  public final TextView vehicleClassifyText;

  @NonNull
  public final ImageView vehicleFrontImage;

  @NonNull
  public final TextView vehicleLengthText;

  @NonNull
  public final EditText vehicleNumberText;

  @NonNull
  public final EditText vehicleOwnerText;

  @NonNull
  public final ImageView vehicleRearImage;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull public final TextView g;
  @NonNull public final TextView d;
  @NonNull public final ImageView l;
  @NonNull public final ImageView o;
  @NonNull public final ImageView n;
  @NonNull public final LinearLayout q;
  @NonNull public final ImageView m;
  @NonNull public final EditText c;
  @NonNull public final EditText a;
  @NonNull public final EditText w;
  @NonNull public final EditText e;
  @NonNull public final EditText f;
  @NonNull public final EditText B;
  @NonNull public final TextView C;
  @NonNull public final TextView N;
  @NonNull public final TextView u;
  @NonNull public final TextView y;
  @NonNull public final EditText b;
  @NonNull public final TextView E;
  @NonNull public final TextView v;
  @NonNull public final TextView t;
  @NonNull public final TextView J;
  @NonNull public final TextView I;
  @NonNull public final TextView M;
  @NonNull public final TextView L;
  @NonNull public final EditText O;
  @NonNull public final EditText D;
  @NonNull public final EditText F;
  @NonNull public final EditText H;
  @NonNull public final EditText G;
  @NonNull public final LinearLayout r;
  @NonNull public final EditText A;
  @NonNull public final LinearLayout s;
  @NonNull public final EditText z;
  @NonNull public final Button x;
  @NonNull public final Button K;

  protected FragmentCarApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText approvedLoadText, TextView cooperationMethodText, EditText driverNumberText,
      ImageView drivingLicenseImage, TextView energyTypeText, EditText insideHeightText,
      EditText insideLengthText, EditText insideWidthText, EditText issueNatureText,
      EditText issueUnitText, EditText issueVehicleTypeText, TextView issuingDateText,
      TextView licenseTypeText, ImageView operationLicenseImage,
      LinearLayout operationLicenseLayout, TextView operationTypeText, TextView ownerNameText,
      EditText ownerPhoneText, LinearLayout photoLayout, TextView projectNameText,
      TextView registerDateText, LinearLayout roadOperatingPermitLayout,
      EditText roadOperatingPermitText, EditText roadTransportCertificateText,
      LinearLayout roadTransportLayout, Button saveButton, TextView scanButton,
      Button submitButton, TextView temperatureTypeText, EditText totalMassText,
      TextView vehicleClassifyText, ImageView vehicleFrontImage, TextView vehicleLengthText,
      EditText vehicleNumberText, EditText vehicleOwnerText, ImageView vehicleRearImage,
      TextView vehicleTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedLoadText = approvedLoadText;
    this.cooperationMethodText = cooperationMethodText;
    this.driverNumberText = driverNumberText;
    this.drivingLicenseImage = drivingLicenseImage;
    this.energyTypeText = energyTypeText;
    this.insideHeightText = insideHeightText;
    this.insideLengthText = insideLengthText;
    this.insideWidthText = insideWidthText;
    this.issueNatureText = issueNatureText;
    this.issueUnitText = issueUnitText;
    this.issueVehicleTypeText = issueVehicleTypeText;
    this.issuingDateText = issuingDateText;
    this.licenseTypeText = licenseTypeText;
    this.operationLicenseImage = operationLicenseImage;
    this.operationLicenseLayout = operationLicenseLayout;
    this.operationTypeText = operationTypeText;
    this.ownerNameText = ownerNameText;
    this.ownerPhoneText = ownerPhoneText;
    this.photoLayout = photoLayout;
    this.projectNameText = projectNameText;
    this.registerDateText = registerDateText;
    this.roadOperatingPermitLayout = roadOperatingPermitLayout;
    this.roadOperatingPermitText = roadOperatingPermitText;
    this.roadTransportCertificateText = roadTransportCertificateText;
    this.roadTransportLayout = roadTransportLayout;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.submitButton = submitButton;
    this.temperatureTypeText = temperatureTypeText;
    this.totalMassText = totalMassText;
    this.vehicleClassifyText = vehicleClassifyText;
    this.vehicleFrontImage = vehicleFrontImage;
    this.vehicleLengthText = vehicleLengthText;
    this.vehicleNumberText = vehicleNumberText;
    this.vehicleOwnerText = vehicleOwnerText;
    this.vehicleRearImage = vehicleRearImage;
    this.vehicleTypeText = vehicleTypeText;
    this.g = scanButton;
    this.d = projectNameText;
    this.l = drivingLicenseImage;
    this.o = vehicleFrontImage;
    this.n = vehicleRearImage;
    this.q = operationLicenseLayout;
    this.m = operationLicenseImage;
    this.c = vehicleNumberText;
    this.a = driverNumberText;
    this.w = vehicleOwnerText;
    this.e = issueNatureText;
    this.f = issueVehicleTypeText;
    this.B = issueUnitText;
    this.C = issuingDateText;
    this.N = registerDateText;
    this.u = vehicleClassifyText;
    this.y = ownerNameText;
    this.b = ownerPhoneText;
    this.E = cooperationMethodText;
    this.v = vehicleTypeText;
    this.t = vehicleLengthText;
    this.J = licenseTypeText;
    this.I = energyTypeText;
    this.M = operationTypeText;
    this.L = temperatureTypeText;
    this.O = totalMassText;
    this.D = approvedLoadText;
    this.F = insideLengthText;
    this.H = insideWidthText;
    this.G = insideHeightText;
    this.r = roadTransportLayout;
    this.A = roadTransportCertificateText;
    this.s = roadOperatingPermitLayout;
    this.z = roadOperatingPermitText;
    this.x = submitButton;
    this.K = saveButton;
  }
}
