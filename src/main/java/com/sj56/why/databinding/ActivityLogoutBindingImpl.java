/*
 * Binds the logout screen. The constructor maps eleven views and gives nine to
 * ActivityLogoutBinding, among them a checkbox and a round header image. The root and a top
 * padding layout stay in this class. There are no variables or observable fields, so only
 * invalidation sets bit 0x1. Each pass that sees this bit sets the padding layout's top padding
 * from a dimension picked by Utils.isDoubleBuild(). executeBindings reads and clears the flags
 * under a lock, and hasPendingBindings reports whether any remain.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl,2);
        sViewsWithIds.put(R.id.title_tv,3);
        sViewsWithIds.put(R.id.left_img_iv,4);
        sViewsWithIds.put(R.id.rl_header,5);
        sViewsWithIds.put(R.id.header_iv,6);
        sViewsWithIds.put(R.id.tv_phone,7);
        // This checkbox id comes from a different R class than the other entries. It must match
        // the id the layout gives that view for the view to land in slot 8.
        sViewsWithIds.put(com.taobao.accs.R.id.checkbox,8);
        sViewsWithIds.put(R.id.tv_xy,9);
        sViewsWithIds.put(R.id.tv_logout,10);
    }
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout topPaddingLayout;

    public ActivityLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10. Slot 1 is not in the id map and is filled from its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts decide which superclass field each slot fills; for
        // example, slot 6 becomes the CircleImageView and slot 8 the CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (com.sj56.why.utils.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers on these views. setRootTag then tags the
        // root with this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topPaddingLayout = (android.widget.LinearLayout) bindings[1];
        this.topPaddingLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it the top padding would never be set, because no
        // setter or change event here raises a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns just bit 0x1, the only bit executeBindings acts on, and drops the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost; that call's bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxUtilsisDoubleBuild = false;
        float topPaddingLayoutAndroidDimenTopPadr = 0;
        android.content.res.Resources topPaddingLayoutResources = null;

        androidxDatabindingViewDataBindingSafeUnboxUtilsisDoubleBuild = (dirtyFlags & 0x1L) != 0 && (com.sj56.why.utils.Utils.isDoubleBuild());
        if ((dirtyFlags & 0x1L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxUtilsisDoubleBuild) {
                dirtyFlags |= 0x4L;
            } else {
                dirtyFlags |= 0x2L;
            }
        }


        // For example, after invalidateAll dirtyFlags is 0x1 and the padding is set: xdp20 in
        // pixels when isDoubleBuild() is true, otherwise xdp0.
        if ((dirtyFlags & 0x1L) != 0) {
                topPaddingLayoutResources = this.topPaddingLayout.getResources();
                topPaddingLayoutAndroidDimenTopPadr = topPaddingLayoutResources.getDimension(com.sj56.why.utils.Utils.isDoubleBuild()?R.dimen.xdp20:R.dimen.xdp0);
                // Only the top padding is changed; the left, right and bottom padding keep their
                // values.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.topPaddingLayout, topPaddingLayoutAndroidDimenTopPadr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
