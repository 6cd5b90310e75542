/*
 * Fills the view fields of FragmentCarDetailBinding from the car detail layout. Twenty view ids
 * get slots 1 to 20, and mapBindings gathers them with the root LinearLayout in slot 0. The
 * private constructor casts each slot into the superclass's field order. One dirty-flag word
 * tracks pending rebinds; since the layout has no variables or observable fields, executeBindings
 * only resets it.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class FragmentCarDetailBindingImpl extends FragmentCarDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 2 and 19 are the three ImageView fields: img_top becomes drivingLicenseImage,
        // img_bottom becomes drivingLicenseBackImage and img_other becomes operationLicenseImage.
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.img_bottom, 2);
        sViewsWithIds.put(R.id.vehicle_number_input, 3);
        sViewsWithIds.put(R.id.vehicle_owner_input, 4);
        sViewsWithIds.put(R.id.driver_number_input, 5);
        sViewsWithIds.put(R.id.issue_nature_input, 6);
        sViewsWithIds.put(R.id.issue_vehicle_type_input, 7);
        sViewsWithIds.put(R.id.register_date_text, 8);
        sViewsWithIds.put(R.id.issuing_date_text, 9);
        sViewsWithIds.put(R.id.issue_unit_input, 10);
        sViewsWithIds.put(R.id.approved_load_input, 11);
        sViewsWithIds.put(R.id.total_mass_input, 12);
        sViewsWithIds.put(R.id.vehicle_length_text, 13);
        sViewsWithIds.put(R.id.license_type_text, 14);
        sViewsWithIds.put(R.id.energy_type_text, 15);
        sViewsWithIds.put(R.id.temperature_type_text, 16);
        sViewsWithIds.put(R.id.operation_type_text, 17);
        sViewsWithIds.put(R.id.operation_license_layout, 18);
        sViewsWithIds.put(R.id.img_other, 19);
        // submit_button is cast only to TextView, so a Button or any other TextView subclass
        // satisfies it.
        sViewsWithIds.put(R.id.submit_button, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the 20 mapped ids, so adding an id to sViewsWithIds also requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds and order follows the superclass parameters. For example,
        // the first argument, bindings[11], is approved_load_input.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // Called after every field is assigned; it replaces the all-ones start value of
        // mDirtyFlags with 1 and requests a rebind.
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
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The flag is overwritten before it is used, so every variableId returns false.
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
        long dirtyFlags;
        // Reads and clears the flags in one locked step; no view is updated because the layout
        // binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
