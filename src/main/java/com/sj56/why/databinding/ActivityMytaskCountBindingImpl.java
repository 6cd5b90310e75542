/*
 * Concrete binding for the task-count layout. The static table maps the two view ids to slots 1
 * and 2 of the array that mapBindings fills, slot 0 being the root group, and the constructor
 * hands those views to the base class. A 64-bit dirty mask tracks pending work: invalidateAll and
 * setViewModel set bits, hasPendingBindings tests the mask, and executeBindings clears it without
 * writing to any view.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityMytaskCountBindingImpl extends ActivityMytaskCountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes that the private constructor casts:
        // tv_count_month at 1 becomes the TextView and rv_task_count at 2 becomes the
        // RecyclerView.
        sViewsWithIds.put(R.id.tv_count_month, 1);
        sViewsWithIds.put(R.id.rv_task_count, 2);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityMytaskCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers root slot 0 plus the two id slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMytaskCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier bit such as the view-model bit
                // 0x1 is replaced by the invalidate-all bit.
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
        // Only the variable id BR.vm is accepted; any other id returns false to report that
        // nothing was applied.
        if (com.sj56.why.BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.task.more.MyTaskCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.task.more.MyTaskCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, which stays set until the next executeBindings zeroes the
            // mask.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
