/*
 * Binds a layout made of a root LinearLayout, an included title bar without background and three
 * TextViews, none of which take values from a variable. The TextViews go to the superclass, while
 * the title-bar binding is kept in a private field here. With a local field count of 0 nothing is
 * observed, so each pass only clears the single invalidate bit and runs the title bar's pending
 * bindings.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the included title bar, and 2 to 4 are the
        // TextViews found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar_without_bg"},
            new int[] {1},
            new int[] {com.sj56.why.R.layout.activity_title_bar_without_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sj56.why.R.id.firstText, 2);
        sViewsWithIds.put(com.sj56.why.R.id.thirdText, 3);
        sViewsWithIds.put(com.sj56.why.R.id.secondText, 4);
    }
    // views
    @Nullable
    private final com.sj56.why.databinding.ActivityTitleBarWithoutBgBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: thirdText is slot 3 and secondText is slot 4, so
        // bindings[4] is passed second to land in secondText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The title-bar binding is kept in this class rather than the superclass;
        // setContainedBinding then links it so its rebinds run through this binding.
        this.titleBar = (com.sj56.why.databinding.ActivityTitleBarWithoutBgBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Any id is reported as set, but nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local fields are registered, so every notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
