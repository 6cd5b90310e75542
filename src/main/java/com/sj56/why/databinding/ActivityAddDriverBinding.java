/*
 * Declares the abstract binding for an add-driver screen: five final view references set once by
 * the constructor, plus a bindable AddDriverViewModel and AddDriverPresenter. Subclasses implement
 * both setters and choose which changes trigger a rebind.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.presentation.user.apply.add_driver.AddDriverPresenter;
import com.sj56.why.presentation.user.apply.add_driver.AddDriverViewModel;

public abstract class ActivityAddDriverBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView driverList;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView submitText;

    /**
     * Neither bindable field has a getter here, so subclasses read them directly.
     */
    @Bindable
    protected AddDriverViewModel mViewModel;

    @Bindable
    protected AddDriverPresenter mPresenter;

    /**
     * View arguments are stored in the order given, so a subclass must pass them in exactly this
     * order.
     */
    protected ActivityAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView titleText, RecyclerView driverList,
        RelativeLayout contentLayout, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.driverList = driverList;
        this.contentLayout = contentLayout;
        this.submitText = submitText;
    }

    public abstract void setViewModel(@Nullable AddDriverViewModel viewModel);

    public abstract void setPresenter(@Nullable AddDriverPresenter presenter);
}
