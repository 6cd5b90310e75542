/*
 * A static table maps 27 view ids to slots 1 to 27, and mapBindings fills a 28-slot array with the
 * tagged root at 0 and those views. The private constructor casts each slot into the matching
 * parameter of FragmentOwnerApplyBinding. The rest of the class tracks one dirty flag under the
 * lock on this: invalidateAll sets it and schedules a pass, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout fragment_owner_apply: views found by id, no expressions of its own. */
public class FragmentOwnerApplyBindingImpl extends FragmentOwnerApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the ids are listed, not the constructor's parameter order. The
        // constructor picks each slot by index; for example, bankLayout reads slot 18 from
        // ll_owner_bank and btnSave reads slot 27 from btn_owner_save.
        sViewsWithIds.put(R.id.ll_owner_id_photos, 1);
        sViewsWithIds.put(R.id.iv_id_number_front, 2);
        // iv_del in slot 3 becomes ivDeleteIdCardFront; iv_del_idcard_back (5) and iv_del_self (7)
        // become ivDeleteCardBack and ivDeleteHandCard.
        sViewsWithIds.put(R.id.iv_del, 3);
        sViewsWithIds.put(R.id.iv_id_number_back, 4);
        sViewsWithIds.put(R.id.iv_del_idcard_back, 5);
        sViewsWithIds.put(R.id.iv_id_number_hand, 6);
        sViewsWithIds.put(R.id.iv_del_self, 7);
        sViewsWithIds.put(R.id.et_owner_name, 8);
        sViewsWithIds.put(R.id.et_owner_id_card, 9);
        sViewsWithIds.put(R.id.et_owner_mobile, 10);
        sViewsWithIds.put(R.id.iv_owner_scan, 11);
        sViewsWithIds.put(R.id.tv_owner_project, 12);
        sViewsWithIds.put(R.id.tv_home, 13);
        sViewsWithIds.put(R.id.tv_current, 14);
        sViewsWithIds.put(R.id.et_owner_contact_address, 15);
        sViewsWithIds.put(R.id.et_owner_urgent_user, 16);
        sViewsWithIds.put(R.id.et_owner_urgent_mobile, 17);
        sViewsWithIds.put(R.id.ll_owner_bank, 18);
        sViewsWithIds.put(R.id.iv_bank_card_img, 19);
        sViewsWithIds.put(R.id.iv_del_bank, 20);
        sViewsWithIds.put(R.id.et_owner_bank_card, 21);
        // Slot 22 becomes tvBankName and, through the base class, etBankName as well.
        sViewsWithIds.put(R.id.tv_owner_bank_name, 22);
        sViewsWithIds.put(R.id.et_owner_bank_open_home, 23);
        sViewsWithIds.put(R.id.et_owner_bank_open_name, 24);
        sViewsWithIds.put(R.id.et_owner_bank_phone, 25);
        sViewsWithIds.put(R.id.btn_owner_submit, 26);
        sViewsWithIds.put(R.id.btn_owner_save, 27);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOwnerApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 ids; a new id needs both a slot in the table and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentOwnerApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the 0 passed to super), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
