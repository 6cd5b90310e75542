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

/** Binding of layout item_insurance_list. */
public abstract class ItemInsuranceListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView createTimeText;
  /** Same view as createTimeText. */
  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.widget.TextView deleteButton;
  /** Same view as deleteButton. */
  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView detailButton;
  /** Same view as detailButton. */
  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView insuredBuyTypeText;
  /** Same view as insuredBuyTypeText. */
  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.LinearLayout insuredLayout;
  /** Same view as insuredLayout. */
  @NonNull
  public final android.widget.LinearLayout a;

  @NonNull
  public final android.widget.TextView insuredPeriodText;
  /** Same view as insuredPeriodText. */
  @NonNull
  public final android.widget.TextView o;

  @NonNull
  public final android.widget.TextView reapplyButton;
  /** Same view as reapplyButton. */
  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.LinearLayout rejectLayout;
  /** Same view as rejectLayout. */
  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final android.widget.TextView rejectReasonText;
  /** Same view as rejectReasonText. */
  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.TextView rejectTimeText;
  /** Same view as rejectTimeText. */
  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.widget.TextView statusText;
  /** Same view as statusText. */
  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView surrenderButton;
  /** Same view as surrenderButton. */
  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.TextView surrenderedBuyTypeText;
  /** Same view as surrenderedBuyTypeText. */
  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.LinearLayout surrenderedLayout;
  /** Same view as surrenderedLayout. */
  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final android.widget.TextView surrenderedPeriodText;
  /** Same view as surrenderedPeriodText. */
  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView surrenderEndText;
  /** Same view as surrenderEndText. */
  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.TextView userNameText;
  /** Same view as userNameText. */
  @NonNull
  public final android.widget.TextView l;

  protected ItemInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createTimeText,
      android.widget.TextView deleteButton,
      android.widget.TextView detailButton,
      android.widget.TextView insuredBuyTypeText,
      android.widget.LinearLayout insuredLayout,
      android.widget.TextView insuredPeriodText,
      android.widget.TextView reapplyButton,
      android.widget.LinearLayout rejectLayout,
      android.widget.TextView rejectReasonText,
      android.widget.TextView rejectTimeText,
      android.widget.TextView statusText,
      android.widget.TextView surrenderButton,
      android.widget.TextView surrenderedBuyTypeText,
      android.widget.LinearLayout surrenderedLayout,
      android.widget.TextView surrenderedPeriodText,
      android.widget.TextView surrenderEndText,
      android.widget.TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeText = createTimeText;
    this.t = createTimeText;
    this.deleteButton = deleteButton;
    this.j = deleteButton;
    this.detailButton = detailButton;
    this.f = detailButton;
    this.insuredBuyTypeText = insuredBuyTypeText;
    this.h = insuredBuyTypeText;
    this.insuredLayout = insuredLayout;
    this.a = insuredLayout;
    this.insuredPeriodText = insuredPeriodText;
    this.o = insuredPeriodText;
    this.reapplyButton = reapplyButton;
    this.k = reapplyButton;
    this.rejectLayout = rejectLayout;
    this.b = rejectLayout;
    this.rejectReasonText = rejectReasonText;
    this.m = rejectReasonText;
    this.rejectTimeText = rejectTimeText;
    this.n = rejectTimeText;
    this.statusText = statusText;
    this.q = statusText;
    this.surrenderButton = surrenderButton;
    this.r = surrenderButton;
    this.surrenderedBuyTypeText = surrenderedBuyTypeText;
    this.i = surrenderedBuyTypeText;
    this.surrenderedLayout = surrenderedLayout;
    this.d = surrenderedLayout;
    this.surrenderedPeriodText = surrenderedPeriodText;
    this.p = surrenderedPeriodText;
    this.surrenderEndText = surrenderEndText;
    this.s = surrenderEndText;
    this.userNameText = userNameText;
    this.l = userNameText;
  }

  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insurance_list, root, attachToRoot);
  }

  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_insurance_list, null, false);
  }
}
