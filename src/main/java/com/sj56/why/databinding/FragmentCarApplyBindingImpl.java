/*
 * Connects the car application form layout to view references, with no bound variables or
 * expressions. A static table gives each view id a slot from 1 to 37, and mapBindings fills a
 * 38-slot array with the root LinearLayout in slot 0. The private constructor then casts each slot
 * and hands it to FragmentCarApplyBinding. One dirty-flag word is shared by invalidateAll,
 * hasPendingBindings and executeBindings and records whether a rebind is pending; a rebind only
 * clears it.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout fragment_car_apply: views found by id, no expressions of its own. */
public class FragmentCarApplyBindingImpl extends FragmentCarApplyBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings resolves only the
     * ids in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its index in the bindings array. Numbers must be unique and below
        // the 38 passed to mapBindings, because slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to TextView in the constructor, so the layout view with this id must be a
        // TextView or a subclass, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.iv_scan_project, 1);
        sViewsWithIds.put(R.id.tv_project_name, 2);
        sViewsWithIds.put(R.id.ll_vehicle_photos, 3);
        sViewsWithIds.put(R.id.iv_photo_driving_license, 4);
        sViewsWithIds.put(R.id.iv_photo_vehicle, 5);
        sViewsWithIds.put(R.id.iv_photo_vehicle_plate, 6);
        sViewsWithIds.put(R.id.ll_operation_license, 7);
        sViewsWithIds.put(R.id.iv_photo_vehicle_license_front, 8);
        sViewsWithIds.put(R.id.et_vehicle_number, 9);
        sViewsWithIds.put(R.id.et_vehicle_vin, 10);
        sViewsWithIds.put(R.id.et_vehicle_owner, 11);
        sViewsWithIds.put(R.id.et_issue_nature, 12);
        sViewsWithIds.put(R.id.et_issue_vehicle_type, 13);
        sViewsWithIds.put(R.id.et_issue_unit, 14);
        sViewsWithIds.put(R.id.tv_issuing_date, 15);
        sViewsWithIds.put(R.id.tv_register_date, 16);
        sViewsWithIds.put(R.id.tv_vehicle_classify, 17);
        sViewsWithIds.put(R.id.tv_vehicle_owner_name, 18);
        sViewsWithIds.put(R.id.et_vehicle_owner_phone, 19);
        sViewsWithIds.put(R.id.tv_cooperation_method, 20);
        sViewsWithIds.put(R.id.tv_vehicle_type, 21);
        sViewsWithIds.put(R.id.tv_vehicle_length, 22);
        sViewsWithIds.put(R.id.tv_license_type, 23);
        sViewsWithIds.put(R.id.tv_energy_type, 24);
        sViewsWithIds.put(R.id.tv_operation_type, 25);
        sViewsWithIds.put(R.id.tv_temperature_type, 26);
        sViewsWithIds.put(R.id.et_total_mass, 27);
        sViewsWithIds.put(R.id.et_approved_load, 28);
        sViewsWithIds.put(R.id.et_inside_length, 29);
        sViewsWithIds.put(R.id.et_inside_width, 30);
        sViewsWithIds.put(R.id.et_inside_height, 31);
        sViewsWithIds.put(R.id.ll_road_transport, 32);
        sViewsWithIds.put(R.id.et_road_transport_certificate, 33);
        sViewsWithIds.put(R.id.ll_road_operating_permit, 34);
        sViewsWithIds.put(R.id.et_road_operating_permit, 35);
        sViewsWithIds.put(R.id.btn_car_submit, 36);
        sViewsWithIds.put(R.id.btn_car_save, 37);
    }

    /**
     * Root of the layout, taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCarApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root slot plus the 37 id slots. The array is built before the private
        // constructor runs, so the superclass receives the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentCarApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position follows the parameter order of FragmentCarApplyBinding's
        // constructor, while its index follows sViewsWithIds. For example, the first argument is
        // bindings[28], the view with id et_approved_load. The 0 declares no observable local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, after every view field is set, and replaces the all-ones start value of
        // mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 1 from invalidateAll, counts as pending until
            // executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variableId is rejected and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits are set at first; the constructor's invalidateAll call narrows this to 1 before
     * any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
