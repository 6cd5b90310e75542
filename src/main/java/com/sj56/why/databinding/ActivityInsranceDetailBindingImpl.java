/*
 * Fills an insurance detail screen: a ConstraintLayout root with an included title bar, fourteen
 * text views bound to string getters of one detail object, and several layouts and images known
 * only by id. setDetail stores the object, sets dirty bit 0x4 and requests a rebind.
 * executeBindings then copies and clears the dirty bits under the lock. When bit 0x4 or the
 * invalidate bit 0x8 is set, it reads each getter once and writes the values into the text views,
 * then runs the title bar's pending bindings. The view model is kept by setViewModel but never
 * read during binding.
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

public class ActivityInsranceDetailBindingImpl extends ActivityInsranceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root, 1 through 14 the bound text views, 15 the included title bar
        // and 16 through 26 views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {15},
            new int[] {R.layout.activity_title_bar});
        // Id-only views keep a slot so the parent constructor can expose them; none is written
        // during binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_company, 16);
        sViewsWithIds.put(R.id.iv_logo, 17);
        sViewsWithIds.put(R.id.ll_type, 18);
        sViewsWithIds.put(R.id.ll_time, 19);
        sViewsWithIds.put(R.id.ll_create_time, 20);
        sViewsWithIds.put(R.id.ll_cancel_time, 21);
        sViewsWithIds.put(R.id.ll_cancel_tb, 22);
        sViewsWithIds.put(R.id.ll_driver, 23);
        sViewsWithIds.put(R.id.ll_car, 24);
        sViewsWithIds.put(R.id.iv_one, 25);
        sViewsWithIds.put(R.id.iv_status, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound text views are held only by this class, and each is filled from one getter of
     * the detail object.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityInsranceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityInsranceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first is slot 17
        // (id iv_logo) and the title bar comes from slot 15. Any change to the layout's slot
        // numbering must be mirrored in these casts.
        super(bindingComponent, root, 2
            , (com.sj56.why.utils.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Each view that receives text in executeBindings has the binding tag used by mapBindings
        // cleared here.
        this.tvCreateTime.setTag(null);
        this.tvCtime.setTag(null);
        this.tvEtime.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOwner.setTag(null);
        this.tvTime.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime3.setTag(null);
        this.tvTime4.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, so the detail block runs even before
        // setDetail is called and writes null into every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones starting value of the field.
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
        // Id 11 routes to the view model and id 4 to the detail object; any other id returns
        // false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setDetail((com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel ViewModel) {
        // Stores the view model only: no dirty bit or rebind follows, and nothing in
        // executeBindings reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDetail(@Nullable com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse.DataBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 is the detail bit tested by the 0xc mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property id 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the title bar; any other slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailViewModel ViewModel, int fieldId) {
        // Only a whole-object change notification sets a dirty bit; a change for any single field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copy and clear happen in one locked step, so a setter running during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so when detail is null each text view below is given null text.
        java.lang.String detailEmployerId = null;
        java.lang.String detailReason = null;
        java.lang.String detailEndTime = null;
        java.lang.String detailUserName = null;
        java.lang.String detailVehicleNumber = null;
        java.lang.String detailSurrenderEndTime = null;
        java.lang.String detailUpdateTime = null;
        java.lang.String detailBuyTypeName = null;
        java.lang.String detailStatusName = null;
        java.lang.String detailStartTime = null;
        java.lang.String detailPremiumMoney = null;
        java.lang.String detailCreateTime = null;
        java.lang.String detailStartToEndTime = null;
        // Read once into a local so the whole pass uses the same object even if setDetail runs
        // meanwhile.
        com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse.DataBean detail = mDetail;

        // 0xc covers the detail bit 0x4 and the invalidate bit 0x8. For example, a title-bar-only
        // change leaves 0x2, and 0x2 & 0xc is 0, so no getter is called and no text changes.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null detail every getter is skipped and all values stay null.
                if (detail != null) {
                    // read detail.employerId
                    detailEmployerId = detail.getEmployerId();
                    // read detail.reason
                    detailReason = detail.getReason();
                    // read detail.endTime
                    detailEndTime = detail.getEndTime();
                    // read detail.userName
                    detailUserName = detail.getUserName();
                    // read detail.vehicleNumber
                    detailVehicleNumber = detail.getVehicleNumber();
                    // read detail.surrenderEndTime
                    detailSurrenderEndTime = detail.getSurrenderEndTime();
                    // read detail.updateTime
                    detailUpdateTime = detail.getUpdateTime();
                    // read detail.buyTypeName
                    detailBuyTypeName = detail.getBuyTypeName();
                    // read detail.statusName
                    detailStatusName = detail.getStatusName();
                    // read detail.startTime
                    detailStartTime = detail.getStartTime();
                    // read detail.premiumMoney
                    detailPremiumMoney = detail.getPremiumMoney();
                    // read detail.createTime
                    detailCreateTime = detail.getCreateTime();
                    // read detail.startToEndTime
                    detailStartToEndTime = detail.getStartToEndTime();
                }
        }
        // Uses the same mask as the read block, so text is written only in passes where the values
        // were freshly read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailEmployerId);
            // Mapping to keep in mind when editing the layout: tvCtime shows surrenderEndTime,
            // tvTime and tvTime1 both show updateTime, tvTime3 shows premiumMoney, tvTime4 shows
            // startTime and tvType shows startToEndTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, detailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCtime, detailSurrenderEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEtime, detailEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, detailVehicleNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwner, detailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime1, detailUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime3, detailPremiumMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime4, detailStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, detailStartToEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailBuyTypeName);
        }
        // Runs after this binding's own text so the included title bar is brought up to date in
        // the same pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
