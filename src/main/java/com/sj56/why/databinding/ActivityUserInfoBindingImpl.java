/*
 * Binds a user-information screen to a UserInfoViewModel: nine TextViews show the String values of
 * the view model's ObservableFields, and an included title-bar layout gets its own nested binding.
 * The constructor maps the inflated views into slots, then invalidateAll marks everything dirty
 * and schedules a rebind. Setting the view model, or a change notification from it or from one of
 * its fields, ORs a bit into mDirtyFlags under the object's lock. executeBindings later takes and
 * clears those bits in one step, rewrites only the TextViews whose bits are set, and re-registers
 * listeners on the fields it reads. Every pass ends by running the title bar's pending bindings.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Local observable ids 0 to 10, used by updateRegistration and onFieldChange, each own the dirty
 * bit at the same position (id n sets 1 << n). Bit 11 (0x800) is the invalidate-all bit. The
 * flag-mapping block at the end of the class lists all twelve.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count, and the same 16 is passed to mapBindings. Slot 0 is the root
        // LinearLayout, 1 to 9 are the tagged TextViews, 10 is the included title bar, and 11 to
        // 15 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Index 0 says the include sits inside the view in slot 0, and {10} puts the inflated
        // title-bar binding into slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_bar"},
            new int[] {10},
            new int[] {com.sj56.why.R.layout.activity_title_bar});
        // These views take no expressions but are exposed by id, so each id is mapped to its slot;
        // for example, layout_head lands in bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sj56.why.R.id.layout_head, 11);
        sViewsWithIds.put(com.sj56.why.R.id.layout_account, 12);
        sViewsWithIds.put(com.sj56.why.R.id.layout_identity_info, 13);
        sViewsWithIds.put(com.sj56.why.R.id.layout_start_worktime, 14);
        sViewsWithIds.put(com.sj56.why.R.id.layout_working_years, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The TextViews that receive view-model text are filled from slots 1 to 9 in the constructor
     * and written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView wechatBindingText;
    @NonNull
    private final android.widget.TextView qqText;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView isIdText;
    @NonNull
    private final android.widget.TextView countryNameText;
    @NonNull
    private final android.widget.TextView telNumberText;
    @NonNull
    private final android.widget.TextView nationText;
    @NonNull
    private final android.widget.TextView freshStartWorkTimeText;
    @NonNull
    private final android.widget.TextView sexText;


    /**
     * mapBindings walks the hierarchy under root and returns a 16-element array, filled from the
     * view tags, sIncludes and sViewsWithIds; the private constructor unpacks it.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * 11 is the number of local observable ids (0 to 10) this binding may register. The casts must
     * match the slot layout set up in the static block, and the arguments follow the order of the
     * superclass constructor.
     */
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Links the nested title-bar binding to this one so its rebinds are driven from here,
        // which is why executeBindings ends with executeBindingsOn(titleBar).
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the slot marker tag that let mapBindings find this view; the same is done for
        // each TextView below.
        this.rootLayout.setTag(null);
        this.wechatBindingText = (android.widget.TextView) bindings[1];
        this.wechatBindingText.setTag(null);
        this.qqText = (android.widget.TextView) bindings[2];
        this.qqText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.isIdText = (android.widget.TextView) bindings[4];
        this.isIdText.setTag(null);
        this.countryNameText = (android.widget.TextView) bindings[5];
        this.countryNameText.setTag(null);
        this.telNumberText = (android.widget.TextView) bindings[6];
        this.telNumberText.setTag(null);
        this.nationText = (android.widget.TextView) bindings[7];
        this.nationText.setTag(null);
        this.freshStartWorkTimeText = (android.widget.TextView) bindings[8];
        this.freshStartWorkTimeText.setTag(null);
        this.sexText = (android.widget.TextView) bindings[9];
        this.sexText.setTag(null);
        setRootTag(root);
        // Must come last. It replaces the all-ones initial value of mDirtyFlags with 0x800 and
        // schedules the first pass, and that pass needs every view field above to be assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped. This loses nothing, because 0x800 is
     * part of every mask in executeBindings and all nine TextViews are rewritten. The title bar
     * tracks its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the nested title bar still has pending
     * work; the lock guards only the read of mDirtyFlags.
     */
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

    /**
     * Only variable id 11 is accepted and routed to setViewModel, where a value of another type
     * fails the cast with ClassCastException. Any other id is ignored, and false tells the caller
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.user.mine.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration(4, ...) moves the change listener from the old view
     * model to the new one (null only removes it); then the field is stored, bit 0x10 is marked
     * and a rebind is requested. Since 0x10 is in every mask of executeBindings, swapping the view
     * model refreshes all nine TextViews and re-registers listeners on the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.user.mine.UserInfoViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 11, the id setVariable accepts, has
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id given to
     * updateRegistration and selects the handler, and with it the dirty bit. A true result means a
     * bit was set; ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFreshStartWorkTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sj56.why.presentation.user.mine.UserInfoViewModel) object, fieldId);
            case 5 :
                return onChangeTitleBar((com.sj56.why.databinding.ActivityTitleBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelWechatBinding((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object change an ObservableField sends
     * from set(); other field ids return false and leave the flags alone. For example,
     * nickName.set(...) arrives as localFieldId 0 with fieldId 0 and sets bit 0x1, so the next
     * pass rewrites only nickNameText.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreshStartWorkTime(androidx.databinding.ObservableField<java.lang.String> ViewModelFreshStartWorkTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsId(androidx.databinding.ObservableField<java.lang.String> ViewModelIsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is set only for a whole-object notification from the view model. A notification
     * naming a single property (a non-zero field id) is ignored here and refreshes nothing.
     */
    private boolean onChangeViewModel(com.sj56.why.presentation.user.mine.UserInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in no mask of executeBindings, so it only keeps hasPendingBindings true; the
     * title bar's own work is run by executeBindingsOn.
     */
    private boolean onChangeTitleBar(com.sj56.why.databinding.ActivityTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatBinding(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQq(androidx.databinding.ObservableField<java.lang.String> ViewModelQq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNation(androidx.databinding.ObservableField<java.lang.String> ViewModelNation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags in one locked step, so a change that arrives during this
     * pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.sj56.why.presentation.user.mine.UserInfoViewModel viewModel = mViewModel;
        // Locals start as null, so when viewModel or one of its fields is null, the matching
        // TextView receives null text.
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFreshStartWorkTime = null;
        java.lang.String viewModelFreshStartWorkTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsId = null;
        java.lang.String viewModelIsIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTelNumber = null;
        java.lang.String viewModelTelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatBinding = null;
        java.lang.String viewModelWechatBindingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryName = null;
        java.lang.String viewModelCountryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQq = null;
        java.lang.String viewModelQqGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNation = null;
        java.lang.String viewModelNationGet = null;

        // Each mask is the field's own bit plus 0x10 (view model replaced) and 0x800 (invalidate
        // all). For example, 0x811 = 0x800 | 0x10 | 0x1: flags of 0x1 alone enter only this block,
        // while flags of 0x10 enter all nine.
        if ((dirtyFlags & 0x811L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Registers the current nickName field under local id 0, replacing any earlier
                // one; a null view model passes null here, which stops listening. The other blocks
                // do the same for ids 1 to 3 and 6 to 10.
                updateRegistration(0, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0x812L) != 0) {

                if (viewModel != null) {
                    // read viewModel.freshStartWorkTime
                    viewModelFreshStartWorkTime = viewModel.freshStartWorkTime;
                }
                updateRegistration(1, viewModelFreshStartWorkTime);


                if (viewModelFreshStartWorkTime != null) {
                    // read viewModel.freshStartWorkTime.get()
                    viewModelFreshStartWorkTimeGet = viewModelFreshStartWorkTime.get();
                }
        }
        if ((dirtyFlags & 0x814L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isId
                    viewModelIsId = viewModel.isId;
                }
                updateRegistration(2, viewModelIsId);


                if (viewModelIsId != null) {
                    // read viewModel.isId.get()
                    viewModelIsIdGet = viewModelIsId.get();
                }
        }
        if ((dirtyFlags & 0x818L) != 0) {

                if (viewModel != null) {
                    // read viewModel.telNumber
                    viewModelTelNumber = viewModel.telNumber;
                }
                updateRegistration(3, viewModelTelNumber);


                if (viewModelTelNumber != null) {
                    // read viewModel.telNumber.get()
                    viewModelTelNumberGet = viewModelTelNumber.get();
                }
        }
        // Ids 4 and 5 belong to the view model and the title bar, so wechatBinding uses local id 6
        // and bit 0x40, which gives the mask 0x850.
        if ((dirtyFlags & 0x850L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wechatBinding
                    viewModelWechatBinding = viewModel.wechatBinding;
                }
                updateRegistration(6, viewModelWechatBinding);


                if (viewModelWechatBinding != null) {
                    // read viewModel.wechatBinding.get()
                    viewModelWechatBindingGet = viewModelWechatBinding.get();
                }
        }
        if ((dirtyFlags & 0x890L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.countryName;
                }
                updateRegistration(7, viewModelCountryName);


                if (viewModelCountryName != null) {
                    // read viewModel.countryName.get()
                    viewModelCountryNameGet = viewModelCountryName.get();
                }
        }
        if ((dirtyFlags & 0x910L) != 0) {

                if (viewModel != null) {
                    // read viewModel.qq
                    viewModelQq = viewModel.qq;
                }
                updateRegistration(8, viewModelQq);


                if (viewModelQq != null) {
                    // read viewModel.qq.get()
                    viewModelQqGet = viewModelQq.get();
                }
        }
        if ((dirtyFlags & 0xa10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(9, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nation
                    viewModelNation = viewModel.nation;
                }
                updateRegistration(10, viewModelNation);


                if (viewModelNation != null) {
                    // read viewModel.nation.get()
                    viewModelNationGet = viewModelNation.get();
                }
        }
        // The writes reuse the masks of the read blocks, so a TextView is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x850L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatBindingText, viewModelWechatBindingGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqText, viewModelQqGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isIdText, viewModelIsIdGet);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, viewModelCountryNameGet);
        }
        if ((dirtyFlags & 0x818L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telNumberText, viewModelTelNumberGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, viewModelNationGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freshStartWorkTimeText, viewModelFreshStartWorkTimeGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSexGet);
        }
        // Runs the nested title bar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.freshStartWorkTime
        flag 2 (0x4L): viewModel.isId
        flag 3 (0x8L): viewModel.telNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): viewModel.wechatBinding
        flag 7 (0x80L): viewModel.countryName
        flag 8 (0x100L): viewModel.qq
        flag 9 (0x200L): viewModel.sex
        flag 10 (0x400L): viewModel.nation
        flag 11 (0x800L): null
    flag mapping end*/
}
