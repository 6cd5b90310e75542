/*
 * Holds typed references to the views of the driver information form and receives them through one
 * protected constructor. FragmentDriverApplyBindingImpl finds each view, casts it and passes it
 * in. The constructor stores every argument in its matching field, then copies ten of those
 * references into a second set of fields.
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
 * Driver information form of the data-collection screens
 * (layout fragment_driver_apply). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class FragmentDriverApplyBinding extends ViewDataBinding {

  /**
   * Filled from et_driver_contact_address by FragmentDriverApplyBindingImpl.
   */
  @NonNull
  public final EditText contactAddressText;

  /**
   * Filled from et_owner_city, while homeCityText is filled from et_owner_hj. Both are cast only
   * to TextView.
   */
  @NonNull
  public final TextView contactCityText;

  @NonNull
  public final EditText driverNameText;

  @NonNull
  public final TextView driverTypeText;

  @NonNull
  public final TextView firstTimeText;

  @NonNull
  public final TextView homeCityText;

  @NonNull
  public final EditText idAddressText;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFrontImage;

  @NonNull
  public final ImageView idCardHandImage;

  @NonNull
  public final EditText idCardText;

  @NonNull
  public final LinearLayout issuingUnitLayout;

  @NonNull
  public final EditText issuingUnitText;

  @NonNull
  public final ImageView licenseBackImage;

  @NonNull
  public final LinearLayout licenseEndDateLayout;

  @NonNull
  public final TextView licenseEndDateText;

  @NonNull
  public final ImageView licenseFrontImage;

  @NonNull
  public final LinearLayout licenseStartDateLayout;

  @NonNull
  public final TextView licenseStartDateText;

  @NonNull
  public final TextView licenseTypeText;

  @NonNull
  public final EditText nationalText;

  @NonNull
  public final LinearLayout normalEntryLayout;

  @NonNull
  public final LinearLayout normalEntryTipLayout;

  @NonNull
  public final LinearLayout ownerNameLayout;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final LinearLayout ownerPhoneLayout;

  @NonNull
  public final EditText ownerPhoneText;

  @NonNull
  public final EditText phoneText;

  /**
   * Filled from tv_driver_project.
   */
  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final LinearLayout qualificationCertificateLayout;

  @NonNull
  public final EditText qualificationCertificateText;

  @NonNull
  public final Button saveButton;

  /**
   * Filled from iv_driver_scan but typed as TextView, so that layout view must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView scanButton;

  @NonNull
  public final EditText sexText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tricycleDriverText;

  @NonNull
  public final LinearLayout tricycleLayout;

  @NonNull
  public final EditText urgentUserMobileText;

  @NonNull
  public final EditText urgentUserText;

  /**
   * Receives the same reference as idCardFrontImage. It has no constructor parameter of its own.
   */
  @NonNull public final ImageView ivIdNumberFront;
  @NonNull public final ImageView ivIdNumberBack;
  @NonNull public final ImageView ivIdNumberHand;
  /**
   * ivCardFront and ivCardBack share licenseFrontImage and licenseBackImage, so an image set
   * through either name shows on the same view.
   */
  @NonNull public final ImageView ivCardFront;
  @NonNull public final ImageView ivCardBack;
  /**
   * etName through etAddress share, in order, driverNameText, idCardText, sexText, nationalText
   * and idAddressText.
   */
  @NonNull public final EditText etName;
  @NonNull public final EditText etIdNumber;
  @NonNull public final EditText etSex;
  @NonNull public final EditText etNationality;
  @NonNull public final EditText etAddress;

  /**
   * Takes 39 views in alphabetical order of field name. They bind by position, so swapping two
   * views of the same type compiles but stores them under the wrong names.
   */
  protected FragmentDriverApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactAddressText, TextView contactCityText, EditText driverNameText,
      TextView driverTypeText, TextView firstTimeText, TextView homeCityText,
      EditText idAddressText, ImageView idCardBackImage, ImageView idCardFrontImage,
      ImageView idCardHandImage, EditText idCardText, LinearLayout issuingUnitLayout,
      EditText issuingUnitText, ImageView licenseBackImage, LinearLayout licenseEndDateLayout,
      TextView licenseEndDateText, ImageView licenseFrontImage,
      LinearLayout licenseStartDateLayout, TextView licenseStartDateText, TextView licenseTypeText,
      EditText nationalText, LinearLayout normalEntryLayout, LinearLayout normalEntryTipLayout,
      LinearLayout ownerNameLayout, TextView ownerNameText, LinearLayout ownerPhoneLayout,
      EditText ownerPhoneText, EditText phoneText, TextView projectNameText,
      LinearLayout qualificationCertificateLayout, EditText qualificationCertificateText,
      Button saveButton, TextView scanButton, EditText sexText, Button submitButton,
      TextView tricycleDriverText, LinearLayout tricycleLayout, EditText urgentUserMobileText,
      EditText urgentUserText) {
    // FragmentDriverApplyBindingImpl passes 0 here, since it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAddressText = contactAddressText;
    this.contactCityText = contactCityText;
    this.driverNameText = driverNameText;
    this.driverTypeText = driverTypeText;
    this.firstTimeText = firstTimeText;
    this.homeCityText = homeCityText;
    this.idAddressText = idAddressText;
    this.idCardBackImage = idCardBackImage;
    this.idCardFrontImage = idCardFrontImage;
    this.idCardHandImage = idCardHandImage;
    this.idCardText = idCardText;
    this.issuingUnitLayout = issuingUnitLayout;
    this.issuingUnitText = issuingUnitText;
    this.licenseBackImage = licenseBackImage;
    this.licenseEndDateLayout = licenseEndDateLayout;
    this.licenseEndDateText = licenseEndDateText;
    this.licenseFrontImage = licenseFrontImage;
    this.licenseStartDateLayout = licenseStartDateLayout;
    this.licenseStartDateText = licenseStartDateText;
    this.licenseTypeText = licenseTypeText;
    this.nationalText = nationalText;
    this.normalEntryLayout = normalEntryLayout;
    this.normalEntryTipLayout = normalEntryTipLayout;
    this.ownerNameLayout = ownerNameLayout;
    this.ownerNameText = ownerNameText;
    this.ownerPhoneLayout = ownerPhoneLayout;
    this.ownerPhoneText = ownerPhoneText;
    this.phoneText = phoneText;
    this.projectNameText = projectNameText;
    this.qualificationCertificateLayout = qualificationCertificateLayout;
    this.qualificationCertificateText = qualificationCertificateText;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.sexText = sexText;
    this.submitButton = submitButton;
    this.tricycleDriverText = tricycleDriverText;
    this.tricycleLayout = tricycleLayout;
    this.urgentUserMobileText = urgentUserMobileText;
    this.urgentUserText = urgentUserText;
    // The alias fields copy parameters rather than receive new views. After construction,
    // ivIdNumberFront == idCardFrontImage holds, and the same is true for each of the ten pairs.
    this.ivIdNumberFront = idCardFrontImage;
    this.ivIdNumberBack = idCardBackImage;
    this.ivIdNumberHand = idCardHandImage;
    this.ivCardFront = licenseFrontImage;
    this.ivCardBack = licenseBackImage;
    this.etName = driverNameText;
    this.etIdNumber = idCardText;
    this.etSex = sexText;
    this.etNationality = nationalText;
    this.etAddress = idAddressText;
  }
}
