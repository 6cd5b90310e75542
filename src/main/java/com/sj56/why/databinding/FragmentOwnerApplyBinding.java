/*
 * Holds typed references to the 27 views of the form: two LinearLayouts, two Buttons, ten
 * EditTexts, four ImageViews and nine TextViews. FragmentOwnerApplyBindingImpl finds these views
 * by id and hands them to the constructor. The constructor stores each one, then points eight
 * extra fields at views it has already stored.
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
 * Owner information form of the data-collection screens
 * (layout fragment_owner_apply). Some screens reach a view under more than one name: each extra name is
 * the same view.
 */
public abstract class FragmentOwnerApplyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bankLayout;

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

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final EditText etUrgentUser;

  @NonNull
  public final EditText etUrgentUserMobile;

  @NonNull
  public final LinearLayout idPhotoLayout;

  @NonNull
  public final ImageView ivBankCard;

  /**
   * Although named like image views, the four delete fields and ivScan are TextViews, so casting
   * them to ImageView would fail.
   */
  @NonNull
  public final TextView ivDeleteBank;

  @NonNull
  public final TextView ivDeleteCardBack;

  @NonNull
  public final TextView ivDeleteHandCard;

  @NonNull
  public final TextView ivDeleteIdCardFront;

  @NonNull
  public final ImageView ivHandIdCard;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final TextView ivScan;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvProject;

  /**
   * ivIdNumberFront, ivIdNumberBack and ivIdNumberHand are ivIdCardFront, ivIdCardBack and
   * ivHandIdCard, found by ids iv_id_number_front, iv_id_number_back and iv_id_number_hand.
   */
  @NonNull public final ImageView ivIdNumberFront;
  @NonNull public final ImageView ivIdNumberBack;
  @NonNull public final ImageView ivIdNumberHand;
  /**
   * etName is etOwnerName and etIdNumber is etIdCardNumber.
   */
  @NonNull public final EditText etName;
  @NonNull public final EditText etIdNumber;
  /**
   * ivBankCardImg is ivBankCard (id iv_bank_card_img) and etBankCardNumber is etBankCard.
   */
  @NonNull public final ImageView ivBankCardImg;
  @NonNull public final EditText etBankCardNumber;
  /**
   * Despite its prefix this is a TextView, the same one as tvBankName (id tv_owner_bank_name, slot
   * 22).
   */
  @NonNull public final TextView etBankName;

  /**
   * Arguments are positional and many share a type (ten EditTexts, nine TextViews), so a swapped
   * pair compiles yet binds the wrong views. The order must match the slot indices the
   * implementation passes in.
   */
  protected FragmentOwnerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankLayout, Button btnSave, Button btnSubmit, EditText etBankCard,
      EditText etBankOpenHome, EditText etBankOpenName, EditText etBankPhone,
      EditText etContactAddress, EditText etIdCardNumber, EditText etMobile, EditText etOwnerName,
      EditText etUrgentUser, EditText etUrgentUserMobile, LinearLayout idPhotoLayout,
      ImageView ivBankCard, TextView ivDeleteBank, TextView ivDeleteCardBack,
      TextView ivDeleteHandCard, TextView ivDeleteIdCardFront, ImageView ivHandIdCard,
      ImageView ivIdCardBack, ImageView ivIdCardFront, TextView ivScan, TextView tvBankName,
      TextView tvCurrent, TextView tvHome, TextView tvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLayout = bankLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etBankCard = etBankCard;
    this.etBankOpenHome = etBankOpenHome;
    this.etBankOpenName = etBankOpenName;
    this.etBankPhone = etBankPhone;
    this.etContactAddress = etContactAddress;
    this.etIdCardNumber = etIdCardNumber;
    this.etMobile = etMobile;
    this.etOwnerName = etOwnerName;
    this.etUrgentUser = etUrgentUser;
    this.etUrgentUserMobile = etUrgentUserMobile;
    this.idPhotoLayout = idPhotoLayout;
    this.ivBankCard = ivBankCard;
    this.ivDeleteBank = ivDeleteBank;
    this.ivDeleteCardBack = ivDeleteCardBack;
    this.ivDeleteHandCard = ivDeleteHandCard;
    this.ivDeleteIdCardFront = ivDeleteIdCardFront;
    this.ivHandIdCard = ivHandIdCard;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivScan = ivScan;
    this.tvBankName = tvBankName;
    this.tvCurrent = tvCurrent;
    this.tvHome = tvHome;
    this.tvProject = tvProject;
    // Alias fields come last and reuse parameters already stored, so each pair is a single final
    // reference.
    this.ivIdNumberFront = ivIdCardFront;
    this.ivIdNumberBack = ivIdCardBack;
    this.ivIdNumberHand = ivHandIdCard;
    this.etName = etOwnerName;
    this.etIdNumber = etIdCardNumber;
    this.ivBankCardImg = ivBankCard;
    this.etBankCardNumber = etBankCard;
    this.etBankName = tvBankName;
  }
}
