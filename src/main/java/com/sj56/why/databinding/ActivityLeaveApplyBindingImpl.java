/*
 * Binds a LeaveApplyViewModel to the screen's views. Six of its LiveData fields fill the leave
 * type, start time, end time, duration and reason views and set the submit button's enabled state.
 * Two inverse listeners write typed duration and reason text back into the view model.
 * onFieldChange records each change as one bit in mDirtyFlags; executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Four numbered click callbacks
 * send taps to the view model through onViewClick. The included title bar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.R;

/**
 * Implements the click Listener so that the four OnClickListener objects made in the constructor
 * can call back into onViewClick with their source id.
 */
public class ActivityLeaveApplyBindingImpl extends ActivityLeaveApplyBinding implements com.sj56.why.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 13 binding slots that mapBindings fills; the title bar include at root
        // index 0 lands in slot 7, and the other tagged views take slots 0 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {7},
            new int[] {R.layout.activity_title_bar});
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array: slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reason_picker_layout, 8);
        sViewsWithIds.put(R.id.end_time_picker_layout, 9);
        sViewsWithIds.put(R.id.detail_start_date_layout, 10);
        sViewsWithIds.put(R.id.start_time_picker_layout, 11);
        sViewsWithIds.put(R.id.ln_apply_reason, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.sj56.why.widget.ClearEditText mboundView4;
    @NonNull
    private final com.sj56.why.widget.ClearEditText mboundView5;
    /**
     * Click callbacks, each reporting its own source id: 1 is attached to mboundView1, 2 to
     * mboundView2, 3 to mboundView3 and 4 to the submit button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        // Reverse direction of the duration binding: when mboundView4's text changes, its current
        // string is stored into viewModel.getDuration().
        @Override
        public void onChange() {
            // Inverse of viewModel.getDuration()
            //         is viewModel.getDuration().setValue((java.lang.String) callbackArg_0)
            
            
            // localize variables for thread safety
            // viewModel.getDuration().setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationGetValue = null;
            // viewModel
            com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel viewModel = mViewModel;
            // viewModel.getDuration() != null
            boolean viewModelDurationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);



            // Both null checks guard the write-back. If no view model is bound yet, or its
            // duration LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDurationGetValue = viewModel.getDuration();

                viewModelDurationJavaLangObjectNull = (viewModelDurationGetValue) != (null);
                if (viewModelDurationJavaLangObjectNull) {




                    // setValue notifies observers synchronously, which sets dirty bit 0x1 and
                    // later sets the same text back on mboundView4; TextViewBindingAdapter.setText
                    // skips text that has not changed, which keeps this round trip from looping.
                    viewModelDurationGetValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back as firstInputListener, but from mboundView5 into viewModel.getReason(),
     * again dropped when the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReason()
            //         is viewModel.getReason().setValue((java.lang.String) callbackArg_0)
            
            
            // localize variables for thread safety
            // viewModel
            com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel viewModel = mViewModel;
            // (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.getReason() != null
            boolean viewModelReasonJavaLangObjectNull = false;
            // viewModel.getReason().setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonGetValue = viewModel.getReason();

                viewModelReasonJavaLangObjectNull = (viewModelReasonGetValue) != (null);
                if (viewModelReasonJavaLangObjectNull) {




                    viewModelReasonGetValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flags, one bit per observed field; 0x100 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once, filling a 13-slot array from binding tags, the title bar
     * include and the id table, then hands the array to the private constructor.
     */
    public ActivityLeaveApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must match the static tables: 6 is the submit button and 7 the title bar
     * binding. The count 7 passed to super reserves observed-field ids 0 to 6, the ids
     * onFieldChange switches on.
     */
    private ActivityLeaveApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[7]
            );
        // Clears the binding tags that mapBindings matched on, leaving the views' tags free.
        this.btnSubmitApplyLeave.setTag(null);
        // Makes the title bar a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.sj56.why.widget.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.sj56.why.widget.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sj56.why.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.sj56.why.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.sj56.why.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.sj56.why.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every view check in
                // executeBindings includes 0x100 (0x181, 0x182, 0x184, 0x188, 0x1a0, 0x1c0). A
                // full rebind therefore re-reads every field and re-attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        // The included title bar is invalidated too, so a full refresh also covers its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so a new instance reports pending work until its first
            // executeBindings; after that it is pending if any local bit is set or the title bar
            // has work.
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
        // Only variable id 11 is accepted and passed to setViewModel; any other id returns false
        // and is ignored.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel ViewModel) {
        // The view model itself is not observed, only its LiveData fields, which executeBindings
        // registers under ids 0 to 3, 5 and 6.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask in executeBindings, so swapping the view model
            // re-reads all six LiveData fields and moves their observers to the new ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the title bar as well, because LiveData bindings only
        // observe while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration, and each handler sets one bit: 0
        // duration→0x1, 1 loading→0x2, 2 leave type→0x4, 3 end time→0x8, 4 title bar→0x10, 5 start
        // time→0x20, 6 reason→0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLeaveTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        // fieldId 0 is the catch-all change id, and a LiveData value change arrives as 0.
        // Returning true makes the base class schedule a rebind; any other id returns false and
        // requests none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaveTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLeaveTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelLeaveTypeNameGetValue = null;
        com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLeaveTypeName = null;
        boolean viewModelLoadingJavaLangObjectNull = false;
        java.lang.String viewModelEndTimeGetValue = null;
        // viewModel.getDuration().getValue()
        java.lang.String viewModelDurationGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReason = null;
        boolean viewModelLoadingGetValueBoxedViewModelLoadingGetValueJavaLangObjectNull = false;
        java.lang.String viewModelReasonGetValue = null;
        boolean viewModelDurationJavaLangObjectNull_1 = false;
        java.lang.String viewModelDurationGetValue2 = null;
        boolean viewModelStartTimeJavaLangObjectNull = false;
        boolean viewModelLeaveTypeNameJavaLangObjectNull_1 = false;
        java.lang.Boolean viewModelLoadingGetValueBoxedViewModelLoadingGetValue = null;
        boolean viewModelEndTimeJavaLangObjectNull = false;
        boolean viewModelReasonJavaLangObjectNull = false;

        // 0x1ef is the union of all six read masks (0x1, 0x2, 0x4, 0x8, 0x20, 0x40 plus 0x80 and
        // 0x100). The title bar bit 0x10 is left out, since it needs no view-model read.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 is the duration bit 0x1, the view-model bit 0x80 and the full-rebind bit
            // 0x100. For example, after setViewModel dirtyFlags is 0x80, 0x80 & 0x181 is non-zero,
            // and duration is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.getDuration()
                    viewModelDuration = null;
                    if (viewModel != null) {
                        // read viewModel.getDuration()
                        viewModelDuration = viewModel.getDuration();
                    }
                    // Registering the current LiveData, or null, under id 0 moves the observer off
                    // any previous view model's LiveData, so old LiveData no longer trigger
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelDuration);


                    // read viewModel.getDuration() != null
                    viewModelDurationJavaLangObjectNull_1 = (viewModelDuration) != (null);
                    if (viewModelDurationJavaLangObjectNull_1) {




                        // read viewModel.getDuration().getValue()
                        viewModelDurationGetValue2 = viewModelDuration.getValue();
                    }
                    // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, viewModel.getDuration().getValue())
                    viewModelDurationGetValue1 = viewModelDurationGetValue2;
            }
            // 0x182 is the loading bit 0x2 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.getLoading()
                    viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.getLoading() != null
                    viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);
                    // If the loading LiveData is null, the enabled flag stays false.
                    if (viewModelLoadingJavaLangObjectNull) {




                        // read viewModel.getLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();


                        // read androidx.databinding.DataBindingUtil.safeUnbox(viewModel.getLoading().getValue())
                        viewModelLoadingGetValueBoxedViewModelLoadingGetValue = (viewModelLoadingGetValue);
                        // read androidx.databinding.DataBindingUtil.safeUnbox(viewModel.getLoading().getValue()) != false
                        viewModelLoadingGetValueBoxedViewModelLoadingGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueBoxedViewModelLoadingGetValue);
                    }
            }
            // 0x184 is the leave type bit 0x4 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.getLeaveTypeName()
                    viewModelLeaveTypeName = null;
                    if (viewModel != null) {
                        // read viewModel.getLeaveTypeName()
                        viewModelLeaveTypeName = viewModel.getLeaveTypeName();
                    }
                    updateLiveDataRegistration(2, viewModelLeaveTypeName);


                    // read viewModel.getLeaveTypeName() != null
                    viewModelLeaveTypeNameJavaLangObjectNull_1 = (viewModelLeaveTypeName) != (null);
                    if (viewModelLeaveTypeNameJavaLangObjectNull_1) {




                        // read viewModel.getLeaveTypeName().getValue()
                        viewModelLeaveTypeNameGetValue = viewModelLeaveTypeName.getValue();
                    }
            }
            // 0x188 is the end time bit 0x8 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.getEndTime()
                    viewModelEndTime = null;
                    if (viewModel != null) {
                        // read viewModel.getEndTime()
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(3, viewModelEndTime);


                    // read viewModel.getEndTime() != null
                    viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                    if (viewModelEndTimeJavaLangObjectNull) {




                        // read viewModel.getEndTime().getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
            // 0x1a0 is the start time bit 0x20 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.getStartTime()
                    viewModelStartTime = null;
                    if (viewModel != null) {
                        // read viewModel.getStartTime()
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(5, viewModelStartTime);


                    // read viewModel.getStartTime() != null
                    viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                    if (viewModelStartTimeJavaLangObjectNull) {




                        // read viewModel.getStartTime().getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            // 0x1c0 is the reason bit 0x40 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.getReason()
                    viewModelReason = null;
                    if (viewModel != null) {
                        // read viewModel.getReason()
                        viewModelReason = viewModel.getReason();
                    }
                    updateLiveDataRegistration(6, viewModelReason);


                    // read viewModel.getReason() != null
                    viewModelReasonJavaLangObjectNull = (viewModelReason) != (null);
                    if (viewModelReasonJavaLangObjectNull) {




                        // read viewModel.getReason().getValue()
                        viewModelReasonGetValue = viewModelReason.getValue();
                    }
            }
        }

        // Each view update below reuses the mask of its read above, so a view is touched only when
        // its own field, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnSubmitApplyLeave.setEnabled(viewModelLoadingGetValueBoxedViewModelLoadingGetValueJavaLangObjectNull);
        }
        // Listeners and text watchers depend on no data, so they are attached only on a full
        // rebind, which follows invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSubmitApplyLeave.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // Only the inverse listener is passed and the before, on and after callbacks are null,
            // so edits in mboundView4 reach only firstInputListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null view model or null value gives a null string here, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLeaveTypeNameGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDurationGetValue1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReasonGetValue);
        }
        // Runs the title bar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel viewModel_1 = null;
        // viewModel
        com.sj56.why.presentation.user.mine.leave.LeaveApplyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number each callback got in the constructor: 1 opens the leave type
        // picker, 2 calls showTimePicker(0), 3 calls showTimePicker(1) and 4 calls userLeaveAdd. A
        // click with no view model bound does nothing.
        switch(sourceId) {
            case 3: {
                viewModel_1 = viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.showTimePicker(1);
                }
                break;
            }
            case 1: {
                viewModel_1 = viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.showLeaveTypePicker();
                }
                break;
            }
            case 4: {
                viewModel_1 = viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.userLeaveAdd();
                }
                break;
            }
            case 2: {
                viewModel_1 = viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.showTimePicker(0);
                }
                break;
            }
        }
    }

}
