/*
 * Builds the task detail binding from an inflated view tree and records which of its inputs have
 * changed. The public constructor has mapBindings collect the root, the included title bar binding
 * and fourteen id-tagged views into a sixteen-slot array. The private constructor then casts each
 * slot into the parent's matching field. Setters and field-change callbacks only OR bits into
 * mDirtyFlags under the instance lock. executeBindings clears those bits and forwards to the title
 * bar; no view is written from the view model or the presenter.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 for the root, 1 for the title bar include, and 2 to 15 for the
        // ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        // The private constructor reads these same indices; changing one here without changing its
        // cast there would hand a view to the wrong field or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_task_state, 2);
        sViewsWithIds.put(R.id.iv_task_state, 3);
        sViewsWithIds.put(R.id.tv_task_state, 4);
        sViewsWithIds.put(R.id.ll_driver_info, 5);
        sViewsWithIds.put(R.id.tv_driver_info, 6);
        sViewsWithIds.put(R.id.tv_mobile_phone, 7);
        sViewsWithIds.put(R.id.ll_content_after_start, 8);
        sViewsWithIds.put(R.id.lay_agreement, 9);
        sViewsWithIds.put(R.id.agree_check, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.lay_bottom_menu, 12);
        sViewsWithIds.put(R.id.tv_dispatcher, 13);
        sViewsWithIds.put(R.id.tv_sub_action, 14);
        sViewsWithIds.put(R.id.tv_main_action, 15);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0, which onFieldChange treats as the title bar. Each cast
        // must match the view's class in the layout, or construction throws.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel or presenter bit is replaced by
                // the invalidate-all bit (0x8).
                mDirtyFlags = 0x8L;
        }
        // The bar keeps its own dirty flags, so it is invalidated separately here.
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
        // Only vm and presenter are accepted; any other id returns false and stores nothing. A
        // value of the wrong type for a matching id throws ClassCastException instead of returning
        // false.
        if (com.sj56.why.BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.task.detail.TaskDetailViewModel) variable);
        }
        else if (com.sj56.why.BR.presenter == variableId) {
            setPresenter((com.sj56.why.presentation.task.detail.TaskDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.task.detail.TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    public void setPresenter(@Nullable com.sj56.why.presentation.task.detail.TaskDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all on local field 0 means every property of the title bar changed: bit 0x1 is set
        // and true is returned. Any other combination leaves the flags as they are.
        if (localFieldId == 0 && fieldId == com.sj56.why.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit without reading it, because no expression here reads the view model
            // or presenter.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flags: 0x1L titleBar, 0x2L viewModel, 0x4L presenter, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
