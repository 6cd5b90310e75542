/*
 * Holds typed references to the views of layout fragment_my_detail: layouts, edit fields, text
 * views and image views. FragmentMyDetailBindingImpl finds each view by id and passes it to the
 * constructor. The constructor stores each view once under its own name and, for eleven of them,
 * again under a second name. The two inflate methods build the layout through DataBindingUtil and
 * return the binding typed as this class.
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

/** Binding of layout fragment_my_detail. */
public abstract class FragmentMyDetailBinding extends ViewDataBinding {

  /**
   * The three c1 layouts come from ids c1_first_layout, c1_second_layout and c1_third_layout,
   * which are slots 13 to 15 in the implementation.
   */
  @NonNull
  public final android.widget.LinearLayout c1FirstLayout;

  @NonNull
  public final android.widget.LinearLayout c1SecondLayout;

  @NonNull
  public final android.widget.LinearLayout c1ThirdLayout;

  /**
   * A TextView, not a Button, filled from id contract_button in slot 21.
   */
  @NonNull
  public final android.widget.TextView contractButton;

  /**
   * Filled from id driver_name_edit in slot 3; writing text through nameText changes this same
   * field.
   */
  @NonNull
  public final android.widget.EditText driverNameEdit;
  /** Same view as driverNameEdit. */
  @NonNull
  public final android.widget.EditText nameText;

  @NonNull
  public final android.widget.TextView firstTimeText;
  /** Same view as firstTimeText. */
  @NonNull
  public final android.widget.TextView issueDateText;

  @NonNull
  public final android.widget.ImageView idBackImage;
  /** Same view as idBackImage. */
  @NonNull
  public final android.widget.ImageView ivIdBack;

  /**
   * Filled from id id_card_edit in slot 4; plateNumberText is this same EditText, so reading
   * either one returns the text typed here.
   */
  @NonNull
  public final android.widget.EditText idCardEdit;
  /** Same view as idCardEdit. */
  @NonNull
  public final android.widget.EditText plateNumberText;

  /**
   * Filled from id iv_id_front in slot 1; setting an image through ivIdFront changes this view as
   * well.
   */
  @NonNull
  public final android.widget.ImageView idFrontImage;
  /** Same view as idFrontImage. */
  @NonNull
  public final android.widget.ImageView ivIdFront;

  @NonNull
  public final android.widget.EditText issuingUnitEdit;
  /** Same view as issuingUnitEdit. */
  @NonNull
  public final android.widget.EditText issueOrganizationText;

  /**
   * Filled from id iv_vehicle_back in slot 7.
   */
  @NonNull
  public final android.widget.ImageView licenseBackImage;
  /** Same view as licenseBackImage. */
  @NonNull
  public final android.widget.ImageView ivVehicleBack;

  @NonNull
  public final android.widget.TextView licenseEndText;
  /** Same view as licenseEndText. */
  @NonNull
  public final android.widget.TextView endDateText;

  @NonNull
  public final android.widget.ImageView licenseFrontImage;
  /** Same view as licenseFrontImage. */
  @NonNull
  public final android.widget.ImageView ivVehicleFront;

  @NonNull
  public final android.widget.TextView licenseStartText;
  /** Same view as licenseStartText. */
  @NonNull
  public final android.widget.TextView startDateText;

  /**
   * Filled from id license_type_text in slot 8.
   */
  @NonNull
  public final android.widget.TextView licenseTypeText;
  /** Same view as licenseTypeText. */
  @NonNull
  public final android.widget.TextView vehicleTypeText;

  @NonNull
  public final android.widget.LinearLayout otherLicenseLayout;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView projectText;

  @NonNull
  public final android.widget.EditText qualificationEdit;

  /**
   * An ImageView, while submitButton and contractButton are TextViews; it comes from id
   * scan_button in slot 19.
   */
  @NonNull
  public final android.widget.ImageView scanButton;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Arguments are positional and several share a type (five EditTexts, seven TextViews). A swapped
   * pair of same-typed arguments still compiles but binds the wrong views.
   */
  protected FragmentMyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout c1FirstLayout,
      android.widget.LinearLayout c1SecondLayout,
      android.widget.LinearLayout c1ThirdLayout,
      android.widget.TextView contractButton,
      android.widget.EditText driverNameEdit,
      android.widget.TextView firstTimeText,
      android.widget.ImageView idBackImage,
      android.widget.EditText idCardEdit,
      android.widget.ImageView idFrontImage,
      android.widget.EditText issuingUnitEdit,
      android.widget.ImageView licenseBackImage,
      android.widget.TextView licenseEndText,
      android.widget.ImageView licenseFrontImage,
      android.widget.TextView licenseStartText,
      android.widget.TextView licenseTypeText,
      android.widget.LinearLayout otherLicenseLayout,
      android.widget.EditText phoneEdit,
      android.widget.TextView projectText,
      android.widget.EditText qualificationEdit,
      android.widget.ImageView scanButton,
      android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1FirstLayout = c1FirstLayout;
    this.c1SecondLayout = c1SecondLayout;
    this.c1ThirdLayout = c1ThirdLayout;
    this.contractButton = contractButton;
    this.driverNameEdit = driverNameEdit;
    // Each second name gets the same parameter as its partner, so the pair is one final reference
    // that cannot drift apart later.
    this.nameText = driverNameEdit;
    this.firstTimeText = firstTimeText;
    this.issueDateText = firstTimeText;
    this.idBackImage = idBackImage;
    this.ivIdBack = idBackImage;
    this.idCardEdit = idCardEdit;
    this.plateNumberText = idCardEdit;
    this.idFrontImage = idFrontImage;
    this.ivIdFront = idFrontImage;
    this.issuingUnitEdit = issuingUnitEdit;
    this.issueOrganizationText = issuingUnitEdit;
    this.licenseBackImage = licenseBackImage;
    this.ivVehicleBack = licenseBackImage;
    this.licenseEndText = licenseEndText;
    this.endDateText = licenseEndText;
    this.licenseFrontImage = licenseFrontImage;
    this.ivVehicleFront = licenseFrontImage;
    this.licenseStartText = licenseStartText;
    this.startDateText = licenseStartText;
    this.licenseTypeText = licenseTypeText;
    this.vehicleTypeText = licenseTypeText;
    this.otherLicenseLayout = otherLicenseLayout;
    this.phoneEdit = phoneEdit;
    this.projectText = projectText;
    this.qualificationEdit = qualificationEdit;
    this.scanButton = scanButton;
    this.submitButton = submitButton;
  }

  /**
   * With attachToRoot true the new root is added to root; passing a parent with false only lets
   * that parent supply layout parameters.
   */
  @NonNull
  public static FragmentMyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters
    // and the view is left unattached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_detail, null, false);
  }
}
