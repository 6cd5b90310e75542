/*
 * Declares the bill screen binding's views, a header view, an LFRecyclerView and three text views,
 * plus a bindable MyBillViewModel field for subclasses. The constructor passes the binding
 * component, the root and the observable-field count to the superclass and stores each given view
 * in its final field.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityMyBillBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View headerView;

    @NonNull
    public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;
    @Bindable
    protected com.sj56.why.presentation.bill.MyBillViewModel viewModel;

    protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View headerView
      , com.hw.tools.view.recyclerview.LFRecyclerView recyclerView
      , android.widget.TextView firstText
      , android.widget.TextView secondText
      , android.widget.TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
