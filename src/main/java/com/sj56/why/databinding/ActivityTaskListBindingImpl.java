/*
 * Builds the task list binding from an inflated view tree. mapBindings collects the root and
 * twelve id-tagged views into a thirteen-slot array, and the private constructor casts those slots
 * into the parent's fields. The layout includes nothing, so there is no child binding to forward
 * to. The view model is the only input: setting it raises one dirty bit, and executeBindings
 * clears the flags without touching any view.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.layout_status_tabs, 3);
        sViewsWithIds.put(R.id.tv_status_tab_205, 4);
        sViewsWithIds.put(R.id.status_tab_205_indicator, 5);
        sViewsWithIds.put(R.id.tv_status_tab_206, 6);
        sViewsWithIds.put(R.id.status_tab_206_indicator, 7);
        sViewsWithIds.put(R.id.status_tabs_divider, 8);
        sViewsWithIds.put(R.id.status_tabs_spacer, 9);
        sViewsWithIds.put(R.id.layout_empty, 10);
        sViewsWithIds.put(R.id.tv_empty_message, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root plus indices 1 to 12 from sViewsWithIds, so the count
        // must reach past the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        // Slots 1, 10 and 11 are each cast twice, which makes backButton and btnBack the same
        // view, emptyLayout and layoutEmpty the same view, and emptyText and tvEmptyMessage the
        // same view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hw.tools.view.recyclerview.LFRecyclerView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x2 replaces any pending viewModel bit with the invalidate-all
                // bit.
                mDirtyFlags = 0x2L;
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
        // Any id other than vm returns false and stores nothing; a non-TaskListViewModel value for
        // vm throws ClassCastException.
        if (com.sj56.why.BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.task.list.TaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.task.list.TaskListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only records the value and raises bit 0x1; no rebind is requested here.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job, because no view reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
