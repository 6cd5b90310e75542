/*
 * Fills the ten view fields of ActivityMyVehicleBinding from one pass over the inflated tree and
 * accepts the view model under BR.vm. Dirty bit 0x1 follows the model and 0x2 a full rebind. Both
 * are only recorded, and executeBindings resets them without touching any view.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout activity_my_vehicle: views found by id, no expressions of its own. */
public class ActivityMyVehicleBindingImpl extends ActivityMyVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the ids below are resolved.
        sIncludes = null;
        // Eleven slots: 0 is the root and 1 to 10 are these ids, each matching a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_vehicle_header, 1);
        sViewsWithIds.put(R.id.tv_my_vehicle_back, 2);
        sViewsWithIds.put(R.id.tv_my_vehicle_apply, 3);
        sViewsWithIds.put(R.id.ll_my_vehicle_tabs, 4);
        sViewsWithIds.put(R.id.tv_my_vehicle_bound, 5);
        sViewsWithIds.put(R.id.tv_my_vehicle_unbound, 6);
        sViewsWithIds.put(R.id.ll_my_vehicle_indicators, 7);
        sViewsWithIds.put(R.id.v_my_vehicle_bound_indicator, 8);
        sViewsWithIds.put(R.id.v_my_vehicle_unbound_indicator, 9);
        sViewsWithIds.put(R.id.rv_my_vehicle, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must be one more than the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base fields: applyButton reads slot 3, backButton slot 2 and
        // unboundIndicator slot 9. Both lists must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The cast throws unless the root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit, kept apart from the view-model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other type throws ClassCastException; null clears the model.
        if (BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleViewModel viewModel) {
        // Stores the model and sets bit 0x1 only, so hasPendingBindings reports true until the
        // next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression uses the model, so a pass just resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set, so the binding is pending until invalidateAll in the constructor sets it
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
