/*
 * Binds the station finish layout: a root RelativeLayout, a LinearLayout that contains the
 * included title bar, and eight views found by id. The view model and the title bar are observed
 * as local fields 0 and 1, and each sets its own dirty bit on a whole-object change, while bit 2
 * marks a full refresh. Every invalidation, pending check, lifecycle change and binding pass is
 * forwarded to the title bar binding. The layout has no expressions of its own to evaluate.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.R;
import com.sj56.why.presentation.task.action.ActionViewModel;
import com.sj56.why.widget.GridViewEx;

public class ActivityStationFinishBindingImpl extends ActivityStationFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include sits inside slot 1, not the root, and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.activity_title_bar});
        // Slots 3 to 9 are found by id; slots 0 and 1 are tagged views and slot 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_jf, 3);
        sViewsWithIds.put(R.id.rl_jf, 4);
        sViewsWithIds.put(R.id.iv_jiefeng, 5);
        sViewsWithIds.put(R.id.btn_del, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.gv_mul_pic, 8);
        sViewsWithIds.put(R.id.btn_commit, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout bottomContainer;

    public ActivityStationFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStationFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 matches the two cases in onFieldChange. The arguments follow the base
        // constructor's order, so slot 9 becomes cancelButton and slot 6 becomes confirmButton.
        super(bindingComponent, root, 2
            , (Button) bindings[9]
            , (Button) bindings[6]
            , (GridViewEx) bindings[8]
            , (ImageView) bindings[5]
            , (ActivityTitleBarBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // This must come after super, because titleBar is a base-class field that super assigns.
        setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bottomContainer was tagged because it hosts the include, and like the root's, its tag is
        // cleared once it has been mapped.
        this.bottomContainer = (LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone means a full refresh, and the title bar is invalidated too so that
                // it also rebinds.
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
        // A pending title bar keeps this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is sent to setViewModel, where a value that is not an ActionViewModel throws
        // ClassCastException; other ids return false.
        if (11 == variableId) {
            setViewModel((ActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, the title bar binding reporting a whole-object change arrives as
        // localFieldId 1 with fieldId 0 and sets bit 1. Any other fieldId returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActionViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((ActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActionViewModel ViewModel, int fieldId) {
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
        // Keeps the include on the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include runs, so a change raised during its pass marks this
        // binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run as part of this pass.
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
