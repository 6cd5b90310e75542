/*
 * Binds the car-details application screen to its presenter and view model, and sends six click
 * sources to presenter methods. The constructor maps the inflated views into slots, wraps this
 * object in six numbered click listeners, and calls invalidateAll to schedule the first bind.
 * Setters and onChangeViewModel set bits in mDirtyFlags under a lock. executeBindings takes those
 * bits and, after invalidateAll, attaches the listeners and sets the top padding. Every click
 * comes back through onViewClick, which reads the current presenter at that moment, so the
 * presenter can be set before or after binding.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj56.commsdk.R;
import com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter;
import com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessageViewModel;
import com.sj56.why.utils.Utils;

/**
 * Implements the callback Listener so that every wrapped OnClickListener reports back here with
 * the number it was built with, and one switch in onViewClick handles all the buttons.
 */
public class ActivityApplyCarMessageBindingImpl extends ActivityApplyCarMessageBinding implements com.sj56.why.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 8 to 16 hold views
        // that have ids but no binding expressions, so they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.left_img_iv, 10);
        sViewsWithIds.put(R.id.tv_car, 11);
        sViewsWithIds.put(R.id.et_car_num, 12);
        sViewsWithIds.put(R.id.tv_length, 13);
        sViewsWithIds.put(R.id.ln_trade_card_title, 14);
        sViewsWithIds.put(R.id.tv_must_fill, 15);
        sViewsWithIds.put(R.id.ln_trade_card, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback wraps this object with a source id from 1 to 6, which onViewClick switches on.
     * The constructor always assigns them, even though they are marked nullable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Reports pending work whenever any dirty bit is set. The read is locked because setPresenter
     * and onChangeViewModel change the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with only 0x4 instead of OR-ing it in. That is the one bit
     * executeBindings checks before it attaches listeners and sets padding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 11 routes to the view model and id 7 to the presenter. Any other id returns false, so the
     * caller learns the variable is not part of this layout. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ApplyCarMessageViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((ApplyCarMessagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyCarMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    /**
     * Marks bit 0x2 and notifies property 7, but executeBindings does no view work for that bit
     * alone. Clicks still reach the new presenter because onViewClick reads the field when the
     * click happens.
     */
    @Override
    public void setPresenter(@Nullable ApplyCarMessagePresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0 is the observed view model. Only a change to the whole object (fieldId 0)
     * marks it dirty; changes to single properties return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ApplyCarMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ApplyCarMessageViewModel ViewModel, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. A change that arrives while views are
     * being updated sets fresh bits, and those are handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (Utils.isDoubleBuild()) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // Runs only after invalidateAll, so listeners and padding are applied once per full
        // invalidation. The padding takes the first dimension when Utils.isDoubleBuild() is true and the
        // second when it is false.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstClearButton.setOnClickListener(mCallback3);
            this.secondClearButton.setOnClickListener(mCallback5);
            this.firstPictureButton.setOnClickListener(mCallback2);
            this.secondPictureButton.setOnClickListener(mCallback4);
            this.submitButton.setOnClickListener(mCallback6);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, (Utils.isDoubleBuild() ? this.mboundView0.getResources().getDimension(R.dimen.xdp20) : this.mboundView0.getResources().getDimension(R.dimen.xdp0)));
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * Each case copies the presenter and null-checks it, so a click before a presenter is set does
     * nothing. Source 1 (root) hides the keyboard and picker, sources 2 and 4 open the picture
     * selector, 3 and 5 clear an image, and 6 submits. The paired cases pass the clicked view, so
     * both buttons of a pair share one presenter method.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter presenterOnClickCallbackViewOnClick4 = null;
        boolean presenterOnClickCallbackViewOnClick3 = false;
        com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter presenterOnClickCallbackViewOnClick2 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterNull = false;
        com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter presenterOnClickCallbackViewOnClick5 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterNull2 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterNull3 = false;
        com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter presenterOnClickCallbackViewOnClick6 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterNull4 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterNull5 = false;
        com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter presenterOnClickCallbackViewOnClick = null;
        com.sj56.why.presentation.user.apply.owner_and_driver.car.ApplyCarMessagePresenter presenterOnClickCallbackViewOnClick1 = null;

        switch(sourceId) {
            case 6: {
                // presenter
                presenterOnClickCallbackViewOnClick6 = presenter;
                // presenter != null
                androidDatabindingViewDataBindingSafeUnboxPresenterNull5 = (presenterOnClickCallbackViewOnClick6) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxPresenterNull5) {



                    // presenter.submit()
                    presenterOnClickCallbackViewOnClick6.submit();
                }
                break;
            }
            case 2: {
                // presenter
                presenterOnClickCallbackViewOnClick2 = presenter;
                // presenter != null
                presenterOnClickCallbackViewOnClick3 = (presenterOnClickCallbackViewOnClick2) != (null);
                if (presenterOnClickCallbackViewOnClick3) {



                    // presenter.showPictureSelector(callbackArg0)
                    presenterOnClickCallbackViewOnClick2.showPictureSelector(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter
                presenterOnClickCallbackViewOnClick1 = presenter;
                // presenter != null
                androidDatabindingViewDataBindingSafeUnboxPresenterNull3 = (presenterOnClickCallbackViewOnClick1) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxPresenterNull3) {



                    // presenter.showPictureSelector(callbackArg0)
                    presenterOnClickCallbackViewOnClick1.showPictureSelector(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter
                presenterOnClickCallbackViewOnClick = presenter;
                // presenter != null
                androidDatabindingViewDataBindingSafeUnboxPresenterNull = (presenterOnClickCallbackViewOnClick) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxPresenterNull) {



                    // presenter.onClearImage(callbackArg0)
                    presenterOnClickCallbackViewOnClick.onClearImage(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter
                presenterOnClickCallbackViewOnClick4 = presenter;
                // presenter != null
                androidDatabindingViewDataBindingSafeUnboxPresenterNull4 = (presenterOnClickCallbackViewOnClick4) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxPresenterNull4) {



                    // presenter.hideKeyboardAndPicker()
                    presenterOnClickCallbackViewOnClick4.hideKeyboardAndPicker();
                }
                break;
            }
            case 3: {
                // presenter
                presenterOnClickCallbackViewOnClick5 = presenter;
                // presenter != null
                androidDatabindingViewDataBindingSafeUnboxPresenterNull2 = (presenterOnClickCallbackViewOnClick5) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxPresenterNull2) {



                    // presenter.onClearImage(callbackArg0)
                    presenterOnClickCallbackViewOnClick5.onClearImage(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the root view and fills an array of 17 slots, locating views by binding
     * tag or by the ids in sViewsWithIds. No layouts are included.
     */
    public ActivityApplyCarMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCarMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model that
        // onFieldChange handles. The array entries are cast in the order the parent constructor
        // declares its parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags used to find these views once the references are held, so the
        // tags are not left on the views.
        this.contactName.setTag(null);
        this.firstClearButton.setTag(null);
        this.secondClearButton.setTag(null);
        this.firstPictureButton.setTag(null);
        this.secondPictureButton.setTag(null);
        this.submitButton.setTag(null);
        // mboundView0 is the inner layout in slot 1, the view whose top padding executeBindings
        // sets.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sj56.why.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.sj56.why.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.sj56.why.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.sj56.why.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.sj56.why.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.sj56.why.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor overwrites
     * this with 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): Utils.isDoubleBuild() false
        flag 4 (0x10L): Utils.isDoubleBuild() true
    flag mapping end*/
}
