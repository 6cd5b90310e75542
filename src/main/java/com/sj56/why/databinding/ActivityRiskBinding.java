/*
 * Declares the handles of the risk screen as final fields set once by the protected constructor: a
 * SmartRefreshLayout, a content container, four containers named census, job, jqx and syx, four
 * matching text views, and the binding of an included title bar. The two static inflate methods
 * return an instance through DataBindingUtil.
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

/** Binding of layout activity_risk. */
public abstract class ActivityRiskBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutCensus;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout layoutJob;

  @NonNull
  public final android.widget.LinearLayout layoutJqx;

  @NonNull
  public final android.widget.LinearLayout layoutSyx;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding, not a view, and the title bar's own views and lifecycle handling are
   * reached through this object.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvCensusStatus;

  @NonNull
  public final android.widget.TextView tvJobStatus;

  @NonNull
  public final android.widget.TextView tvJqxMaintain;

  @NonNull
  public final android.widget.TextView tvSyxMaintain;

  /**
   * The parameters follow alphabetical field order, so each argument must be matched to its field
   * by name rather than by its position in the layout.
   */
  protected ActivityRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutCensus,
      android.widget.LinearLayout layoutContent,
      android.widget.LinearLayout layoutJob,
      android.widget.LinearLayout layoutJqx,
      android.widget.LinearLayout layoutSyx,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView tvCensusStatus,
      android.widget.TextView tvJobStatus,
      android.widget.TextView tvJqxMaintain,
      android.widget.TextView tvSyxMaintain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCensus = layoutCensus;
    this.layoutContent = layoutContent;
    this.layoutJob = layoutJob;
    this.layoutJqx = layoutJqx;
    this.layoutSyx = layoutSyx;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCensusStatus = tvCensusStatus;
    this.tvJobStatus = tvJobStatus;
    this.tvJqxMaintain = tvJqxMaintain;
    this.tvSyxMaintain = tvSyxMaintain;
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root is added to the given parent. When it is false,
    // attaching the view is left to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.activity_risk, root, attachToRoot);
  }

  @NonNull
  public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_risk, null, false);
  }
}
