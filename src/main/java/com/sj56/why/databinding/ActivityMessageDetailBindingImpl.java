/*
 * Binds the message detail screen. The constructor maps seven views, gives five to
 * ActivityMessageDetailBinding, keeps the root and a top padding layout, and calls invalidateAll.
 * Bit 0x2 marks a full invalidation, and bit 0x1 marks a change of the view model watched in slot
 * 0. executeBindings takes and clears both bits under the lock but acts only on 0x2. On that bit
 * it sets the padding layout's top padding from a dimension chosen by Utils.isDoubleBuild(); a
 * view model change alone leaves the views untouched.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids. Slots 0 and 1, the root and the padding layout, are
        // found through their binding tags.
        sViewsWithIds.put(R.id.title_rl,2);
        sViewsWithIds.put(R.id.title_tv,3);
        sViewsWithIds.put(R.id.left_img_ll,4);
        sViewsWithIds.put(R.id.xrecyclerView,5);
        sViewsWithIds.put(R.id.prompt_message_ll,6);
    }
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout5;
    @NonNull
    private final android.widget.LinearLayout topPaddingLayout;

    public ActivityMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field. Among the casts, slot 5 becomes the recycler view and slot 6 the
        // second linear layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.hw.tools.view.recyclerview.LFRecyclerView) bindings[5]
            );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.topPaddingLayout = (android.widget.LinearLayout) bindings[1];
        this.topPaddingLayout.setTag(null);
        setRootTag(root);
        // Must come after both layouts are assigned, because the pass it schedules reads
        // topPaddingLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit the padding step checks.
                mDirtyFlags = 0x2L;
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
        // Id 11 is the only one accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.main.message.message_detail.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.main.message.message_detail.MessageDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is watched; other slots report no change.
                return onViewModelChange((com.sj56.why.presentation.main.message.message_detail.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.sj56.why.presentation.main.message.message_detail.MessageDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Setting 0x1 and returning true makes the library request a rebind. That pass
                // skips the padding step, since 0x2 is clear.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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

        androidxDatabindingViewDataBindingSafeUnboxUtilsisDoubleBuild = (dirtyFlags & 0x2L) != 0 && (com.sj56.why.utils.Utils.isDoubleBuild());
        if ((dirtyFlags & 0x2L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxUtilsisDoubleBuild) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }


        // For example, after invalidateAll dirtyFlags is 0x2, the test passes, and the padding
        // becomes xdp20 in pixels if isDoubleBuild() is true, else xdp0. After only a view model
        // change dirtyFlags is 0x1, and nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {
                topPaddingLayoutResources = this.topPaddingLayout.getResources();
                topPaddingLayoutAndroidDimenTopPadr = topPaddingLayoutResources.getDimension(com.sj56.why.utils.Utils.isDoubleBuild()?R.dimen.xdp20:R.dimen.xdp0);
                // The dimension is read from the padding layout's own resources, and setPaddingTop
                // keeps the other three padding sides unchanged.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.topPaddingLayout, topPaddingLayoutAndroidDimenTopPadr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
