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

  @NonNull
  public final android.widget.LinearLayout c1FirstLayout;
  /** Same view as c1FirstLayout. */
  @NonNull
  public final android.widget.LinearLayout r;

  @NonNull
  public final android.widget.LinearLayout c1SecondLayout;
  /** Same view as c1SecondLayout. */
  @NonNull
  public final android.widget.LinearLayout s;

  @NonNull
  public final android.widget.LinearLayout c1ThirdLayout;
  /** Same view as c1ThirdLayout. */
  @NonNull
  public final android.widget.LinearLayout t;

  @NonNull
  public final android.widget.TextView contractButton;
  /** Same view as contractButton. */
  @NonNull
  public final android.widget.TextView z;

  @NonNull
  public final android.widget.EditText driverNameEdit;
  /** Same view as driverNameEdit. */
  @NonNull
  public final android.widget.EditText d;
  /** Same view as driverNameEdit. */
  @NonNull
  public final android.widget.EditText nameText;

  @NonNull
  public final android.widget.TextView firstTimeText;
  /** Same view as firstTimeText. */
  @NonNull
  public final android.widget.TextView w;
  /** Same view as firstTimeText. */
  @NonNull
  public final android.widget.TextView issueDateText;

  @NonNull
  public final android.widget.ImageView idBackImage;
  /** Same view as idBackImage. */
  @NonNull
  public final android.widget.ImageView m;
  /** Same view as idBackImage. */
  @NonNull
  public final android.widget.ImageView ivIdBack;

  @NonNull
  public final android.widget.EditText idCardEdit;
  /** Same view as idCardEdit. */
  @NonNull
  public final android.widget.EditText c;
  /** Same view as idCardEdit. */
  @NonNull
  public final android.widget.EditText plateNumberText;

  @NonNull
  public final android.widget.ImageView idFrontImage;
  /** Same view as idFrontImage. */
  @NonNull
  public final android.widget.ImageView l;
  /** Same view as idFrontImage. */
  @NonNull
  public final android.widget.ImageView ivIdFront;

  @NonNull
  public final android.widget.EditText issuingUnitEdit;
  /** Same view as issuingUnitEdit. */
  @NonNull
  public final android.widget.EditText b;
  /** Same view as issuingUnitEdit. */
  @NonNull
  public final android.widget.EditText issueOrganizationText;

  @NonNull
  public final android.widget.ImageView licenseBackImage;
  /** Same view as licenseBackImage. */
  @NonNull
  public final android.widget.ImageView n;
  /** Same view as licenseBackImage. */
  @NonNull
  public final android.widget.ImageView ivVehicleBack;

  @NonNull
  public final android.widget.TextView licenseEndText;
  /** Same view as licenseEndText. */
  @NonNull
  public final android.widget.TextView x;
  /** Same view as licenseEndText. */
  @NonNull
  public final android.widget.TextView endDateText;

  @NonNull
  public final android.widget.ImageView licenseFrontImage;
  /** Same view as licenseFrontImage. */
  @NonNull
  public final android.widget.ImageView o;
  /** Same view as licenseFrontImage. */
  @NonNull
  public final android.widget.ImageView ivVehicleFront;

  @NonNull
  public final android.widget.TextView licenseStartText;
  /** Same view as licenseStartText. */
  @NonNull
  public final android.widget.TextView y;
  /** Same view as licenseStartText. */
  @NonNull
  public final android.widget.TextView startDateText;

  @NonNull
  public final android.widget.TextView licenseTypeText;
  /** Same view as licenseTypeText. */
  @NonNull
  public final android.widget.TextView A;
  /** Same view as licenseTypeText. */
  @NonNull
  public final android.widget.TextView vehicleTypeText;

  @NonNull
  public final android.widget.LinearLayout otherLicenseLayout;
  /** Same view as otherLicenseLayout. */
  @NonNull
  public final android.widget.LinearLayout u;

  @NonNull
  public final android.widget.EditText phoneEdit;
  /** Same view as phoneEdit. */
  @NonNull
  public final android.widget.EditText f;

  @NonNull
  public final android.widget.TextView projectText;
  /** Same view as projectText. */
  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.EditText qualificationEdit;
  /** Same view as qualificationEdit. */
  @NonNull
  public final android.widget.EditText a;

  @NonNull
  public final android.widget.ImageView scanButton;
  /** Same view as scanButton. */
  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.TextView submitButton;
  /** Same view as submitButton. */
  @NonNull
  public final android.widget.TextView v;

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
    this.r = c1FirstLayout;
    this.c1SecondLayout = c1SecondLayout;
    this.s = c1SecondLayout;
    this.c1ThirdLayout = c1ThirdLayout;
    this.t = c1ThirdLayout;
    this.contractButton = contractButton;
    this.z = contractButton;
    this.driverNameEdit = driverNameEdit;
    this.d = driverNameEdit;
    this.nameText = driverNameEdit;
    this.firstTimeText = firstTimeText;
    this.w = firstTimeText;
    this.issueDateText = firstTimeText;
    this.idBackImage = idBackImage;
    this.m = idBackImage;
    this.ivIdBack = idBackImage;
    this.idCardEdit = idCardEdit;
    this.c = idCardEdit;
    this.plateNumberText = idCardEdit;
    this.idFrontImage = idFrontImage;
    this.l = idFrontImage;
    this.ivIdFront = idFrontImage;
    this.issuingUnitEdit = issuingUnitEdit;
    this.b = issuingUnitEdit;
    this.issueOrganizationText = issuingUnitEdit;
    this.licenseBackImage = licenseBackImage;
    this.n = licenseBackImage;
    this.ivVehicleBack = licenseBackImage;
    this.licenseEndText = licenseEndText;
    this.x = licenseEndText;
    this.endDateText = licenseEndText;
    this.licenseFrontImage = licenseFrontImage;
    this.o = licenseFrontImage;
    this.ivVehicleFront = licenseFrontImage;
    this.licenseStartText = licenseStartText;
    this.y = licenseStartText;
    this.startDateText = licenseStartText;
    this.licenseTypeText = licenseTypeText;
    this.A = licenseTypeText;
    this.vehicleTypeText = licenseTypeText;
    this.otherLicenseLayout = otherLicenseLayout;
    this.u = otherLicenseLayout;
    this.phoneEdit = phoneEdit;
    this.f = phoneEdit;
    this.projectText = projectText;
    this.e = projectText;
    this.qualificationEdit = qualificationEdit;
    this.a = qualificationEdit;
    this.scanButton = scanButton;
    this.g = scanButton;
    this.submitButton = submitButton;
    this.v = submitButton;
  }

  @NonNull
  public static FragmentMyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_detail, null, false);
  }
}
