/*
 * Concrete card application binding. mapBindings fills eight slots: the root, the title bar
 * include at 1, and six views with IDs at 2 to 7. The private constructor then casts those slots
 * into the base fields. Dirty bits are 0x1 for a title bar change, 0x2 for a new view model and
 * 0x4 for invalidate all. setVariable routes BR.vm to setViewModel. executeBindings points the
 * vehicle label's click listener at the current model's showCarPicker, or at null, and then runs
 * the title bar's bindings.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityCardApplyBindingImpl extends ActivityCardApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 counts the root, the included title bar and six views with IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_layout, 2);
        sViewsWithIds.put(R.id.oil_card_button, 3);
        sViewsWithIds.put(R.id.electric_card_button, 4);
        sViewsWithIds.put(R.id.vehicle_text, 5);
        sViewsWithIds.put(R.id.price_edit, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCardApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // electricCardButton comes first but takes bindings[4], because electric_card_button was
        // registered at 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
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
                // 0x4 is the invalidate-all bit. Assigning it drops 0x1 and 0x2, because the full
                // pass covers them.
                mDirtyFlags = 0x4L;
        }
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
        // Only BR.vm is handled. setVariable(BR.vm, model) stores the model and returns true,
        // while any other ID leaves the model unchanged and returns false. A non-null value of
        // another type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that rebind triggers reads the
        // new value. For example, a mask of 0 becomes 0x2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyViewModel viewModel = mViewModel;
        // The method reference captures the model held in the local at this moment. With a null
        // model the listener is removed, so tapping the vehicle label calls nothing.
        this.vehicleText.setOnClickListener(viewModel == null ? null : viewModel::showCarPicker);
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    /**
     * The all-ones start value is replaced in the constructor by invalidateAll, which leaves only
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
