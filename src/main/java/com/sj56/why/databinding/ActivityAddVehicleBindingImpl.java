/*
 * Builds the add-vehicle binding in one pass. mapBindings walks the root view and fills a
 * five-slot array: slot 0 is the root and slots 1 to 4 are the views listed in sViewsWithIds. The
 * private constructor casts those slots into the base fields. A click listener set once in the
 * constructor reads mPresenter at tap time, so setting the presenter later is enough. The dirty
 * bits are 0x1 for the view model, 0x2 for the presenter and 0x4 for everything; the layout has no
 * expressions, so executeBindings only clears them.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehiclePresenter;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehicleViewModel;

/**
 * Binds layout activity_add_vehicle: views found by id; a tap on the submit text (titleText) calls
 * presenter.validateAndSubmit().
 */
public class ActivityAddVehicleBindingImpl extends ActivityAddVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array, and these numbers decide which cast
        // in the constructor each view receives.
        sViewsWithIds.put(R.id.rl_add_vehicle_content, 1);
        sViewsWithIds.put(R.id.rv_add_vehicle, 2);
        sViewsWithIds.put(R.id.tv_add_vehicle_submit, 3);
        sViewsWithIds.put(R.id.tv_add_vehicle_title, 4);
    }

    public ActivityAddVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // If the presenter is null at tap time, the tap does nothing rather than fail.
        this.titleText.setOnClickListener(v -> {
            AddVehiclePresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.validateAndSubmit();
            }
        });
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((AddVehicleViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((AddVehiclePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddVehicleViewModel viewModel) {
        // Sets the bit without scheduling a rebind.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setPresenter(@Nullable AddVehiclePresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
