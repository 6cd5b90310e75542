/*
 * Concrete apply-menu binding. mapBindings fills nine slots, the root plus eight ids, and the
 * constructor casts them. setViewModel stores the model and requests a rebind. executeBindings
 * reads the model once and sets a listener on each of the five item texts, each calling one of the
 * model's list-opening methods; with a null model the listeners are cleared. Bit 0x1 marks the
 * view model and 0x2 a full invalidation.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityApplyBindingImpl extends ActivityApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.left_img_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.goods_apply_item, 4);
        sViewsWithIds.put(R.id.gps_apply_item, 5);
        sViewsWithIds.put(R.id.insurance_apply_item, 6);
        sViewsWithIds.put(R.id.restricted_apply_item, 7);
        sViewsWithIds.put(R.id.leave_apply_item, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so only setViewModel and invalidateAll
        // trigger a pass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and the value is dropped.
        if (BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.ApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.ApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setViewModel call made during the
        // pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture this final local, so replacing mViewModel later does not change
        // these listeners until the next pass.
        final com.sj56.why.presentation.user.mine.apply.ApplyViewModel viewModel = mViewModel;
            // Every pass resets all five listeners, whichever bit is set. For example, after
            // setViewModel(null) and a pass, a tap on goodsApplyItem does nothing.
            this.goodsApplyItem.setOnClickListener(viewModel == null ? null : v -> viewModel.openGoodsLists());
            this.gpsApplyItem.setOnClickListener(viewModel == null ? null : v -> viewModel.openGpsLists());
            this.insuranceApplyItem.setOnClickListener(viewModel == null ? null : v -> viewModel.openInsuranceLists());
            this.restrictedApplyItem.setOnClickListener(viewModel == null ? null : v -> viewModel.openCardLists());
            this.leaveApplyItem.setOnClickListener(viewModel == null ? null : v -> viewModel.openLeaveLists());
    }
    /**
     * All ones at start, so the binding reads as pending before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
