/*
 * Binds the insurance apply screen, whose layout includes a title bar. Three text views show the
 * current values of the view model's driverName, buyTypeName and vehicleNumber LiveData and open
 * the matching picker on click. setViewModel registers the view model and sets its dirty bit,
 * while LiveData changes arrive through onFieldChange and set their own bits. executeBindings
 * copies and clears the bits, re-reads only the values whose bits are set, re-registers the
 * LiveData it read, and writes text and click listeners. The click listeners are reusable stub
 * objects that forward to the view model.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityInsuranceApplyBindingImpl extends ActivityInsuranceApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root, 1 firstLayout, 2 secondTextView, 3 actionTextView, 4
        // firstTextView, 5 the title bar, and 6 through 11 are views known only by id. The include
        // sits inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_bar"},
            new int[] {5},
            new int[] {R.layout.activity_title_bar});
        // These id-only slots are passed to the parent as its image, layout and third text fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_one, 6);
        sViewsWithIds.put(R.id.ll_two, 7);
        sViewsWithIds.put(R.id.ll_two2, 8);
        sViewsWithIds.put(R.id.iv_one, 9);
        sViewsWithIds.put(R.id.iv_two, 10);
        sViewsWithIds.put(R.id.iv_two2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickListenerImpl;
    /**
     * Like the field above, each listener stub is created on first use in executeBindings and then
     * reused, with only its view model reference replaced.
     */
    private OnClickListenerImpl1 mViewModelOnClickListenerImpl1;
    private OnClickListenerImpl2 mViewModelOnClickListenerImpl2;

    public ActivityInsuranceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 buyTypeName, 1 vehicleNumber, 2 title bar, 3 view model and 4
        // driverName, matching the cases in onFieldChange. Parent argument order differs from slot
        // order: for example, actionTextView is slot 3 and firstTextView is slot 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the root, the view holding the include, and the views this
        // class writes to.
        this.actionTextView.setTag(null);
        this.firstLayout.setTag(null);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit; every mask in executeBindings includes it, so a full
                // invalidate re-reads and rewrites everything.
                mDirtyFlags = 0x20L;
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
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel ViewModel) {
        // Slot 3 observes the view model object itself; passing null drops the previous
        // registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask below, so a new view model refreshes all three texts
            // and all three listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 11, the same id that setVariable routes here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed through this owner; without one,
        // value changes do not reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on slots 0, 1 and 4 being registered with String LiveData and slot 3 with
        // the view model, as done in executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDriverName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuyTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuyTypeName, int fieldId) {
        // Only BR._all sets a bit; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehicleNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a change that lands mid-pass sets its bit again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel viewModel = mViewModel;
        java.lang.String viewModelBuyTypeNameGetValue = null;
        android.view.View.OnClickListener viewModelDriver = null;
        android.view.View.OnClickListener viewModelBuyType = null;
        java.lang.String viewModelVehicleNumberGetValue = null;
        android.view.View.OnClickListener viewModelVehicle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVehicleNumber = null;
        java.lang.String viewModelDriverNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBuyTypeName = null;

        // 0x3b is every bit except the title bar's 0x4, so a title-bar-only change skips all
        // reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x29 is buyTypeName 0x1, view model 0x8 and invalidate 0x20. For example, when only
            // driverName changes the flags are 0x10, and 0x10 & 0x29 is 0, so buyTypeName is
            // neither re-read nor rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyTypeName
                        viewModelBuyTypeName = viewModel.buyTypeName;
                    }
                    // Re-registering slot 0 follows the view model's current LiveData; with a null
                    // view model, null is passed and slot 0 stops observing.
                    updateLiveDataRegistration(0, viewModelBuyTypeName);


                // A null LiveData leaves the text null.
                if (viewModelBuyTypeName != null) {
                    // read viewModel.buyTypeName.getValue()
                    viewModelBuyTypeNameGetValue = viewModelBuyTypeName.getValue();
                }
            }
            // 0x2a is vehicleNumber 0x2 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleNumber
                        viewModelVehicleNumber = viewModel.vehicleNumber;
                    }
                    updateLiveDataRegistration(1, viewModelVehicleNumber);


                if (viewModelVehicleNumber != null) {
                    // read viewModel.vehicleNumber.getValue()
                    viewModelVehicleNumberGetValue = viewModelVehicleNumber.getValue();
                }
            }
            // Listeners depend only on the view model object, so only a new view model or a full
            // invalidate (mask 0x28) rebuilds them.
            if ((dirtyFlags & 0x28L) != 0) {



                    // With a null view model these locals stay null, and setOnClickListener below
                    // removes the old listeners. Otherwise each stub is created once and reused,
                    // and setValue swaps in the current view model.
                    if (viewModel != null) {
                        // read viewModel::showVehiclePicker
                        viewModelVehicle = (((mViewModelOnClickListenerImpl2 == null) ? (mViewModelOnClickListenerImpl2 = new OnClickListenerImpl2()) : mViewModelOnClickListenerImpl2).setValue(viewModel));
                        // read viewModel::showDriverPicker
                        viewModelDriver = (((mViewModelOnClickListenerImpl == null) ? (mViewModelOnClickListenerImpl = new OnClickListenerImpl()) : mViewModelOnClickListenerImpl).setValue(viewModel));
                        // read viewModel::showBuyTypePicker
                        viewModelBuyType = (((mViewModelOnClickListenerImpl1 == null) ? (mViewModelOnClickListenerImpl1 = new OnClickListenerImpl1()) : mViewModelOnClickListenerImpl1).setValue(viewModel));
                    }
            }
            // 0x38 is driverName 0x10 plus the view model and invalidate bits. With flags 0x10,
            // 0x10 & 0x38 is 0x10, so only the driver text is refreshed.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverName
                        viewModelDriverName = viewModel.driverName;
                    }
                    updateLiveDataRegistration(4, viewModelDriverName);


                if (viewModelDriverName != null) {
                    // read viewModel.driverName.getValue()
                    viewModelDriverNameGetValue = viewModelDriverName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // actionTextView opens the driver picker, firstTextView the buy type picker and
            // secondTextView the vehicle picker.
            this.actionTextView.setOnClickListener(viewModelDriver);
            this.firstTextView.setOnClickListener(viewModelBuyType);
            this.secondTextView.setOnClickListener(viewModelVehicle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each setText uses the same mask as the block that read its value, so a text view is
            // written only when its value was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, viewModelDriverNameGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelBuyTypeNameGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelVehicleNumberGetValue);
        }
        // The title bar's own pending bindings run last, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * As a static nested class, the stub references only the view model, not this binding.
         */
        private com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel value;
        public OnClickListenerImpl setValue(com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener rather than one
            // holding a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's driver picker.
            this.value.showDriverPicker(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel value;
        public OnClickListenerImpl1 setValue(com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's buy type picker.
            this.value.showBuyTypePicker(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel value;
        public OnClickListenerImpl2 setValue(com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's vehicle picker.
            this.value.showVehiclePicker(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyTypeName
        flag 1 (0x2L): viewModel.vehicleNumber
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.driverName
        flag 5 (0x20L): null
    flag mapping end*/
}
