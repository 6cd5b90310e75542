/*
 * Binds the apply-owner car screen. It maps the layout's views into fields and wires the submit
 * and cancel texts to the presenter through numbered click listeners. It also sets the top padding
 * of one inner layout from a dimension chosen by Utils.isDoubleBuild(). mDirtyFlags holds
 * the pending work: bit 0x1 is a change in observed field 0, 0x2 a new presenter and 0x4 a full
 * rebind. invalidateAll sets 0x4 and asks for a rebind, and executeBindings does all view work in
 * one pass when that bit is set.
 */
package com.sj56.why.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.commsdk.R;
import com.sj56.why.generated.callback.OnClickListener;
import com.sj56.why.presentation.user.apply.owner.car.ApplyOwnerCarMessagePresenter;
import com.sj56.why.presentation.user.apply.owner.car.ApplyOwnerCarMessageViewModel;
import com.sj56.why.utils.Utils;

public class ActivityApplyOwnerCarBindingImpl extends ActivityApplyOwnerCarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot in the bindings array that mapBindings
        // fills with that view; slots 0 to 3 hold the views the constructor takes and clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.left_img_iv, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout paddedLayout;
    // listeners
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;

    public ActivityApplyOwnerCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8-slot array, which the private constructor
        // splits between the superclass fields and the two private layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApplyOwnerCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; slot 0 is the only one onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The tag is cleared once the view sits in the array; every view taken from slots 0 to 3
        // gets the same treatment.
        this.submitText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.paddedLayout = (LinearLayout) bindings[1];
        this.paddedLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 2);
        cancelClickListener = new OnClickListener(this, 1);
        // This sets the full-rebind bit, so the first executeBindings attaches the listeners and
        // the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including a presenter change that executeBindings will not act on, counts
     * as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 goes to setViewModel and id 7 to setPresenter; any other id returns false, which tells
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ApplyOwnerCarMessageViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((ApplyOwnerCarMessagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyOwnerCarMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * For example, with flags at 0 this makes them 0x2. executeBindings then finds 0x4 clear and
     * touches no view, and the new presenter still takes effect because the click handlers read
     * mPresenter only when a click happens.
     */
    @Override
    public void setPresenter(@Nullable ApplyOwnerCarMessagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ApplyOwnerCarMessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone.
     */
    private boolean onChangeModel(ApplyOwnerCarMessageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set by another thread after the copy
            // is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long rebindFlag = dirtyFlags & 0x4L;
        if (rebindFlag != 0) {
            // mark which top padding variant is bound
            if (Utils.isDoubleBuild()) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // Listeners and padding are applied only on a full rebind; a 0x1 or 0x2 change alone
        // leaves the views as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitText.setOnClickListener(submitClickListener);
            Resources resources;
            int paddingTopId;
            if (Utils.isDoubleBuild()) {
                resources = this.paddedLayout.getResources();
                paddingTopId = R.dimen.xdp20;
            }
            else {
                resources = this.paddedLayout.getResources();
                paddingTopId = R.dimen.xdp0;
            }
            ViewBindingAdapter.setPaddingTop(this.paddedLayout, resources.getDimension(paddingTopId));
            this.cancelText.setOnClickListener(cancelClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // presenter.onCancel()
                ApplyOwnerCarMessagePresenter presenter = mPresenter;
                // Copying mPresenter into a local keeps the null check and the call on the same
                // object even if setPresenter runs between them; with no presenter the click does
                // nothing.
                if (presenter != null) {
                    presenter.onCancel();
                }
                break;
            }
            case 2: {
                // presenter.submit()
                ApplyOwnerCarMessagePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
