/*
 * Connects the GPS application form layout to its view model. Five LiveData strings (serial
 * number, remark, equipment type, install type and selected vehicle numbers) are copied into the
 * form's text views. Text typed into the two edit texts is written back into serialNumber and
 * remark. Each observed source owns one bit of mDirtyFlags. Change callbacks set that bit and a
 * rebind is requested. executeBindings then takes the flags, re-reads only the sources whose masks
 * match and updates just those views. Three text views forward clicks to the view model's picker
 * methods. The included title bar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sj56.why.R;

public class ActivityGpsApplyBindingImpl extends ActivityGpsApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings. setIncludes(1, ...) places the title
        // bar layout inside the view at slot 1 (mboundView1), and its binding is stored at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"activity_title_bar"}
            , new int[] {7}
            , new int[] {R.layout.activity_title_bar});
        // Views that have ids but no bound expressions are given slots 8 to 14. mapBindings then
        // stores them in the bindings array, where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_apply_car, 8);
        sViewsWithIds.put(R.id.img_clear, 9);
        sViewsWithIds.put(R.id.ln_buy_type, 10);
        sViewsWithIds.put(R.id.ln_apply_limit, 11);
        sViewsWithIds.put(R.id.ln_phone, 12);
        sViewsWithIds.put(R.id.ln_address, 13);
        sViewsWithIds.put(R.id.tv_commit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelShowVehiclePickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelShowEquipmentPickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelShowInstallTypePickerAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serialNumber.getValue()
            //         is viewModel.serialNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serialNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSerialNumber = null;
            // viewModel.serialNumber != null
            boolean viewModelSerialNumberJavaLangObjectNull = false;
            // viewModel
            com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSerialNumber = viewModel.serialNumber;

                viewModelSerialNumberJavaLangObjectNull = (viewModelSerialNumber) != (null);
                if (viewModelSerialNumberJavaLangObjectNull) {




                    viewModelSerialNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the same two-way path as above, for secondEditText and viewModel.remark. A stored
     * value comes back through onChangeViewModelRemark as flag 0x10.
     */
    private androidx.databinding.InverseBindingListener secondEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            //         is viewModel.remark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
            // viewModel
            com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 15-element array, one entry per tagged,
     * id-mapped or included view. The private constructor then unpacks that array.
     */
    public ActivityGpsApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGpsApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 covers observation slots 0 to 6, which onFieldChange switches
        // on. The array indices passed here must match the slots assigned in the static block.
        super(bindingComponent, root, 7
            , (com.sj56.why.widget.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.sj56.why.widget.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tags on views that are now held in fields.
        this.firstEditText.setTag(null);
        this.firstTextView.setTag(null);
        // Registers the included title bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondEditText.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 (flag 7) is the only bit that attaches the
                // text watchers. Every other mask also contains 0x80; for example 0x83 & 0x80 is
                // nonzero, so a full invalidation re-reads and rewrites every value.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included title bar as well, so it is rebound in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit of our own answers true straight away. Only when there is none is
            // the title bar asked.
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
        // Variable id 11 is the viewModel variable. Any other id is rejected by returning false,
        // so the caller knows the value was not taken.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel ViewModel) {
        // Moves the slot-0 observation onto the new view model. Its changes then arrive in
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is part of every per-source mask (0x83, 0x85, 0x89, 0x91, 0xc1) and of
            // 0x81. Setting it therefore makes the next pass re-read every LiveData from the new
            // view model and rebind the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property listeners that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner, so its LiveData observation follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Each case sets that slot's flag bit: slots 0 to 6 map to
        // 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 (title bar) and 0x40. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEquipmentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInstallType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedVehicleNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSerialNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the view model dirty. Any other
        // property id returns false and does not cause a rebind. The LiveData handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEquipmentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40 rather than a bit in slot order. Bit 0x20 belongs to the title bar
     * at slot 5.
     */
    private boolean onChangeViewModelSerialNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInstallType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVehicleNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedVehicleNumbers, int fieldId) {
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass, instead of being
        // wiped out afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel viewModel = mViewModel;
        // viewModel.equipmentType
        androidx.lifecycle.LiveData<java.lang.String> viewModelEquipmentType = null;
        // viewModel.equipmentType.getValue()
        java.lang.String viewModelEquipmentTypeGetValue = null;
        // viewModel.installType
        androidx.lifecycle.LiveData<java.lang.String> viewModelInstallType = null;
        // viewModel.installType.getValue()
        java.lang.String viewModelInstallTypeGetValue = null;
        // viewModel.selectedVehicleNumbers
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedVehicleNumbers = null;
        // viewModel.selectedVehicleNumbers.getValue()
        java.lang.String viewModelSelectedVehicleNumbersGetValue = null;
        // viewModel.remark
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemark = null;
        // viewModel.remark.getValue()
        java.lang.String viewModelRemarkGetValue = null;
        // viewModel.serialNumber
        androidx.lifecycle.LiveData<java.lang.String> viewModelSerialNumber = null;
        // viewModel.serialNumber.getValue()
        java.lang.String viewModelSerialNumberGetValue = null;
        OnClickListenerImpl viewModelShowVehiclePickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelShowEquipmentPickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelShowInstallTypePickerAndroidViewViewOnClickListener = null;

        // 0xdf is every bit except 0x20. A change that marks only the title bar skips all view
        // model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0x83 combines viewModel, equipmentType and full invalidation. For example, if only
            // remark changed (0x10), then 0x10 & 0x83 is 0, so equipmentType is neither re-read
            // nor written to firstTextView.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equipmentType
                        viewModelEquipmentType = viewModel.equipmentType;
                    }
                    // Registration runs even when the LiveData is null, so a missing or replaced
                    // view model drops the old observer in slot 1. Later changes to the new
                    // LiveData reach onChangeViewModelEquipmentType.
                    updateLiveDataRegistration(1, viewModelEquipmentType);


                    if (viewModelEquipmentType != null) {
                        // read viewModel.equipmentType.getValue()
                        viewModelEquipmentTypeGetValue = viewModelEquipmentType.getValue();
                    }
            }
            // 0x85 combines viewModel, installType and full invalidation. The LiveData is observed
            // in slot 2.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installType
                        viewModelInstallType = viewModel.installType;
                    }
                    updateLiveDataRegistration(2, viewModelInstallType);


                    if (viewModelInstallType != null) {
                        // read viewModel.installType.getValue()
                        viewModelInstallTypeGetValue = viewModelInstallType.getValue();
                    }
            }
            // 0x89 combines viewModel, selectedVehicleNumbers and full invalidation. The LiveData
            // is observed in slot 3.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVehicleNumbers
                        viewModelSelectedVehicleNumbers = viewModel.selectedVehicleNumbers;
                    }
                    updateLiveDataRegistration(3, viewModelSelectedVehicleNumbers);


                    if (viewModelSelectedVehicleNumbers != null) {
                        // read viewModel.selectedVehicleNumbers.getValue()
                        viewModelSelectedVehicleNumbersGetValue = viewModelSelectedVehicleNumbers.getValue();
                    }
            }
            // 0x91 combines viewModel, remark and full invalidation. The LiveData is observed in
            // slot 4.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
            // 0xc1 combines viewModel, serialNumber and full invalidation. The LiveData is
            // observed in slot 6.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.serialNumber;
                    }
                    updateLiveDataRegistration(6, viewModelSerialNumber);


                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.getValue()
                        viewModelSerialNumberGetValue = viewModelSerialNumber.getValue();
                    }
            }
            // Listeners are built only for a non-null view model. With a null view model the
            // locals stay null, so the setOnClickListener calls below clear click handling on all
            // three text views.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                // The three listener objects are created once and reused. Each pass only points
                // them at the current view model through setValue.
                if (mViewModelShowVehiclePickerAndroidViewViewOnClickListener == null) {
                    mViewModelShowVehiclePickerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelShowVehiclePickerAndroidViewViewOnClickListener = mViewModelShowVehiclePickerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelShowEquipmentPickerAndroidViewViewOnClickListener == null) {
                    mViewModelShowEquipmentPickerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelShowEquipmentPickerAndroidViewViewOnClickListener = mViewModelShowEquipmentPickerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelShowInstallTypePickerAndroidViewViewOnClickListener == null) {
                    mViewModelShowInstallTypePickerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelShowInstallTypePickerAndroidViewViewOnClickListener = mViewModelShowInstallTypePickerAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelSerialNumberGetValue);
        }
        // This runs only on a full invalidation (the constructor or invalidateAll), so the
        // watchers that feed the inverse listeners are attached once per invalidation, not on
        // every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Each text view opens a different picker: firstTextView opens the equipment picker,
            // secondTextView the install type picker and thirdTextView the vehicle picker.
            this.firstTextView.setOnClickListener(viewModelShowEquipmentPickerAndroidViewViewOnClickListener);
            this.secondTextView.setOnClickListener(viewModelShowInstallTypePickerAndroidViewViewOnClickListener);
            this.thirdTextView.setOnClickListener(viewModelShowVehiclePickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelEquipmentTypeGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelInstallTypeGetValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelSelectedVehicleNumbersGetValue);
        }
        // Runs the title bar's pending bindings after this binding's own view updates.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel value;
        /**
         * Stores the view model and returns this listener. For a null view model it returns null,
         * so the caller installs no listener.
         */
        public OnClickListenerImpl setValue(com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the view model set by the last setValue that returned this listener. The
            // clicked view is passed through to the view model.
            this.value.showVehiclePicker(arg0); 
        }
    }
    /**
     * This click listener forwards to showEquipmentPicker. It is attached to firstTextView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel value;
        public OnClickListenerImpl1 setValue(com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEquipmentPicker(arg0); 
        }
    }
    /**
     * This click listener forwards to showInstallTypePicker. It is attached to secondTextView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel value;
        public OnClickListenerImpl2 setValue(com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInstallTypePicker(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.equipmentType
        flag 2 (0x4L): viewModel.installType
        flag 3 (0x8L): viewModel.selectedVehicleNumbers
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): viewModel.serialNumber
        flag 7 (0x80L): null
    flag mapping end*/
}
