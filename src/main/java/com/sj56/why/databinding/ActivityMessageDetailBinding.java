/*
 * Declares the message detail binding's view fields: two linear layouts, a title bar layout, a
 * title text and an LFRecyclerView list. It also holds a bindable MessageDetailViewModel.
 * Subclasses pass in the views they find and set the view model through setViewModel, and the
 * constructor forwards the binding component, the root and the observable-field count to the
 * superclass.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMessageDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.LinearLayout secondLayout;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;
    @Bindable
    protected com.sj56.why.presentation.main.message.message_detail.MessageDetailViewModel viewModel;

    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout firstLayout
      , android.widget.LinearLayout secondLayout
      , android.widget.RelativeLayout rootLayout
      , android.widget.TextView titleText
      , com.hw.tools.view.recyclerview.LFRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so each implementation stores the model in its own way. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable com.sj56.why.presentation.main.message.message_detail.MessageDetailViewModel ViewModel);

}
