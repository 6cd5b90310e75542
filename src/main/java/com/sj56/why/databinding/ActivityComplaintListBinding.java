/*
 * Declares the abstract binding for the complaint-list layout. It stores the header layout, the
 * included title-bar binding, the content layout and the LFRecyclerView in public final fields,
 * and leaves setViewModel to an implementation.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.presentation.complaint.list.ComplaintListViewModel;

public abstract class ActivityComplaintListBinding extends ViewDataBinding {

    /**
     * Parameters come in the order an implementation must pass its mapped views.
     */
    protected ActivityComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , ActivityTitleBarBinding titleBar
        , RelativeLayout contentLayout
        , LFRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ComplaintListViewModel viewModel);

    @Bindable
    protected ComplaintListViewModel viewModel;

  @NonNull
    public final LinearLayout headerLayout;
  @NonNull
    public final ActivityTitleBarBinding titleBar;
  @NonNull
    public final RelativeLayout contentLayout;
  @NonNull
    public final LFRecyclerView recyclerView;
}
