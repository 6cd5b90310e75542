/*
 * Fills the abstract binding's view fields by walking the inflated tree once. mapBindings puts the
 * tagged root in slot 0 and each view whose id appears in sViewsWithIds in the slot mapped to that
 * id; the constructor then casts slots 1 to 22 into the superclass parameters in order. The
 * binding declares no variables and observes nothing, so its only state is the dirty flag.
 * invalidateAll sets that flag and executeBindings clears it without updating any view.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Slot 0 is the root (LinearLayout), found by its layout tag; the other views are found by id. */
public class DialogRobOrMeetListBindingImpl extends DialogRobOrMeetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 22 in the same order as the superclass parameters, so slot n
        // feeds parameter n; e.g. R.id.msg_iv_rob goes to slot 3 and becomes msgIvRob and its
        // alias ivOrderGif. Adding a view takes a new id here, the next free slot, a larger array
        // size below and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.msg_iv_rob, 3);
        sViewsWithIds.put(R.id.robInfoLayout, 4);
        sViewsWithIds.put(R.id.tvRobPlanModel, 5);
        sViewsWithIds.put(R.id.tvPlanModel, 6);
        sViewsWithIds.put(R.id.tvWarmLayer, 7);
        sViewsWithIds.put(R.id.tvVehicleType, 8);
        sViewsWithIds.put(R.id.tvArrivalTime, 9);
        sViewsWithIds.put(R.id.tvLoadUnload, 10);
        sViewsWithIds.put(R.id.tvFirstSiteName, 11);
        sViewsWithIds.put(R.id.tvFirstSiteAddress, 12);
        sViewsWithIds.put(R.id.tvSecondSiteName, 13);
        sViewsWithIds.put(R.id.tvSecondSiteAddress, 14);
        sViewsWithIds.put(R.id.thirdSiteIcon, 15);
        sViewsWithIds.put(R.id.thirdSiteLine, 16);
        sViewsWithIds.put(R.id.tvThirdSiteName, 17);
        sViewsWithIds.put(R.id.tvThirdSiteAddress, 18);
        sViewsWithIds.put(R.id.msg_tv_detail, 19);
        sViewsWithIds.put(R.id.msg_tv_refuse, 20);
        sViewsWithIds.put(R.id.msg_tv_cancel, 21);
        sViewsWithIds.put(R.id.msg_iv_close, 22);
    }

    public DialogRobOrMeetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus root slot 0; the size must cover the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogRobOrMeetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above, after mapBindings used it. setRootTag then
        // records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Overrides the all-ones initial mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
