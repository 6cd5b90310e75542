/*
 * Implements the abnormal-report binding by mapping the inflated layout into an array of eight
 * views, with the title bar layout included at slot 2. Pending work is tracked in mDirtyFlags,
 * guarded by synchronized blocks. Invalidation, the lifecycle owner and rebinds are forwarded to
 * the nested title bar binding. No view of its own is filled from the view model, so
 * executeBindings only clears the flags and runs the title bar's bindings.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.sj56.why.R;

public class ActivityAbnormalReportBindingImpl extends ActivityAbnormalReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 is the LinearLayout that holds the include,
        // 2 is the included title bar, and 3 to 7 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_action, 3);
        sViewsWithIds.put(R.id.gv_mul_type, 4);
        sViewsWithIds.put(R.id.et_other_abnormal_report, 5);
        sViewsWithIds.put(R.id.gv_mul_pic, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so a binding is pending before invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityAbnormalReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAbnormalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the view model (id 0) and the title bar (id 1) handled
        // in onFieldChange. Each cast index follows sViewsWithIds, so btn_commit at slot 7 becomes
        // aabnormalsubmit.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.sj56.why.widget.GridViewEx) bindings[6]
            , (com.sj56.why.widget.GridViewEx) bindings[4]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Links the title bar to this binding as its container.
        setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; 0x1 and 0x2 are the view-model and title-bar
                // change bits set by the onChange methods.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so the screen reports pending until
        // both bindings are done.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one accepted; any other id returns false, so the caller knows
        // it was ignored.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.task.action.ActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.task.action.ActionViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sj56.why.presentation.task.action.ActionViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.task.action.ActionViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; finer property ids are not tracked and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change marked during that run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
}
