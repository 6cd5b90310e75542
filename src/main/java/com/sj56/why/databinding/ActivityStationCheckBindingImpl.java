/*
 * Binds a station check layout of twelve views and sets one computed value: the top padding of
 * titleLayout, chosen from two dimension resources by Utils.isDoubleBuild(). There are no
 * variables or observed fields, so the padding is recomputed only when bit 0 is set by
 * invalidateAll, which the constructor calls. Ten views are found by id and passed to the base
 * class. The root and titleLayout are kept here because they are found by their binding tags, and
 * executeBindings writes to titleLayout.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sj56.commsdk.R;
import com.sj56.why.utils.Utils;

public class ActivityStationCheckBindingImpl extends ActivityStationCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id, and slot 3 uses the id from the shared sdk R class. Slots
        // 0 and 1 are left out because they are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_root, 2);
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.left_img_iv, 5);
        sViewsWithIds.put(R.id.tv_right_title, 6);
        sViewsWithIds.put(R.id.constraint_layout_1, 7);
        sViewsWithIds.put(R.id.tv_zdmc1, 8);
        sViewsWithIds.put(R.id.et_zdmc1, 9);
        sViewsWithIds.put(R.id.img_more_zdmc1, 10);
        sViewsWithIds.put(R.id.tv_ok, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout titleLayout;

    public ActivityStationCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStationCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Both tagged views have their tag cleared once mapped. titleLayout must keep a reference
        // because executeBindings sets its padding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so the pass works from a
            // snapshot and any invalidation during it schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // mark which branch of the padding condition is taken
            if (Utils.isDoubleBuild()) {
                dirtyFlags |= 0x4L;
            } else {
                dirtyFlags |= 0x2L;
            }
        }
        // This runs on the first pass and after every invalidateAll, because bit 0 is the only
        // flag that outside calls set.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns the resource's size in pixels as a float, scaled for the
            // display, and the condition decides which of the two resources is used.
            float paddingTop = Utils.isDoubleBuild()
                    ? this.titleLayout.getResources().getDimension(R.dimen.xdp20)
                    : this.titleLayout.getResources().getDimension(R.dimen.xdp0);
            // Changes only the top padding and keeps the left, right and bottom padding as they
            // are.
            ViewBindingAdapter.setPaddingTop(this.titleLayout, paddingTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): padding condition false
        flag 2 (0x4L): padding condition true
    flag mapping end*/
}
