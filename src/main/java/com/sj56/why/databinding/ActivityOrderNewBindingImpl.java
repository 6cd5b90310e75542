/*
 * Connects the newer order screen's layout to ActivityOrderNewBinding, with no bound variables and
 * no observed fields. The public constructor has mapBindings fill 42 slots from the inflated tree,
 * placing views by the ids in viewIdMap. The private constructor casts those slots, in the parent
 * constructor's parameter order, into text fields, edit fields, images, two list views and the
 * layouts. The only dynamic value is rootLayout's top padding: invalidateAll sets bit 0x1, and
 * executeBindings applies one of two dimensions chosen by Utils.isDoubleBuild().
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sj56.why.R;
import com.sj56.why.utils.Utils;

/**
 * 订单
 */
public class ActivityOrderNewBindingImpl extends ActivityOrderNewBinding {


    /**
     * No include layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * View id to slot index. Slots 0 and 1 are found by binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Indices climb from 2 to 41 with no gaps, which is why 42 slots are requested.
        viewIdMap.put(R.id.title_root, 2);
        viewIdMap.put(com.sj56.commsdk.R.id.title_rl, 3);
        viewIdMap.put(R.id.title_tv, 4);
        viewIdMap.put(R.id.left_img_iv, 5);
        viewIdMap.put(R.id.tv_right_title, 6);
        viewIdMap.put(R.id.tv_ywxz, 7);
        viewIdMap.put(R.id.et_ywxz, 8);
        viewIdMap.put(R.id.img_more, 9);
        viewIdMap.put(R.id.tv_xqwc, 10);
        viewIdMap.put(R.id.et_xqwc, 11);
        viewIdMap.put(R.id.img_more_xqwc, 12);
        viewIdMap.put(R.id.tv_jhcx, 13);
        viewIdMap.put(R.id.et_jhcx, 14);
        viewIdMap.put(R.id.img_more_jhcx, 15);
        viewIdMap.put(R.id.tv_sfc, 16);
        viewIdMap.put(R.id.et_sfc, 17);
        viewIdMap.put(R.id.img_more_sfc, 18);
        viewIdMap.put(R.id.tv_sfcmc, 19);
        viewIdMap.put(R.id.et_sfcmc, 20);
        viewIdMap.put(R.id.img_more_sfcmc, 21);
        viewIdMap.put(R.id.tv_zxlx, 22);
        viewIdMap.put(R.id.et_zxlx, 23);
        viewIdMap.put(R.id.img_more_zxlx, 24);
        viewIdMap.put(R.id.tv_jhcfsj, 25);
        viewIdMap.put(R.id.et_jhcfsj, 26);
        viewIdMap.put(R.id.img_more_jhcfsj, 27);
        viewIdMap.put(R.id.constraint_layout_1, 28);
        viewIdMap.put(R.id.tv_zdmc1, 29);
        viewIdMap.put(R.id.et_zdmc1, 30);
        viewIdMap.put(R.id.img_more_zdmc1, 31);
        viewIdMap.put(R.id.img_more_add1, 32);
        // These keys differ from the order screen's table at this point. Slots 33, 34 and 39 are
        // passed on as two ListViews and a LinearLayout.
        viewIdMap.put(R.id.list_view, 33);
        viewIdMap.put(R.id.ll_content, 34);
        viewIdMap.put(R.id.tv_xqddsj, 35);
        viewIdMap.put(R.id.et_xqddsj, 36);
        viewIdMap.put(R.id.img_more_xqddsj, 37);
        viewIdMap.put(R.id.tv_xmhl, 38);
        viewIdMap.put(R.id.list_view2, 39);
        viewIdMap.put(R.id.tv_commit, 40);
        viewIdMap.put(R.id.bt_back, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings must run before the private constructor, because every view field is read from
     * its result. A slot stays null when its id is missing from the inflated layout.
     */
    public ActivityOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includedLayouts, viewIdMap));
    }
    private ActivityOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view classes. Example: slots 17 and 23 must be EditText views,
        // while slot 14 must be a TextView; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[33]
            , (android.widget.ListView) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            );
        // The two tagged views are captured and their binding tags cleared.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers this binding on root so it can later be found from the view.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the pass that applies the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flags against the snapshot and clear in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between an invalidateAll and the pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable local fields were declared, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting before clearing means an invalidateAll during this pass is kept for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            dirtyFlags |= (Utils.isDoubleBuild()) ? 0x4L : 0x2L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        
            // Top padding is rounded from the chosen dimension's float pixel size; the other three
            // paddings are kept.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, (Utils.isDoubleBuild()) ? rootLayout.getResources().getDimension(R.dimen.xdp20):rootLayout.getResources().getDimension(R.dimen.xdp0));
        }
    }
}
