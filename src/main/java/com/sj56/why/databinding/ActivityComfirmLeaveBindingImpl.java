/*
 * Binds the leave-confirmation layout. It maps the view tree, including an activity_title_bar
 * layout whose binding is nested as titleBar, and forwards invalidation, pending checks, the
 * lifecycle owner and binding passes to that child. No view reads the action view model, so
 * executeBindings only clears the flags and runs the title bar's bindings. The dirty bits record
 * changes but select no work.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.BR;
import com.sj56.why.R;
import com.sj56.why.presentation.task.action.ActionViewModel;

public class ActivityComfirmLeaveBindingImpl extends ActivityComfirmLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the title bar is included inside the view at index 1, buttonLayout, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"activity_title_bar"}
            , new int[] {2}
            , new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 7, which the constructor casts to the three buttons
        // and two icons.
        sViewsWithIds.put(R.id.iv_leave_car, 3);
        sViewsWithIds.put(R.id.btn_del_leave_car, 4);
        sViewsWithIds.put(R.id.iv_feng_car, 5);
        sViewsWithIds.put(R.id.btn_del_feng_car, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout buttonLayout;

    public ActivityComfirmLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComfirmLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: id 0 is the action view model and id 1 is the title-bar
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (ActivityTitleBarBinding) bindings[2]
            );
        // Registers titleBar as a child binding of this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included title bar.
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
        // Pending work in the title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, cast to ActionViewModel; any other id returns false.
        if (11 == variableId) {
            setActionViewModel((ActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionViewModel(@Nullable ActionViewModel ActionViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.actionViewModel = ActionViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included title bar.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionViewModelChanged((ActionViewModel) object, fieldId);
            case 1 :
                return onTitleBarChanged((ActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActionViewModelChanged(ActionViewModel ActionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, because no view here depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings on every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionViewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
