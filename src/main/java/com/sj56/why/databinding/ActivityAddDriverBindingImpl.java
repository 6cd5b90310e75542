/*
 * Implements the add-driver binding over seven views and wires a click on titleText to
 * AddDriverPresenter.submit. The constructor maps the layout, creates the click listener with
 * source id 1 and invalidates everything. The first executeBindings then attaches that listener
 * and sets the top padding of the inner LinearLayout from Utils.isDoubleBuild(). A presenter set
 * later is still used, because onViewClick reads mPresenter when the click happens. Dirty bits in
 * mDirtyFlags are read and cleared under a lock.
 */
package com.sj56.why.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.R;
import com.sj56.why.utils.Utils;

public class ActivityAddDriverBindingImpl extends ActivityAddDriverBinding implements com.sj56.why.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleText at slot 2 has no id entry here; the constructor clears its tag after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.left_img_iv, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ActivityAddDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 is the view model handled in onFieldChange. By slot, rootLayout
        // gets left_img_iv, driverList gets recycler_view, contentLayout gets title_rl and
        // submitText gets title_tv.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once and routed back to onViewClick with source id 1; it is set on titleText
        // only during a full rebind.
        mCallback1 = new com.sj56.why.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 marks a view-model change and 0x2 a presenter
                // change.
                mDirtyFlags = 0x4L;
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
        // Accepts id 11 for the view model and 7 for the presenter; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.apply.add_driver.AddDriverViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((com.sj56.why.presentation.user.apply.add_driver.AddDriverPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.apply.add_driver.AddDriverViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.sj56.why.presentation.user.apply.add_driver.AddDriverPresenter Presenter) {
        // Sets bit 0x2 and notifies property 7, so observers of this binding learn of the new
        // presenter before the rebind.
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
                return onChangeViewModel((com.sj56.why.presentation.user.apply.add_driver.AddDriverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.apply.add_driver.AddDriverViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (Utils.isDoubleBuild()) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // Only a full invalidation (0x4) attaches the listener and sets the padding; a presenter
        // change (0x2) on its own changes no view here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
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
            // setPaddingTop receives pixels from getDimension: R.dimen.xdp20 when
            // Utils.isDoubleBuild() is true, xdp0 otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, resources.getDimension(dimenId));
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the presenter into a local once, so the null check and the submit call see the
        // same object; with no presenter, the click does nothing.
        com.sj56.why.presentation.user.apply.add_driver.AddDriverPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.submit();
        }
    }
}
