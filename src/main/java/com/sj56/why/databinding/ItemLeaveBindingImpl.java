/*
 * Fills a leave row from a DataBean. setItem stores the bean, sets dirty bit 0x1L and requests a
 * rebind; executeBindings then copies the driver name, leave type, time range, duration and status
 * into text views. invalidateAll uses bit 0x2L instead, and the constructor calls it so the first
 * frame binds whatever item is present. mDirtyFlags is the shared state and is changed only under
 * the instance lock.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ItemLeaveBindingImpl extends ItemLeaveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 match the ten views the ItemLeaveBinding constructor takes; for example
        // R.id.avatar_image is slot 1, the first view argument.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.driver_name_text, 2);
        sViewsWithIds.put(R.id.leave_type_text, 3);
        sViewsWithIds.put(R.id.leave_time_text, 4);
        sViewsWithIds.put(R.id.duration_text, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.reject_layout, 7);
        sViewsWithIds.put(R.id.edit_button, 8);
        sViewsWithIds.put(R.id.delete_button, 9);
        sViewsWithIds.put(R.id.detail_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus ten id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemLeaveBinding's parameter order, each taken from its id's slot, so
        // deleteButton is bindings[9] and detailButton is bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for every id, so the bean can be set only through setItem.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sj56.why.data_service.models.response.leave.LeaveListResponse.DataBeanX.DataBean Item) {
        // The field is written before the flag and the rebind request, so executeBindings, which
        // reads mItem, sees the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared but not tested, so every run rewrites all five texts.
            mDirtyFlags = 0;
        }
        final com.sj56.why.data_service.models.response.leave.LeaveListResponse.DataBeanX.DataBean item = mItem;
        // A null item writes nothing, so the row keeps the text from the previous bean.
        if (item != null) {
            this.driverNameText.setText(item.getDriverName());
            this.leaveTypeText.setText(item.getLeaveTypeName());
            // Joins start and end with a spaced tilde: 08:00 and 17:30 give "08:00 ~ 17:30".
            // String concatenation writes a null part as null.
            this.leaveTimeText.setText(item.getStartTime() + " ~ " + item.getEndTime());
            this.durationText.setText(item.getDuration());
            this.statusText.setText(item.getStatusName());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
