/*
 * Holds typed references to the task list screen's views and one bindable TaskListViewModel. The
 * constructor only stores the views it is handed, and the subclass decides which view goes into
 * which field. The subclass passes the same view for some pairs of fields, so those fields refer
 * to one object. getViewModel returns what setViewModel last stored, which is null before any
 * call.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskListBinding extends ViewDataBinding {

  /**
   * The subclass passes the same view here and for btnBack, so both fields refer to one ImageView.
   */
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * Built from the same view as layoutEmpty, just as emptyText shares its view with
   * tvEmptyMessage.
   */
  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.LinearLayout layoutStatusTabs;

  /**
   * Typed as the library's LFRecyclerView, so that class's own methods are usable without a cast.
   */
  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  @NonNull
  public final android.view.View statusTab205Indicator;

  @NonNull
  public final android.view.View statusTab206Indicator;

  @NonNull
  public final android.view.View statusTabsDivider;

  @NonNull
  public final android.view.View statusTabsSpacer;

  @NonNull
  public final android.widget.TextView tvEmptyMessage;

  @NonNull
  public final android.widget.TextView tvStatusTab205;

  @NonNull
  public final android.widget.TextView tvStatusTab206;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.sj56.why.presentation.task.list.TaskListViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes no fields.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.ImageView btnBack,
      android.widget.LinearLayout emptyLayout,
      android.widget.TextView emptyText,
      android.widget.LinearLayout layoutEmpty,
      android.widget.LinearLayout layoutStatusTabs,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView,
      android.view.View statusTab205Indicator,
      android.view.View statusTab206Indicator,
      android.view.View statusTabsDivider,
      android.view.View statusTabsSpacer,
      android.widget.TextView tvEmptyMessage,
      android.widget.TextView tvStatusTab205,
      android.widget.TextView tvStatusTab206,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnBack = btnBack;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.layoutEmpty = layoutEmpty;
    this.layoutStatusTabs = layoutStatusTabs;
    this.recyclerView = recyclerView;
    this.statusTab205Indicator = statusTab205Indicator;
    this.statusTab206Indicator = statusTab206Indicator;
    this.statusTabsDivider = statusTabsDivider;
    this.statusTabsSpacer = statusTabsSpacer;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvStatusTab205 = tvStatusTab205;
    this.tvStatusTab206 = tvStatusTab206;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass stores the value and sets a dirty bit.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.task.list.TaskListViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.task.list.TaskListViewModel getViewModel() {
    return mViewModel;
  }
}
