/*
 * Exposes the views of the complaint detail layout, among them an included title-bar binding and
 * two RecyclerViews for pictures and videos, and declares two bindable variables: a
 * ComplaintDetailViewModel and a LeaveDetailResponse1.DataBean. The constructor stores each view
 * once; the subclass implements the setters, and the getters here just return the last value
 * stored, or null before any set.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1;
import com.sj56.why.presentation.complaint.detail.ComplaintDetailViewModel;

public abstract class ActivityComplainDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout opinionLayout;

  /**
   * A nested binding rather than a View, so the title bar's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final TextView state1Text;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusNameText;

  @Bindable
  protected ComplaintDetailViewModel mViewModel;

  /**
   * Typed by an inner class of a leave detail response, so this screen binds data of that shape.
   */
  @Bindable
  protected LeaveDetailResponse1.DataBean mDataBean;

  protected ActivityComplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout opinionLayout, ActivityTitleBarBinding titleBar,
      RecyclerView pictureRecyclerView, RecyclerView videoRecyclerView, TextView state1Text,
      TextView subject, TextView statusText, TextView statusNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.opinionLayout = opinionLayout;
    this.titleBar = titleBar;
    this.pictureRecyclerView = pictureRecyclerView;
    this.videoRecyclerView = videoRecyclerView;
    this.state1Text = state1Text;
    this.subject = subject;
    this.statusText = statusText;
    this.statusNameText = statusNameText;
  }

  public abstract void setViewModel(@Nullable ComplaintDetailViewModel viewModel);

  @Nullable
  public ComplaintDetailViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  public abstract void setDataBean(@Nullable LeaveDetailResponse1.DataBean dataBean);

  @Nullable
  public LeaveDetailResponse1.DataBean getDataBean() {
    // Returns null until setDataBean has stored a bean.
    return mDataBean;
  }
}
