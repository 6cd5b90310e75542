/*
 * Builds the concrete bill detail binding. A static table maps the included title bar to slot 1
 * and thirty-four view IDs to slots 2 through 35, and mapBindings walks the inflated tree into a
 * 36-slot array using that table. The private constructor then casts each slot into the matching
 * field of ActivityBillDetailNewBinding. Rebinding is tracked in the mDirtyFlags bit mask under
 * this object's lock: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also pass the call on to the title bar binding.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityBillDetailNewBindingImpl extends ActivityBillDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 counts the root (slot 0), the title bar (slot 1) and the 34 views with IDs
        // (slots 2 to 35). It must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The root, at layout index 0, holds one include: activity_title_bar goes to slot 1 and is
        // inflated from R.layout.activity_title_bar. That is why slot 1 holds an
        // ActivityTitleBarBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        // Each ll_typeN row is registered directly before one TextView, so the slots come in
        // pairs. For example, ll_type1 is at 2 with tv_oil at 3, and ll_type17 is at 34 with
        // tv_vehicle_loan at 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_type1, 2);
        sViewsWithIds.put(R.id.tv_oil, 3);
        sViewsWithIds.put(R.id.ll_type2, 4);
        sViewsWithIds.put(R.id.tv_etc, 5);
        sViewsWithIds.put(R.id.ll_type3, 6);
        sViewsWithIds.put(R.id.tv_gps, 7);
        sViewsWithIds.put(R.id.ll_type4, 8);
        sViewsWithIds.put(R.id.tv_duty, 9);
        sViewsWithIds.put(R.id.ll_type5, 10);
        sViewsWithIds.put(R.id.tv_insurance, 11);
        sViewsWithIds.put(R.id.ll_type6, 12);
        sViewsWithIds.put(R.id.tv_vehicle_violation, 13);
        sViewsWithIds.put(R.id.ll_type7, 14);
        sViewsWithIds.put(R.id.tv_vehicle_maintenance, 15);
        sViewsWithIds.put(R.id.ll_type8, 16);
        sViewsWithIds.put(R.id.tv_emp_loan, 17);
        sViewsWithIds.put(R.id.ll_type9, 18);
        sViewsWithIds.put(R.id.tv_oxygen, 19);
        sViewsWithIds.put(R.id.ll_type10, 20);
        sViewsWithIds.put(R.id.tv_clothes, 21);
        sViewsWithIds.put(R.id.ll_type11, 22);
        sViewsWithIds.put(R.id.tv_other, 23);
        sViewsWithIds.put(R.id.ll_type12, 24);
        sViewsWithIds.put(R.id.tv_pay_for, 25);
        sViewsWithIds.put(R.id.ll_type13, 26);
        sViewsWithIds.put(R.id.tv_vehicle_rental, 27);
        sViewsWithIds.put(R.id.ll_type14, 28);
        sViewsWithIds.put(R.id.tv_annual_verification, 29);
        sViewsWithIds.put(R.id.ll_type15, 30);
        sViewsWithIds.put(R.id.tv_kpi, 31);
        sViewsWithIds.put(R.id.ll_type16, 32);
        sViewsWithIds.put(R.id.tv_vehicle_accident, 33);
        sViewsWithIds.put(R.id.ll_type17, 34);
        sViewsWithIds.put(R.id.tv_vehicle_loan, 35);
    }
    /**
     * The root view is kept so its tag can be cleared. It is typed as ViewGroup, so the root can
     * be any container.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityBillDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the casts there read
        // slots that have already been resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the title bar. Arguments follow the base
        // constructor's parameter order, not slot order. For example, llType10 takes bindings[20]
        // because ll_type10 was registered at 20. A wrong index would hand a field the wrong view
        // or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            );
        // Makes the title bar a contained binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the plain tag that mapBindings matched on. setRootTag then stores this binding on
        // the root under its own key, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the mask to all ones. invalidateAll replaces that
        // with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 from the title bar is
                // folded into the full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty bits, so it is invalidated separately here.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable, so every ID, including BR.vm, is rejected with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 is handled. For example, from a
        // mask of 0 it sets 0x1 and returns true; any other field ID returns false.
        if (localFieldId == 0 && fieldId == com.sj56.why.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title bar uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts, so a change arriving
            // during the pass sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound from data, so the only work is running the title bar's
        // pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flags: 0x1L titleBar, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
