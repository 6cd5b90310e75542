/*
 * Holds final, typed references to every view of a form layout, mixing EditText, TextView,
 * ImageView, Button and LinearLayout fields. A subclass passes each view once through the
 * constructor, after which the references never change. No inflate helpers or bound variables are
 * declared here, so callers read and write the widgets directly.
 */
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

  /**
   * EditText fields like this one return an Editable from getText(), which can be read with
   * toString() or edited in place.
   */
  @NonNull
  public final EditText approvedLoadText;

  /**
   * Declared as TextView rather than EditText, so getText() gives a CharSequence, not an Editable;
   * the same holds for every TextView field here.
   */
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

  /**
   * A LinearLayout container rather than a leaf widget, so acting on it, e.g. with setVisibility,
   * affects all views inside it at once.
   */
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

  /**
   * Same container role as operationLicenseLayout: one handle for the views grouped inside it.
   */
  @NonNull
  public final LinearLayout roadOperatingPermitLayout;

  @NonNull
  public final EditText roadOperatingPermitText;

  @NonNull
  public final EditText roadTransportCertificateText;

  /**
   * Also a container; changing it changes everything nested in it.
   */
  @NonNull
  public final LinearLayout roadTransportLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Typed TextView, not Button. Any TextView can still take a click listener, so the difference
   * matters only to code that casts to or expects a Button.
   */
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

  /**
   * ImageView fields such as this one take images through setImageBitmap, setImageResource or
   * setImageURI.
   */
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

  /**
   * Parameters run in the same alphabetical order as the fields, and long runs share a type
   * (EditText, TextView). A subclass that passes two of them in swapped order still compiles but
   * binds each name to the other widget.
   */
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
    // Every final field must be assigned here exactly once, or the class fails to compile.
    // @NonNull on the fields is only an annotation and nothing here checks the arguments, so a
    // null passed in stays null.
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
  }
}
