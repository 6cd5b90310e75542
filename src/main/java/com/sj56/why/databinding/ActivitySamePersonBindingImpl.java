/*
 * Fills the same-person screen's six views from a seven-slot array: mapBindings walks the inflated
 * tree, puts the root at slot 0 and each listed id at its slot, and the private constructor casts
 * the slots into the fields. With no variables and no observed fields, the dirty word only records
 * whether a pass is due after invalidateAll.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout activity_same_person: views found by id, no expressions of its own. */
public class ActivitySamePersonBindingImpl extends ActivitySamePersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags here, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_same_person_back, 1);
        sViewsWithIds.put(R.id.tv_same_person_title, 2);
        sViewsWithIds.put(R.id.iv_same_person_scan, 3);
        sViewsWithIds.put(R.id.tv_same_person_project, 4);
        sViewsWithIds.put(R.id.tv_same_person_driver_type, 5);
        sViewsWithIds.put(R.id.btn_same_person_next, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySamePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySamePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; casts pair fields with slots, e.g. slot 5
        // (tv_same_person_driver_type) to driverTypeText and slot 1 to backButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the word; with no expressions to run, hasPendingBindings is false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
