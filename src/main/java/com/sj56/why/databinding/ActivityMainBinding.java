/*
 * Declares the main screen binding's view fields, a view pager, a tab layout, two layouts and a
 * title text, plus a bindable MainViewModel that subclasses store through setViewModel. The
 * constructor hands the binding component, the root and the observable-field count to the
 * superclass and keeps the views it is given.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.RelativeLayout secondLayout;

    @NonNull
    public final com.sj56.why.widget.NoScrollViewPager viewPager;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.sj56.why.presentation.main.MainViewModel viewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout firstLayout
      , android.widget.RelativeLayout secondLayout
      , com.sj56.why.widget.NoScrollViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.sj56.why.presentation.main.MainViewModel ViewModel);

}
