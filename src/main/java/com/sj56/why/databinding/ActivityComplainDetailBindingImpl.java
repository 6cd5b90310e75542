/*
 * Binds the complaint-detail layout. Five text views are filled from a
 * LeaveDetailResponse1.DataBean, and an included title-bar binding is nested as titleBar.
 * setDataBean sets a dirty bit and requests a rebind. executeBindings snapshots the bits under the
 * lock, copies the bean's strings into the views when the bean or a full invalidation is flagged,
 * and then runs the title bar's bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the title bar as well.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityComplainDetailBindingImpl extends ActivityComplainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the title bar is included directly under the root (index 0), and its
        // binding fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_bar"}
            , new int[] {6}
            , new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 are views found by id: two linear layouts, two recycler views and two text
        // views passed to the base class.
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_state_name, 8);
        sViewsWithIds.put(R.id.ll_opinion, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.recycler_view_video, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local id 0 is the title bar and id 1 is the view model, so here the title bar owns bit
        // 0x1 and the view model owns 0x2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (ActivityTitleBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 is read from slot 3 and mboundView3 from slot 4, so the field suffixes do
        // not match slot numbers.
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.state1Text.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it falls inside the 0xc mask in
                // executeBindings, so it refreshes every text view.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 sets the view model and id 4 the data bean; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.complaint.detail.ComplaintDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setDataBean((com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.complaint.detail.ComplaintDetailViewModel ViewModel) {
        // Only stored: no dirty bit, no rebind, and executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Both handlers mark a bit only for BR._all; a change to a single property returns
            // false.
            case 0 :
                return onTitleBarChanged((ActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.sj56.why.presentation.complaint.detail.ComplaintDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sj56.why.presentation.complaint.detail.ComplaintDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataBean(@Nullable com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1.DataBean DataBean) {
        // Sets 0x4, notifies property id 4 (the same id setVariable uses for the bean) and
        // requests a rebind, so the texts refresh on the next pass.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one bean even if setDataBean runs on another
        // thread.
        com.sj56.why.data_service.models.response.leave.LeaveDetailResponse1.DataBean dataBean = mDataBean;
        // The strings default to null, so a null bean sets all five text views from null values
        // instead of keeping the old ones.
        java.lang.String dataBeanId = null;
        java.lang.String dataBeanComplainSubject = null;
        java.lang.String dataBeanOpinion = null;
        java.lang.String dataBeanComplainContent = null;
        java.lang.String dataBeanCreateTime = null;

        // 0xc is 0x4 (data bean) or 0x8 (full invalidation). Example: after setDataBean the flags
        // are 0x4, and 0x4 & 0xc is 4, so the texts are read and set. After a title-bar change the
        // flags are 0x1, and 0x1 & 0xc is 0, so the texts are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                if (dataBean != null) {
                    dataBeanId = dataBean.getId();
                    dataBeanComplainSubject = dataBean.getComplainSubject();
                    dataBeanOpinion = dataBean.getOpinion();
                    dataBeanComplainContent = dataBean.getComplainContent();
                    dataBeanCreateTime = dataBean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Id goes to mboundView1, complain subject to mboundView2, opinion to mboundView3,
            // create time to state1Text, and complain content to the field named subject.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanComplainSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBeanOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state1Text, dataBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, dataBeanComplainContent);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dataBean
        flag 3 (0x8L): null
    flag mapping end*/
}
