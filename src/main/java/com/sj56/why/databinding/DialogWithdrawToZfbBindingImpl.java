/*
 * Resolves the dialog's five views plus its root in one pass. mapBindings places the tagged root
 * in slot 0 and each id listed in sViewsWithIds in its slot, and the constructor hands slots 1 to
 * 5 to the superclass in parameter order. There are no variables or observed fields, so the dirty
 * flag is the only state and executeBindings changes no view.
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
public class DialogWithdrawToZfbBindingImpl extends DialogWithdrawToZfbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass parameter order; e.g. R.id.tvHint goes to slot 3, is
        // passed third and becomes tvHint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAccount, 1);
        sViewsWithIds.put(R.id.tvSavedAccount, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    public DialogWithdrawToZfbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast raises ClassCastException if the view carrying that id in the layout is of another
     * type, e.g. if etAccount were not an EditText.
     */
    private DialogWithdrawToZfbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    // 0x1L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
