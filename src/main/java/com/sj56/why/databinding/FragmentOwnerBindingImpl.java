/*
 * Builds the concrete binding for fragment_owner. A static table gives each view id a slot from 1
 * to 29. The public constructor has mapBindings collect a 30-slot array from the inflated tree,
 * and the private constructor casts each slot to the type the parent constructor expects. Slot 0
 * holds the root view. Dirty state lives in one flag bit, guarded by synchronizing on the binding:
 * construction sets it, and executeBindings clears it without writing to any view.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Slot 0 is the root (LinearLayout), found by its layout tag; the other views are found by id. */
public class FragmentOwnerBindingImpl extends FragmentOwnerBinding {

    /**
     * A null value here means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table is shared by every instance. Each slot number must equal the bindings[] index
        // read for the matching field. For example, R.id.rv_car maps to 24, bindings[24] is cast
        // to RecyclerView, and the result becomes rvCar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.phone_text, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.back_image, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.order_layout, 8);
        sViewsWithIds.put(R.id.iv_task_more, 9);
        sViewsWithIds.put(R.id.ll_order_success, 10);
        sViewsWithIds.put(R.id.tv_completed, 11);
        sViewsWithIds.put(R.id.ll_order_on_going, 12);
        sViewsWithIds.put(R.id.tv_doing, 13);
        sViewsWithIds.put(R.id.iv_mybill_more, 14);
        sViewsWithIds.put(R.id.ll_my_bill, 15);
        sViewsWithIds.put(R.id.tv_income, 16);
        sViewsWithIds.put(R.id.iv_out_more, 17);
        sViewsWithIds.put(R.id.ll_my_bill_out, 18);
        sViewsWithIds.put(R.id.tv_pay, 19);
        sViewsWithIds.put(R.id.item_home_car_list, 20);
        sViewsWithIds.put(R.id.tv_title_car, 21);
        sViewsWithIds.put(R.id.tv_car_num_home, 22);
        sViewsWithIds.put(R.id.iv_add_car, 23);
        sViewsWithIds.put(R.id.rv_car, 24);
        sViewsWithIds.put(R.id.item_home_driver_list, 25);
        sViewsWithIds.put(R.id.tv_driver_num_home, 26);
        sViewsWithIds.put(R.id.iv_add_driver, 27);
        sViewsWithIds.put(R.id.rv_driver, 28);
        sViewsWithIds.put(R.id.content_layout, 29);
    }

    public FragmentOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is the root's slot 0 plus 29 id slots. Adding a view id means raising this
        // count above its new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is registered. Each cast throws
        // ClassCastException if the view found under that id has a different type, so a view type
        // changed in the layout must be changed here as well.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just before this call, and setRootTag then links this binding
        // to the root view.
        setRootTag(root);
        // Java runs the all-ones field initializer of mDirtyFlags as soon as super returns. This
        // call therefore overwrites it, leaving the flags at 0x1 with a first pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so this and executeBindings
        // cannot interleave.
        synchronized (this) {
            // This assigns rather than ORs, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here, so every call reports that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since with zero local fields no observed object can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means an invalidateAll that lands after the clear sets the bit
        // again and requests a new pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
