/*
 * Wires an inflated row that has user, status, reject, insured and surrendered views to its
 * binding class. The private constructor takes the array that mapBindings fills, passes seventeen
 * views to the parent constructor and keeps the root, then marks the binding dirty and asks for a
 * rebind. Nothing is bound to data, so setVariable and onFieldChange always return false and
 * executeBindings only clears mDirtyFlags. That flag word is the one piece of state that
 * executeBindings, invalidateAll and hasPendingBindings share under the instance lock.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ItemInsuranceListBindingImpl extends ItemInsuranceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.delete_button goes
        // to slot 7, so bindings[7] is later cast to the delete TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name_text, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.create_time_text, 3);
        sViewsWithIds.put(R.id.reject_layout, 4);
        sViewsWithIds.put(R.id.reject_time_text, 5);
        sViewsWithIds.put(R.id.reject_reason_text, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
        sViewsWithIds.put(R.id.reapply_button, 8);
        sViewsWithIds.put(R.id.insured_layout, 9);
        sViewsWithIds.put(R.id.insured_buy_type_text, 10);
        sViewsWithIds.put(R.id.insured_period_text, 11);
        sViewsWithIds.put(R.id.surrendered_layout, 12);
        sViewsWithIds.put(R.id.surrendered_buy_type_text, 13);
        sViewsWithIds.put(R.id.surrendered_period_text, 14);
        sViewsWithIds.put(R.id.surrender_end_text, 15);
        sViewsWithIds.put(R.id.detail_button, 16);
        sViewsWithIds.put(R.id.surrender_button, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInsuranceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 holds the root and slots 1 to 17 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot sViewsWithIds gave its id, so reordering either list
        // hands the parent the wrong view, and a view of another class makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, which lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared, so every id is refused.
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
            // The flag word is read and cleared in one locked step, so a flag set by invalidateAll
            // on another thread lands either before the copy or after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
