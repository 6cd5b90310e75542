/*
 * Holds non-null references to the station-check screen's views. These are a site row (llSite)
 * with tvSiteLabel, tvSite and imgMoreSite, plus the title bar's parts, which are held directly
 * rather than through an included binding. A subclass passes all ten views to the constructor,
 * which only stores them.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStationCheckBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout llSite;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final ImageView imgMoreSite;

  /**
   * Typed as LinearLayout, not ImageView, matching the type the constructor receives for it.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSiteLabel;

  /**
   * The parameter order must match the field order. The five TextView parameters could be swapped
   * and still compile, which would wire the wrong view.
   */
  protected ActivityStationCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llSite, TextView tvSite, ImageView imgMoreSite, LinearLayout ivBack,
      RelativeLayout titleRl, LinearLayout titleRoot, TextView tvTitle, TextView tvConfirm,
      TextView tvRightTitle, TextView tvSiteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSite = llSite;
    this.tvSite = tvSite;
    this.imgMoreSite = imgMoreSite;
    this.ivBack = ivBack;
    this.titleRl = titleRl;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.tvRightTitle = tvRightTitle;
    this.tvSiteLabel = tvSiteLabel;
  }
}
