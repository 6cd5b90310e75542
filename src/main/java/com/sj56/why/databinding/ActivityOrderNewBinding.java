/*
 * Abstract binding for the self-order form. The constructor takes the layout's 40 views in a fixed
 * parameter order and stores each one under its id-derived field. Fourteen further fields then
 * point to the same view objects under a second set of names, so code using either name reaches
 * one view, and a change made through one is seen through the other. The static inflate builds the
 * layout through DataBindingUtil, which returns the generated concrete subclass typed as this
 * class.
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

/** The self-order form (layout activity_order_new). Fields are named after the view ids; the names OrderActivity uses are the same views. */
public abstract class ActivityOrderNewBinding extends ViewDataBinding {
  /**
   * Fields from btBack through tvZxlx are the 40 views the constructor takes; the alias fields
   * declared after tvZxlx reach some of these same objects again.
   */
  @NonNull
  public final android.widget.TextView btBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

  @NonNull
  public final android.widget.TextView etJhcfsj;

  @NonNull
  public final android.widget.TextView etJhcx;

  /**
   * Only etSfc and etZxlx are EditText fields; every other et-prefixed field is a TextView, so a
   * cast of those to EditText would fail at runtime.
   */
  @NonNull
  public final android.widget.EditText etSfc;

  @NonNull
  public final android.widget.TextView etSfcmc;

  @NonNull
  public final android.widget.TextView etXqddsj;

  @NonNull
  public final android.widget.TextView etXqwc;

  @NonNull
  public final android.widget.TextView etYwxz;

  @NonNull
  public final android.widget.TextView etZdmc1;

  @NonNull
  public final android.widget.EditText etZxlx;

  @NonNull
  public final android.widget.ImageView imgMore;

  @NonNull
  public final android.widget.ImageView imgMoreAdd1;

  @NonNull
  public final android.widget.ImageView imgMoreJhcfsj;

  @NonNull
  public final android.widget.ImageView imgMoreJhcx;

  @NonNull
  public final android.widget.ImageView imgMoreSfc;

  @NonNull
  public final android.widget.ImageView imgMoreSfcmc;

  @NonNull
  public final android.widget.ImageView imgMoreXqddsj;

  @NonNull
  public final android.widget.ImageView imgMoreXqwc;

  @NonNull
  public final android.widget.ImageView imgMoreZdmc1;

  @NonNull
  public final android.widget.ImageView imgMoreZxlx;

  @NonNull
  public final android.widget.LinearLayout leftImgIv;

  /**
   * listView and listView2 are separate ListViews: lvSites is set from listView and lvVolumes from
   * listView2, so swapping those two assignments would swap every use of them.
   */
  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.ListView listView2;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  @NonNull
  public final android.widget.LinearLayout titleRoot;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvJhcfsj;

  @NonNull
  public final android.widget.TextView tvJhcx;

  @NonNull
  public final android.widget.TextView tvRightTitle;

  @NonNull
  public final android.widget.TextView tvSfc;

  @NonNull
  public final android.widget.TextView tvSfcmc;

  @NonNull
  public final android.widget.TextView tvXmhl;

  @NonNull
  public final android.widget.TextView tvXqddsj;

  @NonNull
  public final android.widget.TextView tvXqwc;

  @NonNull
  public final android.widget.TextView tvYwxz;

  @NonNull
  public final android.widget.TextView tvZdmc1;

  @NonNull
  public final android.widget.TextView tvZxlx;

  /** The same view as titleTv. */
  @NonNull
  public final android.widget.TextView tvTitle;

  /** The same view as leftImgIv. */
  @NonNull
  public final android.widget.LinearLayout ivBack;

  /** The same view as etSfcmc. */
  @NonNull
  public final android.widget.TextView tvStartSite;

  /** The same view as imgMoreAdd1. */
  @NonNull
  public final android.widget.ImageView btnAddSite;

  /** The same view as listView. */
  @NonNull
  public final android.widget.ListView lvSites;

  /** The same view as listView2. */
  @NonNull
  public final android.widget.ListView lvVolumes;

  /** The same view as llContent. */
  @NonNull
  public final android.widget.LinearLayout layoutSites;

  /** The same view as etYwxz. */
  @NonNull
  public final android.widget.TextView tvBusinessNature;

  /** The same view as etXqwc. */
  @NonNull
  public final android.widget.TextView tvWarmLayer;

  /** The same view as etJhcx. */
  @NonNull
  public final android.widget.TextView tvPlanModel;

  /** The same view as etJhcfsj. */
  @NonNull
  public final android.widget.TextView tvPlanIssueTime;

  /** The same view as etXqddsj. */
  @NonNull
  public final android.widget.TextView tvRequiredArrivalTime;

  /** The same view as btBack. */
  @NonNull
  public final android.widget.TextView btnCancel;

  /** The same view as tvCommit. */
  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in that exact position. Most of them are TextViews, so a view passed in the wrong place
   * compiles and silently binds the wrong field.
   */
  protected ActivityOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btBack, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.TextView etJhcfsj, android.widget.TextView etJhcx, android.widget.EditText etSfc, android.widget.TextView etSfcmc, android.widget.TextView etXqddsj, android.widget.TextView etXqwc, android.widget.TextView etYwxz, android.widget.TextView etZdmc1, android.widget.EditText etZxlx, android.widget.ImageView imgMore, android.widget.ImageView imgMoreAdd1, android.widget.ImageView imgMoreJhcfsj, android.widget.ImageView imgMoreJhcx, android.widget.ImageView imgMoreSfc, android.widget.ImageView imgMoreSfcmc, android.widget.ImageView imgMoreXqddsj, android.widget.ImageView imgMoreXqwc, android.widget.ImageView imgMoreZdmc1, android.widget.ImageView imgMoreZxlx, android.widget.LinearLayout leftImgIv, android.widget.ListView listView, android.widget.ListView listView2, android.widget.LinearLayout llContent, android.widget.RelativeLayout titleRl, android.widget.LinearLayout titleRoot, android.widget.TextView titleTv, android.widget.TextView tvCommit, android.widget.TextView tvJhcfsj, android.widget.TextView tvJhcx, android.widget.TextView tvRightTitle, android.widget.TextView tvSfc, android.widget.TextView tvSfcmc, android.widget.TextView tvXmhl, android.widget.TextView tvXqddsj, android.widget.TextView tvXqwc, android.widget.TextView tvYwxz, android.widget.TextView tvZdmc1, android.widget.TextView tvZxlx) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here; because they are final, none can be re-pointed
    // after construction.
    this.btBack = btBack;
    this.constraintLayout1 = constraintLayout1;
    this.etJhcfsj = etJhcfsj;
    this.etJhcx = etJhcx;
    this.etSfc = etSfc;
    this.etSfcmc = etSfcmc;
    this.etXqddsj = etXqddsj;
    this.etXqwc = etXqwc;
    this.etYwxz = etYwxz;
    this.etZdmc1 = etZdmc1;
    this.etZxlx = etZxlx;
    this.imgMore = imgMore;
    this.imgMoreAdd1 = imgMoreAdd1;
    this.imgMoreJhcfsj = imgMoreJhcfsj;
    this.imgMoreJhcx = imgMoreJhcx;
    this.imgMoreSfc = imgMoreSfc;
    this.imgMoreSfcmc = imgMoreSfcmc;
    this.imgMoreXqddsj = imgMoreXqddsj;
    this.imgMoreXqwc = imgMoreXqwc;
    this.imgMoreZdmc1 = imgMoreZdmc1;
    this.imgMoreZxlx = imgMoreZxlx;
    this.leftImgIv = leftImgIv;
    this.listView = listView;
    this.listView2 = listView2;
    this.llContent = llContent;
    this.titleRl = titleRl;
    this.titleRoot = titleRoot;
    this.titleTv = titleTv;
    this.tvCommit = tvCommit;
    this.tvJhcfsj = tvJhcfsj;
    this.tvJhcx = tvJhcx;
    this.tvRightTitle = tvRightTitle;
    this.tvSfc = tvSfc;
    this.tvSfcmc = tvSfcmc;
    this.tvXmhl = tvXmhl;
    this.tvXqddsj = tvXqddsj;
    this.tvXqwc = tvXqwc;
    this.tvYwxz = tvYwxz;
    this.tvZdmc1 = tvZdmc1;
    this.tvZxlx = tvZxlx;
    // Aliases are set from the parameters, not from the fields, but both refer to the same
    // objects. A new alias needs a final field and an assignment in this block, or the constructor
    // will not compile.
    this.tvTitle = titleTv;
    // ivBack is typed LinearLayout because it shares its object with leftImgIv.
    this.ivBack = leftImgIv;
    // tvStartSite points at etSfcmc, a TextView, not at the EditText etSfc.
    this.tvStartSite = etSfcmc;
    this.btnAddSite = imgMoreAdd1;
    this.lvSites = listView;
    this.lvVolumes = listView2;
    this.layoutSites = llContent;
    this.tvBusinessNature = etYwxz;
    this.tvWarmLayer = etXqwc;
    this.tvPlanModel = etJhcx;
    this.tvPlanIssueTime = etJhcfsj;
    this.tvRequiredArrivalTime = etXqddsj;
    // btnCancel and btnSubmit are TextViews, matching btBack and tvCommit, so callers get TextView
    // methods rather than Button ones.
    this.btnCancel = btBack;
    this.btnSubmit = tvCommit;
  }

  /**
   * Passes the fixed layout id; DataBindingUtil returns the binding generated for that layout.
   * Only this three-argument form exists, so callers always supply a parent or null and an
   * attachToRoot flag; with false, the parent is used only for layout parameters.
   */
  @NonNull
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_new, root, attachToRoot);
  }
}
