/*
 * Fills the GPS detail screen from a GpsDetailResponse.DataBean held in the detail variable. Five
 * getters (vehicle number, install address, equipment type, phone and transact type) are copied
 * into text views. The view model variable is only stored and is never read while binding.
 * setDetail sets bit 0x4 and requests a rebind. executeBindings takes and clears the flags, and
 * when 0x4 or the full-invalidate bit 0x8 is set it reads the detail and writes all five views
 * together. The included title bar is invalidated, rebound and given the lifecycle owner alongside
 * this binding.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sj56.why.R;

public class ActivityGpsDetailBindingImpl extends ActivityGpsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count passed to mapBindings. setIncludes(0, ...) places the title
        // bar directly inside the root view, and its binding is stored at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_bar"}
            , new int[] {6}
            , new int[] {R.layout.activity_title_bar});
        // Slots 7 to 10 hold views that have ids but no bound expressions. The constructor passes
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.img_iv, 8);
        sViewsWithIds.put(R.id.tv_status_name, 9);
        sViewsWithIds.put(R.id.img_state, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGpsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGpsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 (title bar) and slot 1 (view model) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.sj56.why.utils.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.installAddressView.setTag(null);
        this.installPersonView.setTag(null);
        this.installPhoneView.setTag(null);
        this.installTypeView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first pass writes the detail fields,
        // even if they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. The detail mask 0xc contains it, so an
                // invalidation rewrites the five text views from whatever detail is currently set.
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
        // Id 11 selects the view model and id 4 the detail. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setDetail((com.sj56.why.data_service.models.response.card.GpsDetailResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel ViewModel) {
        // This only stores the field. No flag is set, nothing is notified and no rebind is
        // requested, so assigning a view model leaves the views unchanged.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDetail(@Nullable com.sj56.why.data_service.models.response.card.GpsDetailResponse.DataBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 marks detail as changed. Only this bit or 0x8 lets executeBindings reread
            // the detail.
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
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Neither bit is in the detail mask 0xc, so
        // these changes alone do not rewrite the text views.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setDetail call that arrives
            // during the pass marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detail
        com.sj56.why.data_service.models.response.card.GpsDetailResponse.DataBean detail = mDetail;
        // detail.getInstallAddress()
        java.lang.String detailGetInstallAddress = null;
        // detail.getVehicleNumber()
        java.lang.String detailGetVehicleNumber = null;
        // detail.getPhone()
        java.lang.String detailGetPhone = null;
        // detail.getEquipmentType()
        java.lang.String detailGetEquipmentType = null;
        // detail.getTransactType()
        java.lang.String detailGetTransactType = null;

        // 0xc combines detail and full invalidation. For example, a title bar change alone (0x1)
        // gives 0x1 & 0xc = 0, so no getter is called. A null detail leaves all five strings null,
        // and null is what gets written.
        if ((dirtyFlags & 0xcL) != 0) {



                if (detail != null) {
                    // read detail.getInstallAddress()
                    detailGetInstallAddress = detail.getInstallAddress();
                    // read detail.getPhone()
                    detailGetPhone = detail.getPhone();
                    // read detail.getTransactType()
                    detailGetTransactType = detail.getTransactType();
                    // read detail.getEquipmentType()
                    detailGetEquipmentType = detail.getEquipmentType();
                    // read detail.getVehicleNumber()
                    detailGetVehicleNumber = detail.getVehicleNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All five views are written together under one check, so any detail change refreshes
            // every field, not only the ones whose values differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailGetVehicleNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installAddressView, detailGetInstallAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installPersonView, detailGetEquipmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installPhoneView, detailGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installTypeView, detailGetTransactType);
        }
        // Applies the title bar's pending bindings after the detail fields.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
