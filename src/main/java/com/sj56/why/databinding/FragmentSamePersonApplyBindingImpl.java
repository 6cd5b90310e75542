/*
 * Concrete binding for fragment_same_person_apply. A static table gives 44 view ids the slots 1 to
 * 44. The public constructor has mapBindings fill a 45-slot array, and the private constructor
 * reorders those slots into the parent's parameter order, casting each one to its declared type.
 * The root LinearLayout in slot 0 is kept in mboundView0. Dirty tracking uses a single bit, set by
 * invalidateAll during construction and cleared by executeBindings, with no variables or observed
 * fields.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

/** Binds layout fragment_same_person_apply: views found by id, no expressions of its own. */
public class FragmentSamePersonApplyBindingImpl extends FragmentSamePersonApplyBinding {

    /**
     * A null value means there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked trace: R.id.et_owner_hj maps to 17, the private constructor passes bindings[17]
        // as its 40th view argument, and so it ends up in tvHomeCity. Renumbering a slot here
        // requires the matching index change in that constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_same_id_photos, 1);
        sViewsWithIds.put(R.id.iv_id_front, 2);
        sViewsWithIds.put(R.id.iv_del, 3);
        sViewsWithIds.put(R.id.iv_id_emblem, 4);
        sViewsWithIds.put(R.id.iv_del_idcard_back, 5);
        sViewsWithIds.put(R.id.iv_id_hand, 6);
        sViewsWithIds.put(R.id.iv_del_self, 7);
        sViewsWithIds.put(R.id.et_same_name, 8);
        sViewsWithIds.put(R.id.et_same_id_card, 9);
        sViewsWithIds.put(R.id.et_same_sex, 10);
        sViewsWithIds.put(R.id.et_same_national, 11);
        sViewsWithIds.put(R.id.et_same_id_address, 12);
        sViewsWithIds.put(R.id.et_same_mobile, 13);
        sViewsWithIds.put(R.id.ll_same_project, 14);
        sViewsWithIds.put(R.id.iv_same_scan, 15);
        sViewsWithIds.put(R.id.tv_same_project, 16);
        // Cast to TextView for tvHomeCity. An EditText would still pass that cast, because
        // EditText extends TextView.
        sViewsWithIds.put(R.id.et_owner_hj, 17);
        sViewsWithIds.put(R.id.et_owner_city, 18);
        sViewsWithIds.put(R.id.et_same_contact_address, 19);
        sViewsWithIds.put(R.id.et_same_urgent_user, 20);
        sViewsWithIds.put(R.id.et_same_urgent_mobile, 21);
        sViewsWithIds.put(R.id.ll_same_license_photos, 22);
        sViewsWithIds.put(R.id.iv_operation_card_front, 23);
        sViewsWithIds.put(R.id.iv_operation_card_back, 24);
        sViewsWithIds.put(R.id.tv_same_license_type, 25);
        sViewsWithIds.put(R.id.tv_same_first_time, 26);
        sViewsWithIds.put(R.id.ll_same_license_start, 27);
        sViewsWithIds.put(R.id.tv_same_license_start, 28);
        sViewsWithIds.put(R.id.ll_same_license_end, 29);
        sViewsWithIds.put(R.id.tv_same_license_end, 30);
        sViewsWithIds.put(R.id.ll_same_issuing_unit, 31);
        sViewsWithIds.put(R.id.et_same_issuing_unit, 32);
        sViewsWithIds.put(R.id.ll_same_qualification, 33);
        sViewsWithIds.put(R.id.et_same_qualification, 34);
        sViewsWithIds.put(R.id.ll_same_bank, 35);
        sViewsWithIds.put(R.id.iv_bank_card, 36);
        sViewsWithIds.put(R.id.iv_del_bank, 37);
        sViewsWithIds.put(R.id.et_same_bank_card, 38);
        sViewsWithIds.put(R.id.tv_same_bank, 39);
        sViewsWithIds.put(R.id.et_same_bank_open_home, 40);
        sViewsWithIds.put(R.id.et_same_bank_open_name, 41);
        sViewsWithIds.put(R.id.et_same_bank_phone, 42);
        sViewsWithIds.put(R.id.btn_same_submit, 43);
        sViewsWithIds.put(R.id.btn_same_save, 44);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSamePersonApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 45 is the root slot plus 44 id slots. The largest slot, 44, has to stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentSamePersonApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. The call starts
        // with bindings[35] for bankLayout, then bindings[44] for btnSave and bindings[43] for
        // btnSubmit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            );
        // The root must be a LinearLayout, or this cast throws. Its tag is cleared before
        // setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, so assigning it is equivalent to ORing it in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This always returns false, because no variable id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because with 0 local fields nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared and no view values are written, so the views keep whatever
            // other code sets on them directly.
            mDirtyFlags = 0;
        }
    }

    /**
     * This start value never survives construction, because invalidateAll in the constructor
     * overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
