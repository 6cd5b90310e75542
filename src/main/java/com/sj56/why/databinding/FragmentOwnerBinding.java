/*
 * Declares typed handles for the 29 views of the fragment_owner layout, along with two factories
 * that inflate that layout through DataBindingUtil. Every field is public final and is set once by
 * the constructor. FragmentOwnerBindingImpl is the subclass that calls that constructor, passing
 * views it has looked up by id. Callers read views straight from these fields. No variable setter
 * is declared, so nothing is bound into the views from here.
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

/** Binding of layout fragment_owner. */
public abstract class FragmentOwnerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (id title_layout) of the subclass's lookup array.
   */
  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView backImage;

  /**
   * The type comes from an external refresh library rather than the platform widget set, so its
   * refresh callbacks have to be wired up by code outside this binding.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Typed as a ScrollView and filled from the view with id recycler_view, so RecyclerView methods
   * cannot be called on it.
   */
  @NonNull
  public final android.widget.ScrollView recyclerView;

  @NonNull
  public final android.widget.LinearLayout orderLayout;

  @NonNull
  public final android.widget.ImageView ivTaskMore;

  @NonNull
  public final android.widget.LinearLayout llOrderSuccess;

  @NonNull
  public final android.widget.TextView tvCompleted;

  @NonNull
  public final android.widget.LinearLayout llOrderOnGoing;

  @NonNull
  public final android.widget.TextView tvDoing;

  @NonNull
  public final android.widget.ImageView ivMybillMore;

  @NonNull
  public final android.widget.LinearLayout llMyBill;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.ImageView ivOutMore;

  @NonNull
  public final android.widget.LinearLayout llMyBillOut;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.LinearLayout itemHomeCarList;

  @NonNull
  public final android.widget.TextView tvTitleCar;

  @NonNull
  public final android.widget.TextView tvCarNumHome;

  @NonNull
  public final android.widget.ImageView ivAddCar;

  /**
   * Filled from id rv_car (slot 24). No adapter or layout manager is set here, so the caller has
   * to supply both before any items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCar;

  @NonNull
  public final android.widget.LinearLayout itemHomeDriverList;

  @NonNull
  public final android.widget.TextView tvDriverNumHome;

  @NonNull
  public final android.widget.ImageView ivAddDriver;

  /**
   * Filled from id rv_driver (slot 28). Like rvCar, it receives no adapter from the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDriver;

  /**
   * This is the last parameter and field, and it is filled from slot 29, the highest slot in the
   * subclass's table.
   */
  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  /**
   * The subclass passes views in exactly this parameter order. Many neighbouring parameters share
   * a type, so swapping two of them would still compile but bind the wrong view. _localFieldCount
   * is the number of observable objects the base class tracks, and the subclass passes 0.
   */
  protected FragmentOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout titleLayout, android.widget.ImageView avatarImage, android.widget.TextView phoneText, android.widget.TextView nameText, android.widget.ImageView backImage, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.ScrollView recyclerView, android.widget.LinearLayout orderLayout, android.widget.ImageView ivTaskMore, android.widget.LinearLayout llOrderSuccess, android.widget.TextView tvCompleted, android.widget.LinearLayout llOrderOnGoing, android.widget.TextView tvDoing, android.widget.ImageView ivMybillMore, android.widget.LinearLayout llMyBill, android.widget.TextView tvIncome, android.widget.ImageView ivOutMore, android.widget.LinearLayout llMyBillOut, android.widget.TextView tvPay, android.widget.LinearLayout itemHomeCarList, android.widget.TextView tvTitleCar, android.widget.TextView tvCarNumHome, android.widget.ImageView ivAddCar, androidx.recyclerview.widget.RecyclerView rvCar, android.widget.LinearLayout itemHomeDriverList, android.widget.TextView tvDriverNumHome, android.widget.ImageView ivAddDriver, androidx.recyclerview.widget.RecyclerView rvDriver, android.widget.RelativeLayout contentLayout) {
    // Java requires the base constructor to run before any field is assigned. The fields are
    // final, so each is written exactly once, right after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.avatarImage = avatarImage;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.orderLayout = orderLayout;
    this.ivTaskMore = ivTaskMore;
    this.llOrderSuccess = llOrderSuccess;
    this.tvCompleted = tvCompleted;
    this.llOrderOnGoing = llOrderOnGoing;
    this.tvDoing = tvDoing;
    this.ivMybillMore = ivMybillMore;
    this.llMyBill = llMyBill;
    this.tvIncome = tvIncome;
    this.ivOutMore = ivOutMore;
    this.llMyBillOut = llMyBillOut;
    this.tvPay = tvPay;
    this.itemHomeCarList = itemHomeCarList;
    this.tvTitleCar = tvTitleCar;
    this.tvCarNumHome = tvCarNumHome;
    this.ivAddCar = ivAddCar;
    this.rvCar = rvCar;
    this.itemHomeDriverList = itemHomeDriverList;
    this.tvDriverNumHome = tvDriverNumHome;
    this.ivAddDriver = ivAddDriver;
    this.rvDriver = rvDriver;
    this.contentLayout = contentLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_owner, root, attachToRoot);
  }

  /**
   * This has the same effect as the three-argument form with a null parent and no attaching. Root
   * layout attributes that need a parent are therefore not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_owner, null, false);
  }
}
