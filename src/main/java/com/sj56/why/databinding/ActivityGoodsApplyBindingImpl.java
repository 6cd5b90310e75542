/*
 * Binds the goods application layout to a GoodsApplyViewModel and its included title bar. The
 * dirty bits are 0x1 for a whole-object change in the title bar, 0x2 for the view model and 0x4
 * for invalidate all, all guarded by the object lock. setViewModel records the model and requests
 * a pass. executeBindings then attaches the model's picker methods as click handlers on the
 * material and driver fields and runs the title bar's bindings.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityGoodsApplyBindingImpl extends ActivityGoodsApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root at 0, the title bar include at 1 and five id-mapped views at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.material_name_text, 2);
        sViewsWithIds.put(R.id.driver_name_text, 3);
        sViewsWithIds.put(R.id.clear_driver_button, 4);
        sViewsWithIds.put(R.id.apply_num_edit, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 5 is applyNumEdit, 4 is
        // clearDriverButton, 3 is driverNameText, 2 is materialNameText, 6 is submitButton and 1
        // is the title bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            );
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits rather than OR-ing into them, because a full
                // invalidation covers them.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means the next pass redraws the title bar too.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Besides setting the flag, this schedules a pass so the click handlers follow the new
        // model.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar; only BR._all marks it, and other field ids are ignored and
        // return false.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        // Passes the owner on so anything lifecycle-bound inside the title bar follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock before binding, so a change made during
            // the pass sets fresh bits and schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both listeners are built from the same model even if setViewModel runs
        // meanwhile.
        final com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyViewModel viewModel = mViewModel;
        // Set on every pass whichever bits were dirty. A null model clears the listener, and the
        // method reference requires showMaterialPicker to take the clicked View as its argument.
        this.materialNameText.setOnClickListener(viewModel == null ? null : viewModel::showMaterialPicker);
        this.driverNameText.setOnClickListener(viewModel == null ? null : viewModel::showDriverPicker);
        // Runs the title bar's pending bindings inside this pass, after this layout's own
        // listeners.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
