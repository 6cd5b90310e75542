/*
 * Abstract base for the list screen binding. It holds the content layout, included title bar
 * binding and recycler view passed in by the concrete binding, plus the bindable view model that
 * subclasses set through setViewModel.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.presentation.user.mine.leave.list.LeaveListViewModel;

public abstract class ActivityLeaveListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected LeaveListViewModel mViewModel;

  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ActivityTitleBarBinding titleBar;
  @NonNull
  public final LFRecyclerView recyclerView;

  protected ActivityLeaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ActivityTitleBarBinding titleBar, LFRecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observed-field ids the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LeaveListViewModel viewModel);
}
