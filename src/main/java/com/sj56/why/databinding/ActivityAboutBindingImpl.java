/*
 * Implements the about-screen binding over eleven views found by id, with no included layouts and
 * no observed variables. Its only data-driven work is the top padding of the ConstraintLayout at
 * slot 1, chosen from Utils.isDoubleBuild() whenever a full invalidation is pending. Dirty state
 * lives in mDirtyFlags and is read and cleared under a lock.
 */
package com.sj56.why.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.R;
import com.sj56.why.utils.Utils;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no id entry; slots 2 to 10 are listed by id from com.sj56.commsdk.R.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_root, 2);
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.left_img_iv, 5);
        sViewsWithIds.put(R.id.tv_right_title, 6);
        sViewsWithIds.put(R.id.rl_found_verson, 7);
        sViewsWithIds.put(R.id.tv_version_title, 8);
        sViewsWithIds.put(R.id.tv_new_verson, 9);
        sViewsWithIds.put(R.id.tv_version, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false. The casts
        // follow the parent constructor's parameter order, so left_img_iv at slot 5 is passed
        // first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the bit the padding step tests, so every invalidation reapplies the
                // padding.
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
        // This layout has no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change marked during the work below
        // waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (Utils.isDoubleBuild()) {
                dirtyFlags |= 0x4L;
            } else {
                dirtyFlags |= 0x2L;
            }
        }
        // Example: when Utils.isDoubleBuild() is true the padding comes from R.dimen.xdp20,
        // otherwise from xdp0; getDimension returns the value already in pixels.
        if ((dirtyFlags & 0x1L) != 0) {
            // the top padding dimension depends on the Utils flag
            Resources resources;
            int dimenId;
            if (Utils.isDoubleBuild()) {
                resources = this.mboundView1.getResources();
                dimenId = R.dimen.xdp20;
            } else {
                resources = this.mboundView1.getResources();
                dimenId = R.dimen.xdp0;
            }
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, resources.getDimension(dimenId));
        }
    }
}
