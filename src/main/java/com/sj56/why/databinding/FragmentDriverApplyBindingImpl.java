/*
 * Supplies the driver information form's views to FragmentDriverApplyBinding. A static table gives
 * 39 view ids the slots 1 to 39, and mapBindings fills a 40-slot array with the root LinearLayout
 * in slot 0. The private constructor casts each slot in the order of the superclass parameters.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word under a lock;
 * with no variables or observable fields, a rebind only clears it.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout fragment_driver_apply: views found by id, no expressions of its own. */
public class FragmentDriverApplyBindingImpl extends FragmentDriverApplyBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings resolves only the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot. Slots must be unique and below the 40 given to
        // mapBindings, with 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_normal_entry_tip, 1);
        sViewsWithIds.put(R.id.ll_normal_entry, 2);
        sViewsWithIds.put(R.id.iv_id_number_front, 3);
        sViewsWithIds.put(R.id.iv_id_number_back, 4);
        sViewsWithIds.put(R.id.iv_id_number_hand, 5);
        sViewsWithIds.put(R.id.iv_card_front, 6);
        sViewsWithIds.put(R.id.iv_card_back, 7);
        sViewsWithIds.put(R.id.et_driver_name, 8);
        sViewsWithIds.put(R.id.et_driver_id_card, 9);
        sViewsWithIds.put(R.id.et_driver_sex, 10);
        sViewsWithIds.put(R.id.et_driver_national, 11);
        sViewsWithIds.put(R.id.et_driver_id_address, 12);
        sViewsWithIds.put(R.id.et_driver_phone, 13);
        sViewsWithIds.put(R.id.et_owner_hj, 14);
        sViewsWithIds.put(R.id.et_owner_city, 15);
        sViewsWithIds.put(R.id.et_driver_contact_address, 16);
        sViewsWithIds.put(R.id.et_driver_urgent_user, 17);
        sViewsWithIds.put(R.id.et_driver_urgent_mobile, 18);
        sViewsWithIds.put(R.id.tv_driver_license_type, 19);
        sViewsWithIds.put(R.id.tv_driver_first_time, 20);
        sViewsWithIds.put(R.id.ll_driver_license_start, 21);
        sViewsWithIds.put(R.id.tv_driver_license_start, 22);
        sViewsWithIds.put(R.id.ll_driver_license_end, 23);
        sViewsWithIds.put(R.id.tv_driver_license_end, 24);
        sViewsWithIds.put(R.id.ll_driver_issuing_unit, 25);
        sViewsWithIds.put(R.id.et_driver_issuing_unit, 26);
        sViewsWithIds.put(R.id.ll_driver_qualification, 27);
        sViewsWithIds.put(R.id.et_driver_qualification, 28);
        // Slot 29 is cast to TextView for scanButton, so this layout view must be a TextView or a
        // subclass, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.iv_driver_scan, 29);
        sViewsWithIds.put(R.id.tv_driver_project, 30);
        sViewsWithIds.put(R.id.tv_driver_type, 31);
        sViewsWithIds.put(R.id.ll_driver_owner_name, 32);
        sViewsWithIds.put(R.id.tv_driver_owner_name, 33);
        sViewsWithIds.put(R.id.ll_driver_owner_phone, 34);
        sViewsWithIds.put(R.id.et_driver_owner_phone, 35);
        sViewsWithIds.put(R.id.ll_driver_tricycle, 36);
        sViewsWithIds.put(R.id.tv_driver_tricycle, 37);
        sViewsWithIds.put(R.id.btn_driver_submit, 38);
        sViewsWithIds.put(R.id.btn_driver_save, 39);
    }

    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDriverApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is root slot 0 plus the 39 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentDriverApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, bindings[16], is et_driver_contact_address and becomes
        // contactAddressText. bindings[3], iv_id_number_front, becomes idCardFrontImage and,
        // through the superclass copy, ivIdNumberFront as well. The 0 declares no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Runs after every field is set; it marks a rebind as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 replaces the all-ones start value; any nonzero word reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings runs after construction or after an
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor declared 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view changes, because the layout has no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
