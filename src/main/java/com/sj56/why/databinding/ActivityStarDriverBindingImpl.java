/*
 * Binds a layout of 37 views under a ScrollView root: seven images, eleven progress bars and
 * eighteen text views, all found by id. It has no variables and no observed fields, so its only
 * job is to locate the views once at construction and pass them to the base class as typed fields.
 * Its single dirty bit is set by invalidateAll and cleared by executeBindings, which keeps the
 * usual rebind scheduling working even though no view values are computed.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sj56.why.R;

public class ActivityStarDriverBindingImpl extends ActivityStarDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slots 1 to 36 are each found by view id, and slot 0 is the root, which is not listed
        // here. Every slot number must be unique and below 37; otherwise the constructor gets the
        // wrong view or the array write goes out of bounds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.iv_2, 5);
        sViewsWithIds.put(R.id.iv_3, 6);
        sViewsWithIds.put(R.id.iv_4, 7);
        sViewsWithIds.put(R.id.iv_5, 8);
        sViewsWithIds.put(R.id.tv_total_score, 9);
        sViewsWithIds.put(R.id.tv_entry_date, 10);
        sViewsWithIds.put(R.id.tv_project_name, 11);
        sViewsWithIds.put(R.id.tv_license_plate_num, 12);
        sViewsWithIds.put(R.id.pb_driver_years, 13);
        sViewsWithIds.put(R.id.tv_driver_years, 14);
        sViewsWithIds.put(R.id.pb_daily_attendance, 15);
        sViewsWithIds.put(R.id.tv_daily_attendance, 16);
        sViewsWithIds.put(R.id.pb_delivery_on_time_rate, 17);
        sViewsWithIds.put(R.id.tv_delivery_on_time_rate, 18);
        sViewsWithIds.put(R.id.pb_gps_install, 19);
        sViewsWithIds.put(R.id.tv_gps_install, 20);
        sViewsWithIds.put(R.id.pb_contract_sign, 21);
        sViewsWithIds.put(R.id.tv_contract_sign, 22);
        sViewsWithIds.put(R.id.pb_accident_insurance_buy, 23);
        sViewsWithIds.put(R.id.tv_accident_insurance_buy, 24);
        sViewsWithIds.put(R.id.pb_system_task, 25);
        sViewsWithIds.put(R.id.tv_system_task, 26);
        sViewsWithIds.put(R.id.pb_external_fine, 27);
        sViewsWithIds.put(R.id.tv_external_fine, 28);
        sViewsWithIds.put(R.id.pb_safe_accident, 29);
        sViewsWithIds.put(R.id.tv_safe_accident, 30);
        sViewsWithIds.put(R.id.pb_holiday_attendance, 31);
        sViewsWithIds.put(R.id.tv_holiday_attendance, 32);
        sViewsWithIds.put(R.id.pb_other, 33);
        sViewsWithIds.put(R.id.tv_other, 34);
        sViewsWithIds.put(R.id.tv_current_score_update_date, 35);
        sViewsWithIds.put(R.id.tv_about_star_driver, 36);
    }
    @NonNull
    private final ScrollView scrollRoot;

    public ActivityStarDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root plus the 36 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityStarDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing is observed. The arguments follow the base
        // constructor's parameter order, not slot order, so slot 4 comes first and slot 1 sixth.
        // Each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[23]
            , (ProgressBar) bindings[21]
            , (ProgressBar) bindings[15]
            , (ProgressBar) bindings[17]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[27]
            , (ProgressBar) bindings[19]
            , (ProgressBar) bindings[31]
            , (ProgressBar) bindings[33]
            , (ProgressBar) bindings[29]
            , (ProgressBar) bindings[25]
            , (TextView) bindings[36]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[35]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[32]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[34]
            , (TextView) bindings[11]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // Removes the tag that marked the root during mapping, before setRootTag stores this
        // binding on it.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets the only flag, so a first pass runs and hasPendingBindings reports true until that
        // pass finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full refresh.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
