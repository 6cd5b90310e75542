/*
 * Builds the settings binding from fourteen slots, the root plus thirteen views listed by id, with
 * no includes. The dirty word holds two bits under the instance lock: setViewModel ORs in 0x1 and
 * invalidateAll writes 0x2, each followed by requestRebind; executeBindings zeroes the word and
 * applies no view expressions. setVariable reaches setViewModel when given the vm id.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, which differs from field order: back_ll is slot 1,
        // cache_tv slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_ll, 1);
        sViewsWithIds.put(R.id.set_tel_tv, 2);
        sViewsWithIds.put(R.id.change_tel_tv, 3);
        sViewsWithIds.put(R.id.set_safe_tv, 4);
        sViewsWithIds.put(R.id.exit_llayout, 5);
        sViewsWithIds.put(R.id.set_msg_tv, 6);
        sViewsWithIds.put(R.id.clean_cache_ll, 7);
        sViewsWithIds.put(R.id.cache_tv, 8);
        sViewsWithIds.put(R.id.set_privacy_tv, 9);
        sViewsWithIds.put(R.id.set_user_version_tv, 10);
        sViewsWithIds.put(R.id.version_name_tv, 11);
        sViewsWithIds.put(R.id.more_tv, 12);
        sViewsWithIds.put(R.id.set_exit_tv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root slot plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the view model is not observed, so its own property changes do not
        // mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is accepted; any other id returns false and leaves the model untouched.
        if (BR.vm == variableId) {
            // Unchecked cast: an object of another type throws ClassCastException here, while null
            // is accepted.
            setViewModel((com.sj56.why.presentation.user.set.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.set.SetViewModel ViewModel) {
        // Stored before the flag is set, so a pass that sees 0x1 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass even when the same model is set again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes both bits; no view takes a value from the model here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until invalidateAll in the constructor writes 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
