/*
 * Binds the share screen's layout: a root LinearLayout that holds an included title bar binding
 * and three LinearLayouts found by id. The constructor walks the inflated views once into a
 * five-slot array, passes the typed slots to the base class and adopts the included binding as a
 * child. mDirtyFlags records which inputs changed; invalidateAll, onFieldChange and
 * executeBindings read or clear it under the object lock, and each of them also forwards to the
 * title bar binding. No binding step reads the stored view model.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.R;
import com.sj56.why.presentation.user.mine.ShareViewModel;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included title bar binding, and 2 to 4 are the views
        // listed below. The include sits inside slot 0, its binding lands in slot 1, and the last
        // array gives its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        // Views that have an id but no expression, mapped from view id to their slot in the
        // bindings array; mapBindings fills these slots by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_wx_share, 2);
        sViewsWithIds.put(R.id.ln_wp_share, 3);
        sViewsWithIds.put(R.id.ln_sm_share, 4);
    }
    @NonNull
    private final LinearLayout container2;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the hierarchy once and returns the array that the private constructor
        // unpacks. The count 5 must match sIncludes and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, field 0 for the view model and field 1 for the title bar,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (ActivityTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Makes this binding the include's container, so its rebind requests and pending checks
        // pass through this one.
        setContainedBinding(this.titleBar);
        this.container2 = (LinearLayout) bindings[0];
        // Removes the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root view.
        this.container2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title bar binds even if no one calls invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh flag. Overwriting instead of OR-ing is fine here
                // because a full refresh covers every other bit.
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
        // A clean parent with a dirty include still counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and sent to setViewModel, where a value of another type throws
        // ClassCastException; any other id returns false.
        if (11 == variableId) {
            setViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed field's index and fieldId is the changed property, where 0
        // means the whole object changed. For example, a title bar that reports all properties
        // changed arrives as (1, binding, 0) and sets bit 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShareViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((ActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShareViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the include binds against the same lifecycle as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the work runs, so a change that arrives during the pass
        // marks the binding dirty again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings, since this layout has no expressions of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
