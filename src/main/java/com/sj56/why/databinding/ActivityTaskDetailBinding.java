/*
 * Holds typed references to the task detail screen's views, plus two bindable variables: a
 * TaskDetailViewModel and a TaskDetailPresenter. The constructor receives every view already
 * located and only stores it, so callers use fields such as tvMainAction without looking views up.
 * The subclass supplies the views and implements both setters. The getters return whatever the
 * last setter stored, which is null until a setter is called. The title bar is a binding of its
 * own, so its views are reached through titleBar.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox agreeCheck;

  @NonNull
  public final android.widget.ImageView ivTaskState;

  @NonNull
  public final android.widget.LinearLayout layAgreement;

  @NonNull
  public final android.widget.LinearLayout layBottomMenu;

  @NonNull
  public final android.widget.LinearLayout layTaskState;

  @NonNull
  public final android.widget.LinearLayout llContentAfterStart;

  @NonNull
  public final android.widget.LinearLayout llDriverInfo;

  /**
   * Binding of the included title bar layout, not a plain view; that layout's views and dirty
   * state live inside this object.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvDispatcher;

  @NonNull
  public final android.widget.TextView tvDriverInfo;

  @NonNull
  public final android.widget.TextView tvMainAction;

  @NonNull
  public final android.widget.TextView tvMobilePhone;

  @NonNull
  public final android.widget.TextView tvSubAction;

  @NonNull
  public final android.widget.TextView tvTaskState;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * reads it back unchanged.
   */
  @Bindable
  protected com.sj56.why.presentation.task.detail.TaskDetailViewModel mViewModel;

  @Bindable
  protected com.sj56.why.presentation.task.detail.TaskDetailPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable local fields; the subclass passes 1, for the
   * title bar. Several arguments share a type, so a swapped pair would still compile and put a
   * view in the wrong field.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreeCheck,
      android.widget.ImageView ivTaskState,
      android.widget.LinearLayout layAgreement,
      android.widget.LinearLayout layBottomMenu,
      android.widget.LinearLayout layTaskState,
      android.widget.LinearLayout llContentAfterStart,
      android.widget.LinearLayout llDriverInfo,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvDispatcher,
      android.widget.TextView tvDriverInfo,
      android.widget.TextView tvMainAction,
      android.widget.TextView tvMobilePhone,
      android.widget.TextView tvSubAction,
      android.widget.TextView tvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.ivTaskState = ivTaskState;
    this.layAgreement = layAgreement;
    this.layBottomMenu = layBottomMenu;
    this.layTaskState = layTaskState;
    this.llContentAfterStart = llContentAfterStart;
    this.llDriverInfo = llDriverInfo;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvDispatcher = tvDispatcher;
    this.tvDriverInfo = tvDriverInfo;
    this.tvMainAction = tvMainAction;
    this.tvMobilePhone = tvMobilePhone;
    this.tvSubAction = tvSubAction;
    this.tvTaskState = tvTaskState;
  }

  /**
   * Abstract so the subclass can store the value and set its dirty bit in one step; null is
   * accepted and clears the variable.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.task.detail.TaskDetailViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.task.detail.TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable com.sj56.why.presentation.task.detail.TaskDetailPresenter presenter);

  @Nullable
  public com.sj56.why.presentation.task.detail.TaskDetailPresenter getPresenter() {
    return mPresenter;
  }
}
