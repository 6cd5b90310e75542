/*
 * Binds the bill detail screen, which shows its rows in a scroll view and embeds a title bar
 * layout as a child binding. The constructor spreads 33 mapped slots over the superclass row
 * layouts and text views, keeps the scroll view, the content layout and the title bar binding
 * itself, and registers the title bar as a child. Invalidation, pending checks, lifecycle owner
 * and binding passes are all forwarded to that child. Its own pass sets no view values; it only
 * clears mDirtyFlags and runs the child's pending bindings.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.R;
import com.sj56.why.presentation.bill.detail.BillDetailViewModel;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included activity_title_bar layout is placed at slot 2 inside the view at slot 1,
        // which is why the constructor casts slot 2 to ActivityTitleBarBinding instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.activity_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_freight_deductions, 3);
        sViewsWithIds.put(R.id.tv_freight_deductions_money, 4);
        sViewsWithIds.put(R.id.ll_quality_complaints, 5);
        sViewsWithIds.put(R.id.tv_quality_complaints_money, 6);
        sViewsWithIds.put(R.id.ll_etc_deductions, 7);
        sViewsWithIds.put(R.id.tv_etc_deductions_money, 8);
        sViewsWithIds.put(R.id.ll_oil_card_deductions, 9);
        sViewsWithIds.put(R.id.tv_oil_card_deductions_money, 10);
        sViewsWithIds.put(R.id.ll_gps_deductions, 11);
        sViewsWithIds.put(R.id.tv_gps_deductions_money, 12);
        sViewsWithIds.put(R.id.ll_employer_insurance, 13);
        sViewsWithIds.put(R.id.tv_employer_insurance_money, 14);
        sViewsWithIds.put(R.id.ll_vehicle_insurance, 15);
        sViewsWithIds.put(R.id.tv_vehicle_insurance, 16);
        sViewsWithIds.put(R.id.ll_traffic_violation, 17);
        sViewsWithIds.put(R.id.tv_traffic_violation_money, 18);
        sViewsWithIds.put(R.id.ll_vehicle_maintenance, 19);
        sViewsWithIds.put(R.id.tv_vehicle_maintenance_money, 20);
        sViewsWithIds.put(R.id.ll_traffic_accident, 21);
        sViewsWithIds.put(R.id.tv_traffic_accident_money, 22);
        sViewsWithIds.put(R.id.ll_car_loans, 23);
        sViewsWithIds.put(R.id.tv_car_loans_money, 24);
        sViewsWithIds.put(R.id.ll_personal_loan, 25);
        sViewsWithIds.put(R.id.tv_personal_loan_money, 26);
        sViewsWithIds.put(R.id.ll_oxygen_loan, 27);
        sViewsWithIds.put(R.id.tv_oxygen_money, 28);
        sViewsWithIds.put(R.id.ll_clothes_loan, 29);
        sViewsWithIds.put(R.id.tv_clothes_money, 30);
        sViewsWithIds.put(R.id.ll_other_loan, 31);
        sViewsWithIds.put(R.id.tv_other_money, 32);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ActivityTitleBarBinding titleBarBinding;

    public ActivityBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 33 slots: 0 to 2 are the scroll view, content layout and title bar
        // binding, and 3 to 32 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows arrive as pairs from the id table, a LinearLayout in an odd slot and a TextView
        // in the next even slot (3 and 4, 5 and 6 and so on); the superclass lists all the layouts
        // first and then the texts.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[32]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBarBinding = (ActivityTitleBarBinding) bindings[2];
        // Registering the child ties the title bar binding to this one, so the child is
        // invalidated, checked and executed together with its parent.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the model-change bit; the child is
                // invalidated as well so both rebind together.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either its own flags or the title bar's bindings are
        // outstanding.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setViewModel(@Nullable BillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BillDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports the change.
     */
    private boolean onChangeModel(BillDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so anything it observes follows this screen's lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title bar after this binding's own flags are cleared.
        executeBindingsOn(titleBarBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
