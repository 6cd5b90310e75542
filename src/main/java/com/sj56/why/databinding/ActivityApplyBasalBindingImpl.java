/*
 * mapBindings fills 19 slots: 0 is the root LinearLayout, 1 the included title bar binding, and 2
 * to 18 the views by id. The constructor casts them into the base fields, registers the title bar
 * as a contained binding observed as local field 0, and then invalidates everything.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * titleBar. This layout has no expressions, so a pass only clears the flags and runs the title
 * bar's own bindings.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout activity_apply_basal: views found by id, no expressions of its own, the included title bar. */
public class ActivityApplyBasalBindingImpl extends ActivityApplyBasalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the root, one include and seventeen ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 2 to 18 with no gaps. Changing one changes which view each cast in
        // the constructor receives.
        sViewsWithIds.put(R.id.ll_apply_basal_idcard, 2);
        sViewsWithIds.put(R.id.iv_apply_basal_idcard_front, 3);
        sViewsWithIds.put(R.id.iv_apply_basal_delete_idcard_front, 4);
        sViewsWithIds.put(R.id.iv_apply_basal_idcard_back, 5);
        sViewsWithIds.put(R.id.iv_apply_basal_delete_idcard_back, 6);
        sViewsWithIds.put(R.id.tv_apply_basal_sex, 7);
        sViewsWithIds.put(R.id.tv_apply_basal_id_address, 8);
        sViewsWithIds.put(R.id.tv_apply_basal_national, 9);
        sViewsWithIds.put(R.id.et_apply_basal_mobile, 10);
        sViewsWithIds.put(R.id.ll_apply_basal_certificate, 11);
        sViewsWithIds.put(R.id.iv_apply_basal_license_front, 12);
        sViewsWithIds.put(R.id.iv_apply_basal_delete_license_front, 13);
        sViewsWithIds.put(R.id.iv_apply_basal_license_back, 14);
        sViewsWithIds.put(R.id.iv_apply_basal_delete_license_back, 15);
        sViewsWithIds.put(R.id.tv_apply_basal_cooperation_city, 16);
        sViewsWithIds.put(R.id.ll_apply_basal_cities, 17);
        sViewsWithIds.put(R.id.btn_apply_basal_next, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyBasalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityApplyBasalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: btnNext
        // comes from slot 18, cityLayout from 17 and etMobile from 10.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the title bar binding, so the title bar takes part
        // in this binding's rebind passes.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root group so it is not taken for a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is kept for title bar changes.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the included title bar still has bindings to run.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused and the value ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole title bar object, local field 0, marks this binding dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware data inside it follows this
        // screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
