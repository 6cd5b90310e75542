/*
 * Builds the fragment_my_detail binding. A static table maps twenty-one view ids to slots 1 to 21,
 * and mapBindings fills a 22-slot array from the inflated tree. The private constructor casts each
 * slot into the matching argument of FragmentMyDetailBinding. No expressions or variables exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag
 * under the lock on this.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class FragmentMyDetailBindingImpl extends FragmentMyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the indices read in the constructor below. For
        // example, driver_name_edit goes to slot 3, which becomes driverNameEdit and therefore
        // nameText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_id_front, 1);
        sViewsWithIds.put(R.id.iv_id_back, 2);
        sViewsWithIds.put(R.id.driver_name_edit, 3);
        sViewsWithIds.put(R.id.id_card_edit, 4);
        sViewsWithIds.put(R.id.phone_edit, 5);
        sViewsWithIds.put(R.id.iv_vehicle_front, 6);
        sViewsWithIds.put(R.id.iv_vehicle_back, 7);
        sViewsWithIds.put(R.id.license_type_text, 8);
        sViewsWithIds.put(R.id.first_time_text, 9);
        sViewsWithIds.put(R.id.license_start_text, 10);
        sViewsWithIds.put(R.id.license_end_text, 11);
        sViewsWithIds.put(R.id.issuing_unit_edit, 12);
        sViewsWithIds.put(R.id.c1_first_layout, 13);
        sViewsWithIds.put(R.id.c1_second_layout, 14);
        sViewsWithIds.put(R.id.c1_third_layout, 15);
        sViewsWithIds.put(R.id.other_license_layout, 16);
        sViewsWithIds.put(R.id.qualification_edit, 17);
        sViewsWithIds.put(R.id.project_text, 18);
        sViewsWithIds.put(R.id.scan_button, 19);
        sViewsWithIds.put(R.id.submit_button, 20);
        sViewsWithIds.put(R.id.contract_button, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 for the tagged root plus the twenty-one ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view inflated under that id is not of the
        // listed type, for instance if scan_button stopped being an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root is kept privately in slot 0 and is not one of the public fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // The layout declares no variables, so every id yields false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
