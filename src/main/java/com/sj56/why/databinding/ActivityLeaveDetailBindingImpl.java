/*
 * Fills the screen's text views from a LeaveDetailResponse.DataBean given through setDetail.
 * executeBindings reads ten string getters from the bean and writes them to eleven text views,
 * showing the pass time twice. Only the detail triggers data updates; setViewModel just stores the
 * view model without marking anything dirty. Dirty bits use 0x4 for the detail and 0x8 for a full
 * rebind. The included title bar is invalidated, given the lifecycle owner and executed together
 * with this layout.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

public class ActivityLeaveDetailBindingImpl extends ActivityLeaveDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the title bar include sits in slot 12, the id table below fills 13 to 19,
        // and slots 0 to 11 are tag-matched views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {12},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.driver_toggle, 15);
        sViewsWithIds.put(R.id.reason_layout, 16);
        sViewsWithIds.put(R.id.opinion_layout, 17);
        sViewsWithIds.put(R.id.duration_layout, 18);
        sViewsWithIds.put(R.id.detail_layout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags, one bit per observed field; 0x8 forces a full rebind
    private long mDirtyFlags = -1L;

    public ActivityLeaveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved, 0 for the view model and 1 for the title bar, matching
        // onFieldChange; the slot indices must match the static tables.
        super(bindingComponent, root, 2
            , (com.sj56.why.utils.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The base-class text views that receive detail values also have their binding tags
        // cleared, not only the mboundView fields.
        this.mBottomRightText.setTag(null);
        this.mDetailEnd.setTag(null);
        this.mTopLeftText.setTag(null);
        this.mMiddleText.setTag(null);
        this.mMiddleSubText.setTag(null);
        this.mDetailStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since the only data check, mask 0xc, contains it.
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
        // Id 11 goes to setViewModel and id 4 to setDetail; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setDetail((com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel ViewModel) {
        // The view model is only stored: no dirty bit, no registration and no rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDetail(@Nullable com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, so any new detail, even null, reruns all eleven
            // setText calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 sets bit 0x1 and id 1 sets bit 0x2. Neither bit is in the 0xc mask, so these
        // changes schedule a pass that runs only the title bar's bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.leave.detail.LeaveDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the lock, so a setDetail call during this pass sets a new bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailApplyId = null;
        java.lang.String detailOpinion = null;
        java.lang.String detailEndTime = null;
        java.lang.String detailApplyTime = null;
        com.sj56.why.data_service.models.response.leave.LeaveDetailResponse.DataBean detail = mDetail;
        java.lang.String detailDriverName = null;
        boolean detailJavaLangObjectNull = false;
        java.lang.String detailPassTime = null;
        java.lang.String detailDuration = null;
        java.lang.String detailReason = null;
        java.lang.String detailStartTime = null;
        java.lang.String detailStatusName = null;

        // 0xc is the detail bit 0x4 combined with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // read detail != null
                detailJavaLangObjectNull = (detail) != (null);
                // A null detail leaves every string null, so the setText calls below clear all
                // eleven views instead of keeping the old values.
                if (detailJavaLangObjectNull) {


                    // read detail.getApplyId()
                    detailApplyId = detail.getApplyId();
                    // read detail.getOpinion()
                    detailOpinion = detail.getOpinion();
                    // read detail.getEndTime()
                    detailEndTime = detail.getEndTime();
                    // read detail.getApplyTime()
                    detailApplyTime = detail.getApplyTime();
                    // read detail.getDriverName()
                    detailDriverName = detail.getDriverName();
                    // read detail.getPassTime()
                    detailPassTime = detail.getPassTime();
                    // read detail.getDuration()
                    detailDuration = detail.getDuration();
                    // read detail.getReason()
                    detailReason = detail.getReason();
                    // read detail.getStartTime()
                    detailStartTime = detail.getStartTime();
                    // read detail.getStatusName()
                    detailStatusName = detail.getStatusName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailApplyId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBottomRightText, detailApplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailEnd, detailEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTopLeftText, detailDriverName);
            // The pass time is written to both mMiddleText and mMiddleSubText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMiddleText, detailPassTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMiddleSubText, detailPassTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailStart, detailStartTime);
        }
        // The title bar's pending bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }

}
