/*
 * Declares the abstract binding for an add-vehicle screen, shaped like the add-driver binding. It
 * holds five final view references, including a RecyclerView named vehicleList, plus a bindable
 * AddVehicleViewModel and AddVehiclePresenter.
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

import com.sj56.why.presentation.user.apply.add_vehicle.AddVehiclePresenter;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehicleViewModel;

public abstract class ActivityAddVehicleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView vehicleList;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView submitText;

    /**
     * Both bindable fields start null, and subclasses write them through the abstract setters.
     */
    @Bindable
    protected AddVehicleViewModel mViewModel;

    @Bindable
    protected AddVehiclePresenter mPresenter;

    /**
     * The view arguments are assigned once and never changed, since every field is final.
     */
    protected ActivityAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView titleText, RecyclerView vehicleList,
        RelativeLayout contentLayout, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.vehicleList = vehicleList;
        this.contentLayout = contentLayout;
        this.submitText = submitText;
    }

    /**
     * The implementing subclass decides whether setting a view model or a presenter schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);

    public abstract void setPresenter(@Nullable AddVehiclePresenter presenter);
}
