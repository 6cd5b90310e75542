/*
 * Binds the phone-change layout's click handling to its presenter. setViewModel and setPresenter
 * each set their own bit in a lock-guarded mask and request a rebind. executeBindings clears the
 * mask and installs one listener built from the current presenter on three views. No fields are
 * observed and no layouts are included, so rebinding happens only through the setters or
 * invalidateAll.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj56.why.BR;
import com.sj56.why.R;

public class ActivityChangePhoneNumBindingImpl extends ActivityChangePhoneNumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids differ from the field names: ed_phone fills phoneEdit, ed_img_code
        // imageCodeEdit, img_cost captchaImage, ed_sms_code smsCodeEdit, bt_get_code
        // sendCodeButton and bind submitButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.current_phone_text, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.ed_img_code, 4);
        sViewsWithIds.put(R.id.img_cost, 5);
        sViewsWithIds.put(R.id.ed_sms_code, 6);
        sViewsWithIds.put(R.id.bt_get_code, 7);
        sViewsWithIds.put(R.id.bind, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePhoneNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 count means nothing is observed; slots 1 to 8 are passed in field order, for
        // example captchaImage from slot 5 and submitButton from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any previous bits, marking the whole binding stale.
                mDirtyFlags = 0x4L;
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
        // Two ids are handled, BR.vm and BR.presenter; any other id returns false, and a
        // mismatched value type throws ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumPresenter<?>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; bit 0x2 in setPresenter marks the presenter.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumPresenter<?> Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are reattached on every pass regardless of which bits were set.
        final com.sj56.why.presentation.user.set.change_phone.ChangePhoneNumPresenter<?> presenter = mPresenter;
        // One listener is shared by three views, so the clicked View passed to onClick is the only
        // thing that tells them apart. With a null presenter all three get a null listener. For
        // example, setPresenter(p) sets bit 0x2 and the next pass routes taps on submit, captcha
        // and send-code to p.onClick.
        final android.view.View.OnClickListener onClick = presenter == null ? null : presenter::onClick;
        this.submitButton.setOnClickListener(onClick);
        this.captchaImage.setOnClickListener(onClick);
        this.sendCodeButton.setOnClickListener(onClick);
    }
    /**
     * All bits set at start keep hasPendingBindings true until the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
