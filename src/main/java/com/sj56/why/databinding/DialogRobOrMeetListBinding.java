/*
 * Exposes the views of the dialog_rob_or_meet_list layout as typed final fields, filled once by
 * the constructor. Two inflate helpers return the binding of a freshly inflated layout through
 * DataBindingUtil. The subclass passes each view in parameter order. The last five fields are not
 * passed at all but copied from five of the passed views, so each of those widgets can be reached
 * through two names, and a change made through one shows through the other.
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

/** Binding of layout dialog_rob_or_meet_list. */
public abstract class DialogRobOrMeetListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView msgIvRob;

  @NonNull
  public final android.widget.LinearLayout robInfoLayout;

  @NonNull
  public final android.widget.TextView tvRobPlanModel;

  @NonNull
  public final android.widget.TextView tvPlanModel;

  @NonNull
  public final android.widget.TextView tvWarmLayer;

  @NonNull
  public final android.widget.TextView tvVehicleType;

  @NonNull
  public final android.widget.TextView tvArrivalTime;

  @NonNull
  public final android.widget.TextView tvLoadUnload;

  @NonNull
  public final android.widget.TextView tvFirstSiteName;

  @NonNull
  public final android.widget.TextView tvFirstSiteAddress;

  @NonNull
  public final android.widget.TextView tvSecondSiteName;

  @NonNull
  public final android.widget.TextView tvSecondSiteAddress;

  @NonNull
  public final android.widget.ImageView thirdSiteIcon;

  /**
   * Typed as plain View, so only the View API, such as visibility or background, is available on
   * it.
   */
  @NonNull
  public final android.view.View thirdSiteLine;

  @NonNull
  public final android.widget.TextView tvThirdSiteName;

  @NonNull
  public final android.widget.TextView tvThirdSiteAddress;

  @NonNull
  public final android.widget.TextView msgTvDetail;

  @NonNull
  public final android.widget.TextView msgTvRefuse;

  @NonNull
  public final android.widget.TextView msgTvCancel;

  /**
   * Typed as Button; btnAction is assigned from it in the constructor.
   */
  @NonNull
  public final android.widget.Button msgIvClose;

  /** The same view as msgIvClose. */
  @NonNull
  public final android.widget.Button btnAction;

  /** The same view as msgIvRob. */
  @NonNull
  public final android.widget.ImageView ivOrderGif;

  /** The same view as msgTvCancel. */
  @NonNull
  public final android.widget.TextView tvAbandon;

  /** The same view as msgTvDetail. */
  @NonNull
  public final android.widget.TextView tvDetail;

  /** The same view as msgTvRefuse. */
  @NonNull
  public final android.widget.TextView tvReject;

  /**
   * Views arrive in the order of the fields above. Adjacent parameters often share a type (long
   * runs of TextView), so swapping two of them still compiles but wires the wrong widget to a
   * name.
   */
  protected DialogRobOrMeetListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLayout, android.widget.TextView tvTitle, android.widget.ImageView msgIvRob, android.widget.LinearLayout robInfoLayout, android.widget.TextView tvRobPlanModel, android.widget.TextView tvPlanModel, android.widget.TextView tvWarmLayer, android.widget.TextView tvVehicleType, android.widget.TextView tvArrivalTime, android.widget.TextView tvLoadUnload, android.widget.TextView tvFirstSiteName, android.widget.TextView tvFirstSiteAddress, android.widget.TextView tvSecondSiteName, android.widget.TextView tvSecondSiteAddress, android.widget.ImageView thirdSiteIcon, android.view.View thirdSiteLine, android.widget.TextView tvThirdSiteName, android.widget.TextView tvThirdSiteAddress, android.widget.TextView msgTvDetail, android.widget.TextView msgTvRefuse, android.widget.TextView msgTvCancel, android.widget.Button msgIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tvTitle = tvTitle;
    this.msgIvRob = msgIvRob;
    this.robInfoLayout = robInfoLayout;
    this.tvRobPlanModel = tvRobPlanModel;
    this.tvPlanModel = tvPlanModel;
    this.tvWarmLayer = tvWarmLayer;
    this.tvVehicleType = tvVehicleType;
    this.tvArrivalTime = tvArrivalTime;
    this.tvLoadUnload = tvLoadUnload;
    this.tvFirstSiteName = tvFirstSiteName;
    this.tvFirstSiteAddress = tvFirstSiteAddress;
    this.tvSecondSiteName = tvSecondSiteName;
    this.tvSecondSiteAddress = tvSecondSiteAddress;
    this.thirdSiteIcon = thirdSiteIcon;
    this.thirdSiteLine = thirdSiteLine;
    this.tvThirdSiteName = tvThirdSiteName;
    this.tvThirdSiteAddress = tvThirdSiteAddress;
    this.msgTvDetail = msgTvDetail;
    this.msgTvRefuse = msgTvRefuse;
    this.msgTvCancel = msgTvCancel;
    this.msgIvClose = msgIvClose;
    // Aliases are assigned from parameters, not looked up again, so each alias and its source are
    // one object and compare equal with ==.
    this.btnAction = msgIvClose;
    this.ivOrderGif = msgIvRob;
    this.tvAbandon = msgTvCancel;
    this.tvDetail = msgTvDetail;
    this.tvReject = msgTvRefuse;
  }

  @NonNull
  public static DialogRobOrMeetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent. Either way the
    // returned binding's getRoot() is the inflated layout root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_rob_or_meet_list, root, attachToRoot);
  }

  @NonNull
  public static DialogRobOrMeetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the file are not turned into
    // LayoutParams, and the view gets whatever params its later parent assigns.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_rob_or_meet_list, null, false);
  }
}
