/*
 * Links the item_gps view tree to ItemGpsBinding. The id table numbers the views 1 to 11 from
 * status_image to reapply_button, and the private constructor reorders those slots to match the
 * parent's parameter list. With no variables, setVariable rejects every id. executeBindings only
 * clears the dirty mask that invalidateAll set, so views keep their layout-declared content.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ItemGpsBindingImpl extends ItemGpsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the parent's field order. For example, status_image
        // is slot 1 but is the eighth view argument to the parent constructor.
        sViewsWithIds.put(R.id.status_image, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.vehicle_text, 3);
        sViewsWithIds.put(R.id.transact_type_text, 4);
        sViewsWithIds.put(R.id.equipment_type_text, 5);
        sViewsWithIds.put(R.id.first_action_view, 6);
        sViewsWithIds.put(R.id.reject_date_text, 7);
        sViewsWithIds.put(R.id.second_action_view, 8);
        sViewsWithIds.put(R.id.reject_reason_text, 9);
        sViewsWithIds.put(R.id.detail_button, 10);
        sViewsWithIds.put(R.id.reapply_button, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in 0 plus the 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the table above. A wrong index between two TextViews would
        // compile and run but silently swap fields; only an ImageView/TextView mix-up would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared so that setRootTag can store
        // this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It replaces the all-ones initial mask and stays set
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, because only
                // invalidateAll sets a bit here.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every variable id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the mask is the entire pass; no view is read or written.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
