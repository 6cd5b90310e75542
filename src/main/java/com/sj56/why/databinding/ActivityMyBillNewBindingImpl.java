/*
 * Fills the nine view fields of ActivityMyBillNewBinding from one scan of the inflated tree, using
 * the id table to assign slots. There are no includes, variables or observed fields. The dirty
 * flag only tracks whether a full invalidation is still waiting, and executeBindings simply clears
 * it.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityMyBillNewBindingImpl extends ActivityMyBillNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves the root and the ids below.
        sIncludes = null;
        // Ten slots: 0 is the root and 1 to 9 are these ids. Each index must match the slot cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year_month, 1);
        sViewsWithIds.put(R.id.tv_settle_month, 2);
        sViewsWithIds.put(R.id.tv_month_income, 3);
        sViewsWithIds.put(R.id.tv_month_deducted, 4);
        sViewsWithIds.put(R.id.tv_month_tax, 5);
        sViewsWithIds.put(R.id.tv_deduct_tax, 6);
        sViewsWithIds.put(R.id.tv_adjustment_total, 7);
        sViewsWithIds.put(R.id.tv_actual_money, 8);
        sViewsWithIds.put(R.id.rv_bill, 9);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityMyBillNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order rather than slot order. For example,
        // tvMonthDeducted reads slot 4, tvMonthIncome slot 3 and tvMonthTax slot 5, so adding a
        // view means matching both its slot and its argument position.
        super(bindingComponent, root, 0
            , (com.hw.tools.view.recyclerview.LFRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast throws if the layout root is not a ViewGroup.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; it means everything needs rebinding.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only marks the binding clean; views are
        // filled through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
