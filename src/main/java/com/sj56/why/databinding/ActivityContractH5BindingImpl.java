/*
 * Connects the contract page layout to its binding: mapBindings fills a four-slot array with the
 * root LinearLayout at 0, the title-bar include at 1, the PDF view at 2 and the WebView at 3, and
 * the parent stores them. The mDirtyFlags bits, changed only while holding this object's lock,
 * record what changed: 0x1 for the title bar, 0x2 for the view model and 0x4 for a full
 * invalidate. Setting the model or invalidating schedules a rebind, and executeBindings then
 * clears every bit and only forwards the pass to the title bar.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityContractH5BindingImpl extends ActivityContractH5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four entries, one per array slot; the include under root slot 0 is placed at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {1},
            new int[] {R.layout.activity_title_bar});
        // pdf_view and web_view have no expressions, so they are mapped by id to slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, because the private constructor reads indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContractH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields; field 0 is the title bar, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Links the title bar to this binding as its container.
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root now that it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind so the title bar gets a first pass before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, so earlier bits are dropped in favour of 0x4.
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
        // A title bar with pending work makes this binding report pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; an object of another type under that id throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.user.common.H5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.common.H5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit under the lock and leaves other bits as they are.
            mDirtyFlags |= 0x2L;
        }
        // Asks for a rebind outside the lock, so the new model is picked up on the next pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of every property on local field 0 marks the title bar bit; any other pair
        // returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar runs its own pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
