/*
 * Connects the order location layout to ActivityOrderLocationBinding, with no variables and no
 * observed fields. mapBindings fills 11 slots from the root, the private constructor hands nine of
 * them to the parent, and executeBindings sets rootLayout's top padding from one of two dimensions
 * chosen by Utils.isDoubleBuild().
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sj56.commsdk.R;
import com.sj56.why.utils.Utils;

public class ActivityOrderLocationBindingImpl extends ActivityOrderLocationBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Indices 2 to 10 each come from one view id. Together with the tagged slots 0 and 1, they
        // fill an array of 11.
        viewIdMap.put(R.id.title_root, 2);
        viewIdMap.put(R.id.title_rl, 3);
        viewIdMap.put(R.id.title_tv, 4);
        viewIdMap.put(R.id.left_img_iv, 5);
        viewIdMap.put(R.id.tv_right_title, 6);
        // From here on the keys differ from the order screen's table, so slots 7 to 10 hold this
        // layout's own views.
        viewIdMap.put(2131298062, 7);
        viewIdMap.put(2131296745, 8);
        viewIdMap.put(R.id.img_more, 9);
        viewIdMap.put(2131296464, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private ActivityOrderLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order and casts must match ActivityOrderLocationBinding's constructor; a view of another
        // class at a mapped id throws ClassCastException here. Example: slot 10, the highest
        // index, is passed first as the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 1 are the tagged views. Their tags are cleared once they are captured.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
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
     * Stores nothing; every variable id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. Only bit 0x1 triggers the padding update, so the
     * work happens once per invalidateAll.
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
        
            // The choice between the two dimension resources follows Utils.isDoubleBuild() at the
            // time of this pass.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, (Utils.isDoubleBuild()) ? rootLayout.getResources().getDimension(R.dimen.xdp20):rootLayout.getResources().getDimension(R.dimen.xdp0));
        }
    }
}
