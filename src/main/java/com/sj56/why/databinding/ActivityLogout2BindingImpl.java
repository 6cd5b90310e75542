/*
 * Binds the second logout screen, whose layout declares no variables. The constructor maps
 * thirteen views, passes eleven to ActivityLogout2Binding and keeps the root and a top padding
 * layout. Its only binding work happens on the full invalidation bit 0x1: executeBindings then
 * sets that layout's top padding from one of two dimension resources, chosen by
 * Utils.isDoubleBuild(). With no variables stored and an empty onFieldChange, no later event sets
 * a flag, so after the first pass nothing rebinds until invalidateAll runs again.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.R;

public class ActivityLogout2BindingImpl extends ActivityLogout2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from these ids. Slots 0 and 1, the root and the padding layout, are
        // found through their binding tags.
        sViewsWithIds.put(R.id.title_rl,2);
        sViewsWithIds.put(R.id.title_tv,3);
        sViewsWithIds.put(R.id.left_img_iv,4);
        sViewsWithIds.put(R.id.ll_top,5);
        sViewsWithIds.put(R.id.iv_psd,6);
        sViewsWithIds.put(R.id.cet_img_code,7);
        sViewsWithIds.put(R.id.iv_get_code_img,8);
        sViewsWithIds.put(R.id.iv_psd1,9);
        sViewsWithIds.put(R.id.cet_code,10);
        sViewsWithIds.put(R.id.tv_get_code,11);
        sViewsWithIds.put(R.id.tv_logout1,12);
    }
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @NonNull
    private final android.widget.LinearLayout topPaddingLayout;

    public ActivityLogout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLogout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching the empty switch in onFieldChange. The casts decide the
        // targets: for example, slot 4, a LinearLayout, fills firstLayout, and slot 2 fills the
        // superclass's rootLayout.
        super(bindingComponent, root, 0
            , (com.sj56.why.widget.ClearEditText) bindings[10]
            , (com.sj56.why.widget.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.topPaddingLayout = (android.widget.LinearLayout) bindings[1];
        this.topPaddingLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass. Without this call the padding would never be applied, since
        // nothing else here sets a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x1, the one bit the padding step tests.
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


        // Runs on the first pass and after each invalidateAll. For example, if isDoubleBuild() is
        // true the padding is the xdp20 dimension in pixels as returned by getDimension; otherwise
        // it is xdp0.
        if ((dirtyFlags & 0x1L) != 0) {
                // Resources come from the padding layout itself, so the dimension resolves against
                // that view's context configuration.
                topPaddingLayoutResources = this.topPaddingLayout.getResources();
                topPaddingLayoutAndroidDimenTopPadr = topPaddingLayoutResources.getDimension(com.sj56.why.utils.Utils.isDoubleBuild()?R.dimen.xdp20:R.dimen.xdp0);
                // Only the top padding changes; the other three sides keep their current values.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.topPaddingLayout, topPaddingLayoutAndroidDimenTopPadr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
