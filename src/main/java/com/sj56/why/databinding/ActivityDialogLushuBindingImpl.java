/*
 * Looks up the twelve views that ActivityDialogLushuBinding exposes and passes them to the parent.
 * The id table numbers them 1 to 12, and mapBindings fills a thirteen-slot array with the root in
 * slot 0. The private constructor casts each slot, clears the root's plain tag, attaches this
 * binding through setRootTag and calls invalidateAll. No variables or observed fields exist, so
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityDialogLushuBindingImpl extends ActivityDialogLushuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address_name, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        // Each item id takes an odd slot and the text id after it takes the next even slot, from
        // store_info_item 3 and tv_store_info 4 through special_requirement_item 11 and
        // tv_special_requirement 12.
        sViewsWithIds.put(R.id.store_info_item, 3);
        sViewsWithIds.put(R.id.tv_store_info, 4);
        sViewsWithIds.put(R.id.park_location_item, 5);
        sViewsWithIds.put(R.id.tv_park_location, 6);
        sViewsWithIds.put(R.id.guide_book_item, 7);
        sViewsWithIds.put(R.id.tv_guide_book, 8);
        sViewsWithIds.put(R.id.delivery_location_item, 9);
        sViewsWithIds.put(R.id.tv_delivery_location, 10);
        sViewsWithIds.put(R.id.special_requirement_item, 11);
        sViewsWithIds.put(R.id.tv_special_requirement, 12);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityDialogLushuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDialogLushuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical order: btn_close is slot 2 in the table, so
        // bindings[2] comes first, and tv_address_name at slot 1 is passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flags, including the all-ones start value, report pending work until
            // executeBindings sets them to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
