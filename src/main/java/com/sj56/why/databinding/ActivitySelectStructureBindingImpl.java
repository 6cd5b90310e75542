/*
 * Creates the structure picker binding from a four-slot array built by mapBindings, hands slots 1
 * to 3 to the typed fields and keeps no field for the root. The dirty word under the instance lock
 * is the only state; passes are scheduled through requestRebind and run the included bar's
 * bindings after clearing it.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Slot 0 is the root (LinearLayout), found by its layout tag; the other views are found by id, the included bars by their own root tag. */
public class ActivitySelectStructureBindingImpl extends ActivitySelectStructureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, included bar, list_view, button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public ActivitySelectStructureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the slot count used by both tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // The bar's rebind requests now go through this binding.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike screens that observe a field, 0x1 is the only bit here; onFieldChange never
            // sets one.
            mDirtyFlags = 0x1L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings in the same pass, after the lock is released.
        executeBindingsOn(titleBar);
    }

    // 0x1L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
