/*
 * Binds the login screen's layout. The constructor collects twelve views from the inflated
 * hierarchy, passes eleven to the ActivityLoginBinding superclass and keeps the root itself, then
 * builds five click callbacks numbered 1 to 5. The first binding pass, started by invalidateAll,
 * attaches those callbacks to one image and four text views. Every click, whatever its number,
 * returns through onViewClick and reaches the presenter's onClick with the clicked view.
 * mDirtyFlags is the shared state: setters and change events set bits under a lock, and
 * executeBindings reads and clears them in one step.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sj56.why.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.sj56.why.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 6 to 11 come from here. Slots 0 to 5 are filled from the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name,6);
        sViewsWithIds.put(R.id.cet_phone,7);
        sViewsWithIds.put(R.id.iv_psd,8);
        sViewsWithIds.put(R.id.cet_pwd,9);
        sViewsWithIds.put(R.id.iv_psd1,10);
        sViewsWithIds.put(R.id.cet_code,11);
    }
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // click callbacks, numbered by their source id
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array: slots 0 to 11, matching the highest index used
        // in the id map and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can watch, and slot 0 is the one
        // onFieldChange handles. The casts decide which slot feeds which superclass field, so any
        // change to the id map above must keep these indices in step.
        super(bindingComponent, root, 1
            , (com.sj56.why.widget.ClearEditText) bindings[11]
            , (com.sj56.why.widget.ClearEditText) bindings[7]
            , (com.sj56.why.widget.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        // setRootTag then tags the root with this binding.
        this.firstImage.setTag(null);
        this.firstText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Each callback carries its own source id, but onViewClick handles ids 1 to 5 in the same
        // case, so the number changes nothing in how a click is handled.
        mCallback4 = new com.sj56.why.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.sj56.why.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sj56.why.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.sj56.why.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.sj56.why.generated.callback.OnClickListener(this, 5);
        // Must run after the callbacks are built: it sets bit 0x4, and the first executeBindings
        // then attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by the single
                // 0x4 bit that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit makes this true until the next pass clears the flags, including 0x1
            // or 0x2, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 11 and 7 are left alone and reported as not set by returning false.
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.login.LoginViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((com.sj56.why.presentation.login.LoginPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.sj56.why.presentation.login.LoginPresenter Presenter) {
        // Clicks read this field at click time, so a presenter set after binding still receives
        // events without the listeners being attached again.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 7, the same id setVariable routes here, then schedules a rebind.
        // That pass clears bit 0x2 without touching the views.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, and a fieldId of 0 from it marks the whole
                // view model as changed.
                return onViewModelChange((com.sj56.why.presentation.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.sj56.why.presentation.login.LoginViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set while the pass runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. For example, after setPresenter alone
        // dirtyFlags is 0x2, this test fails, and the listeners stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstImage.setOnClickListener(mCallback1);
            this.firstText.setOnClickListener(mCallback3);
            this.secondText.setOnClickListener(mCallback5);
            this.thirdText.setOnClickListener(mCallback2);
            this.fourthText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // The field is copied into a local once, so the null check and the call see the
                // same presenter even if setPresenter runs in between.
                com.sj56.why.presentation.login.LoginPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // With no presenter set, the click is dropped without any effect.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
