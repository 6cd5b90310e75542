/*
 * Implements the GPS list binding. It resolves five slots from the inflated layout: the root, the
 * included title bar and three views looked up by id. No view is filled from the view model.
 * Accepting, storing and invalidating happen here, but executeBindings only clears the dirty flags
 * and runs the title bar's pending bindings. The title bar is invalidated and given the lifecycle
 * owner together with this binding.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sj56.why.R;

public class ActivityGpsListBindingImpl extends ActivityGpsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots match the count given to mapBindings. setIncludes(0, ...) places the title
        // bar inside the root view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_title_bar});
        // Slots 2 to 4 hold the recycler view and the two containers. The constructor passes them
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCardList, 2);
        sViewsWithIds.put(R.id.leave_no_data, 3);
        sViewsWithIds.put(R.id.rl_apply, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGpsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGpsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 (title bar) and slot 1 (view model) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.hw.tools.view.recyclerview.LFRecyclerView) bindings[2]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It only makes hasPendingBindings report true
                // until the next pass, because executeBindings checks no flags.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the viewModel variable. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.gps.GpsListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.gps.GpsListsViewModel ViewModel) {
        // This only stores the field. No flag is set and no rebind is requested, which matches an
        // executeBindings that reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.apply.gps.GpsListsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.apply.gps.GpsListsViewModel ViewModel, int fieldId) {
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
        // Every flag is cleared without being checked, so the title bar's pending bindings are the
        // only work this binding does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
