/*
 * Binds the code-login layout. The view tree is mapped into an indexed array, typed views go to
 * the ActivityCodeLoginBinding base, and five clickable views are routed to the presenter. Shared
 * state is mDirtyFlags, guarded by synchronized(this): setters set bits, executeBindings snapshots
 * and clears them, and only the 0x4 bit set by invalidateAll attaches the click listeners. Each
 * listener is an OnClickListener holding a source id that calls back into
 * onViewClick. That method reads mPresenter at click time and passes the clicked view
 * to CodeLoginPresenter.onClick.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taobao.accs.R;

/**
 * Implements OnClickListener.Listener so the five listener objects built in the constructor can
 * call onViewClick on this instance with their source id.
 */
public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding implements com.sj56.why.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 6 to 18 of the bindings array; slots 0 to 5 belong to the
        // six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.cet_phone, 8);
        sViewsWithIds.put(R.id.iv_psd, 9);
        sViewsWithIds.put(R.id.cet_img_code, 10);
        sViewsWithIds.put(R.id.iv_psd1, 11);
        sViewsWithIds.put(R.id.cet_code, 12);
        sViewsWithIds.put(R.id.tv_login_code, 13);
        sViewsWithIds.put(R.id.tv_login_version, 14);
        sViewsWithIds.put(R.id.img_wx_login, 15);
        sViewsWithIds.put(R.id.tv_design, 16);
        sViewsWithIds.put(R.id.rl_agreement, 17);
        sViewsWithIds.put(R.id.checkbox, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearPhoneListener;
    @Nullable
    private final android.view.View.OnClickListener passwordToggleListener;
    @Nullable
    private final android.view.View.OnClickListener loginListener;
    @Nullable
    private final android.view.View.OnClickListener sendCodeListener;
    @Nullable
    private final android.view.View.OnClickListener clearCodeListener;

    public ActivityCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, one for each index 0 to 18 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and only local id 0, the view model, is
        // handled in onFieldChange. The cast order must match the base constructor's parameter
        // order, or a view lands in the wrong field.
        super(bindingComponent, root, 1
            , (com.sj56.why.widget.ClearEditText) bindings[12]
            , (com.sj56.why.widget.ClearEditText) bindings[10]
            , (com.sj56.why.widget.ClearEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the tags these views carried while the tree was mapped, so no binding tag is
        // left on them.
        this.clearPhone.setTag(null);
        this.passwordToggleBtn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCode.setTag(null);
        this.sendCodeBtn.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        this.clearPhoneListener = new com.sj56.why.generated.callback.OnClickListener(this, 1);
        this.passwordToggleListener = new com.sj56.why.generated.callback.OnClickListener(this, 3);
        this.loginListener = new com.sj56.why.generated.callback.OnClickListener(this, 2);
        this.sendCodeListener = new com.sj56.why.generated.callback.OnClickListener(this, 5);
        this.clearCodeListener = new com.sj56.why.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4 and requests a rebind, which is what makes the first executeBindings attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only 0x4 is tested in executeBindings.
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
        // Accepts variable ids 11 and 7 only; a value of the wrong type for its id fails the cast
        // with ClassCastException.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.login.LoginViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((com.sj56.why.presentation.login.CodeLoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.login.LoginViewModel ViewModel) {
        // Only stores the view model: no dirty bit, no rebind, and executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.sj56.why.presentation.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sj56.why.presentation.login.LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a change to a single property returns
        // false.
        if (fieldId == com.sj56.why.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.sj56.why.presentation.login.CodeLoginPresenter Presenter) {
        // Sets 0x2 and rebinds, but executeBindings never tests 0x2. Clicks read mPresenter
        // directly, so a new presenter is used from the next click on.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so bits set by another thread
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x4, and 0x4 & 0x4 is nonzero, so all five
        // views get listeners. After a later setPresenter the flags are 0x2, and 0x2 & 0x4 is 0,
        // so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clearPhone.setOnClickListener(this.clearPhoneListener);
            this.passwordToggleBtn.setOnClickListener(this.passwordToggleListener);
            this.sendCode.setOnClickListener(this.sendCodeListener);
            // sendCodeBtn receives the listener with source id 4 and sendCode the one with id 5.
            this.sendCodeBtn.setOnClickListener(this.clearCodeListener);
            this.submitText.setOnClickListener(this.loginListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // All five sources share one branch; the presenter tells them apart by the View passed in.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // presenter
                com.sj56.why.presentation.login.CodeLoginPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
