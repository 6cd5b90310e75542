/*
 * Binds the task address detail layout. It maps seventeen slots (the root plus sixteen id-mapped
 * views) and hands the views to the base class. There are no variables or observable fields, so
 * the only state is a dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityTaskAddressDetailBindingImpl extends ActivityTaskAddressDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every non-root view is found by id and given a slot from
        // 1 to 16.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_address_detail_back, 1);
        sViewsWithIds.put(R.id.tv_address_detail_title, 2);
        sViewsWithIds.put(R.id.tv_site_name, 3);
        sViewsWithIds.put(R.id.tv_site_address, 4);
        sViewsWithIds.put(R.id.tv_external_number, 5);
        sViewsWithIds.put(R.id.tv_receiver_name, 6);
        sViewsWithIds.put(R.id.tv_receiver_mobile, 7);
        sViewsWithIds.put(R.id.lay_receipt_time, 8);
        sViewsWithIds.put(R.id.tv_receipt_time_first, 9);
        sViewsWithIds.put(R.id.tv_receipt_time_second, 10);
        sViewsWithIds.put(R.id.tv_receipt_time_more, 11);
        sViewsWithIds.put(R.id.tv_route_book, 12);
        sViewsWithIds.put(R.id.tv_address_status, 13);
        sViewsWithIds.put(R.id.tv_upload_receipt, 14);
        sViewsWithIds.put(R.id.tv_upload_delivery, 15);
        sViewsWithIds.put(R.id.tv_address_submit, 16);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityTaskAddressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 17 covers the root at 0 plus the sixteen entries below, so it must
        // reach the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTaskAddressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the base constructor's alphabetical parameter order. For
        // example, slot 1 (iv_address_detail_back) becomes backButton and slot 16
        // (tv_address_submit) becomes submitButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The root is typed only as ViewGroup, and its tag is cleared once mapping is done.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit exists, since there are no variables.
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
        // The true default is overwritten at once; no variable id is recognised, so the result is
        // always false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
