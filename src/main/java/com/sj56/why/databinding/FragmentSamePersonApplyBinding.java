/*
 * Holds 44 typed view handles for the fragment_same_person_apply form: image views, edit fields,
 * text views, section layouts and two buttons. Each field is final and set once in the
 * constructor. FragmentSamePersonApplyBindingImpl calls that constructor with views it has looked
 * up by id, taking them from a slot order that differs from this parameter order. Many field names
 * differ from the ids they hold, so the subclass's slot table shows which view each field really
 * is. This class declares no inflate factories and no variables.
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
 * Owner-and-driver (same person) information form
 * (layout fragment_same_person_apply). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class FragmentSamePersonApplyBinding extends ViewDataBinding {

  /**
   * Holds the view with id ll_same_bank, which is slot 35.
   */
  @NonNull
  public final LinearLayout bankLayout;

  /**
   * Holds id btn_same_save from slot 44. btnSubmit below is slot 43, and because both are Buttons,
   * swapping them in the constructor call would compile.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankOpenHome;

  @NonNull
  public final EditText etBankOpenName;

  @NonNull
  public final EditText etBankPhone;

  /**
   * Holds id et_same_contact_address, which is slot 19.
   */
  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etIdAddress;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etIssuingUnit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNational;

  /**
   * Holds id et_same_name, which is slot 8.
   */
  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final EditText etQualificationCertificate;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final EditText etUrgentUser;

  @NonNull
  public final EditText etUrgentUserMobile;

  /**
   * Holds id ll_same_id_photos, which is slot 1.
   */
  @NonNull
  public final LinearLayout idPhotoLayout;

  @NonNull
  public final ImageView ivBankCard;

  /**
   * This is a TextView rather than an ImageView, and it holds id iv_del_bank from slot 37.
   */
  @NonNull
  public final TextView ivDeleteBankCard;

  /**
   * A TextView holding id iv_del_idcard_back, which is slot 5.
   */
  @NonNull
  public final TextView ivDeleteIdBack;

  /**
   * A TextView holding id iv_del, which is slot 3.
   */
  @NonNull
  public final TextView ivDeleteIdFront;

  /**
   * A TextView holding id iv_del_self, which is slot 7.
   */
  @NonNull
  public final TextView ivDeleteIdHand;

  /**
   * Holds id iv_id_emblem, which is slot 4.
   */
  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivIdHand;

  /**
   * Holds id iv_operation_card_back from slot 24. ivLicenseFront below holds
   * iv_operation_card_front from slot 23.
   */
  @NonNull
  public final ImageView ivLicenseBack;

  @NonNull
  public final ImageView ivLicenseFront;

  /**
   * A TextView holding id iv_same_scan, which is slot 15.
   */
  @NonNull
  public final TextView ivScan;

  /**
   * Holds id ll_same_license_photos, which is slot 22.
   */
  @NonNull
  public final LinearLayout licensePhotoLayout;

  @NonNull
  public final LinearLayout llIssuingUnit;

  @NonNull
  public final LinearLayout llLicenseEndDate;

  @NonNull
  public final LinearLayout llLicenseStartDate;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llQualificationCertificate;

  @NonNull
  public final TextView tvBank;

  /**
   * A TextView holding id et_owner_city, which is slot 18.
   */
  @NonNull
  public final TextView tvContactCity;

  @NonNull
  public final TextView tvFirstTime;

  /**
   * A TextView holding id et_owner_hj, which is slot 17.
   */
  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvLicenseEndDate;

  @NonNull
  public final TextView tvLicenseStartDate;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvProject;

  /**
   * Parameters follow the order of the field names, not the slot order. There are 15 EditTexts and
   * many TextViews side by side, so an argument placed out of order still compiles and quietly
   * binds the wrong view.
   */
  protected FragmentSamePersonApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankLayout, Button btnSave, Button btnSubmit,
      EditText etBankCard, EditText etBankOpenHome, EditText etBankOpenName, EditText etBankPhone,
      EditText etContactAddress, EditText etIdAddress, EditText etIdCard, EditText etIssuingUnit,
      EditText etMobile, EditText etNational, EditText etOwnerName,
      EditText etQualificationCertificate, EditText etSex, EditText etUrgentUser,
      EditText etUrgentUserMobile, LinearLayout idPhotoLayout, ImageView ivBankCard,
      TextView ivDeleteBankCard, TextView ivDeleteIdBack, TextView ivDeleteIdFront,
      TextView ivDeleteIdHand, ImageView ivIdBack, ImageView ivIdFront, ImageView ivIdHand,
      ImageView ivLicenseBack, ImageView ivLicenseFront, TextView ivScan,
      LinearLayout licensePhotoLayout, LinearLayout llIssuingUnit, LinearLayout llLicenseEndDate,
      LinearLayout llLicenseStartDate, LinearLayout llProject,
      LinearLayout llQualificationCertificate, TextView tvBank, TextView tvContactCity,
      TextView tvFirstTime, TextView tvHomeCity, TextView tvLicenseEndDate,
      TextView tvLicenseStartDate, TextView tvLicenseType, TextView tvProject) {
    // The base constructor must run first. Each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLayout = bankLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etBankCard = etBankCard;
    this.etBankOpenHome = etBankOpenHome;
    this.etBankOpenName = etBankOpenName;
    this.etBankPhone = etBankPhone;
    this.etContactAddress = etContactAddress;
    this.etIdAddress = etIdAddress;
    this.etIdCard = etIdCard;
    this.etIssuingUnit = etIssuingUnit;
    this.etMobile = etMobile;
    this.etNational = etNational;
    this.etOwnerName = etOwnerName;
    this.etQualificationCertificate = etQualificationCertificate;
    this.etSex = etSex;
    this.etUrgentUser = etUrgentUser;
    this.etUrgentUserMobile = etUrgentUserMobile;
    this.idPhotoLayout = idPhotoLayout;
    this.ivBankCard = ivBankCard;
    this.ivDeleteBankCard = ivDeleteBankCard;
    this.ivDeleteIdBack = ivDeleteIdBack;
    this.ivDeleteIdFront = ivDeleteIdFront;
    this.ivDeleteIdHand = ivDeleteIdHand;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivIdHand = ivIdHand;
    this.ivLicenseBack = ivLicenseBack;
    this.ivLicenseFront = ivLicenseFront;
    this.ivScan = ivScan;
    this.licensePhotoLayout = licensePhotoLayout;
    this.llIssuingUnit = llIssuingUnit;
    this.llLicenseEndDate = llLicenseEndDate;
    this.llLicenseStartDate = llLicenseStartDate;
    this.llProject = llProject;
    this.llQualificationCertificate = llQualificationCertificate;
    this.tvBank = tvBank;
    this.tvContactCity = tvContactCity;
    this.tvFirstTime = tvFirstTime;
    this.tvHomeCity = tvHomeCity;
    this.tvLicenseEndDate = tvLicenseEndDate;
    this.tvLicenseStartDate = tvLicenseStartDate;
    this.tvLicenseType = tvLicenseType;
    this.tvProject = tvProject;
  }
}
