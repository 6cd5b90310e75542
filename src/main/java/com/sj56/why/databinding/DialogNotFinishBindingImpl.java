/*
 * Finds the two text views of the not-finished dialog by id and hands them to the superclass.
 * mapBindings fills a three-slot array, the root at 0 and the texts at 1 and 2. The root's layout
 * tag is cleared and replaced by a tag pointing to this binding, and then invalidateAll requests a
 * pass. That pass binds nothing and only resets the dirty flag.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Slot 0 is the root (LinearLayout), found by its layout tag; the other views are found by id. */
public class DialogNotFinishBindingImpl extends DialogNotFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the order of the casts below: firstText first, then secondText.
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
    }

    public DialogNotFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogNotFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (0); a view of another type at either id makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root is tagged with this binding after its layout tag has been cleared.
        setRootTag(root);
        // Requested last, so the rebind cannot run before both fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pass as due; executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is updated by this pass.
            mDirtyFlags = 0;
        }
    }

    // 0x1L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
