/*
 * Wires the fragment_user_info view tree into FragmentUserInfoBinding and routes clicks on its
 * buttons to a UserPresenter. Construction maps 36 ids to slots 1 to 36 and casts each slot to the
 * matching parameter type in order. It then clears the root tag, stores the binding on the root
 * and schedules a first rebind. setPresenter applies one shared listener directly to 17 views,
 * while setViewModel only stores its argument. executeBindings touches no view; it just clears the
 * dirty mask that hasPendingBindings reads.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Slot 0 is the root (ScrollView), found by its layout tag; the other views are found by id. */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    /**
     * There are no included layouts, so mapBindings has only the id table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings returns. The private constructor
        // reads bindings[1] as the FrameLayout and bindings[2] as an ImageView, and so on up to
        // 36, so slot numbers and casts must change together.
        sViewsWithIds.put(R.id.btn_set_user_header, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.layout_star, 4);
        sViewsWithIds.put(R.id.iv_star1, 5);
        sViewsWithIds.put(R.id.iv_star2, 6);
        sViewsWithIds.put(R.id.iv_star3, 7);
        sViewsWithIds.put(R.id.iv_star4, 8);
        sViewsWithIds.put(R.id.iv_star5, 9);
        sViewsWithIds.put(R.id.layout_percent, 10);
        sViewsWithIds.put(R.id.progress_percent, 11);
        sViewsWithIds.put(R.id.tv_percent, 12);
        sViewsWithIds.put(R.id.layout_role_one, 13);
        sViewsWithIds.put(R.id.btn_my_detail, 14);
        sViewsWithIds.put(R.id.btn_apply, 15);
        sViewsWithIds.put(R.id.btn_my_contact, 16);
        sViewsWithIds.put(R.id.btn_my_left, 17);
        sViewsWithIds.put(R.id.layout_default_role, 18);
        sViewsWithIds.put(R.id.btn_set_user_number, 19);
        sViewsWithIds.put(R.id.btn_risk, 20);
        sViewsWithIds.put(R.id.layout_extra, 21);
        sViewsWithIds.put(R.id.btn_my_statement, 22);
        sViewsWithIds.put(R.id.btn_reward_record, 23);
        sViewsWithIds.put(R.id.btn_complaint, 24);
        sViewsWithIds.put(R.id.btn_star, 25);
        sViewsWithIds.put(R.id.line_star, 26);
        sViewsWithIds.put(R.id.layout_structure, 27);
        sViewsWithIds.put(R.id.btn_structure, 28);
        sViewsWithIds.put(R.id.line_structure, 29);
        sViewsWithIds.put(R.id.btn_user_set_psd, 30);
        sViewsWithIds.put(R.id.tv_set_psd, 31);
        sViewsWithIds.put(R.id.btn_bulletin, 32);
        sViewsWithIds.put(R.id.iv_notice_dot, 33);
        sViewsWithIds.put(R.id.btn_share, 34);
        sViewsWithIds.put(R.id.btn_my_set, 35);
        sViewsWithIds.put(R.id.btn_about, 36);
    }

    public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: root slot 0 plus the 36 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from that
        // view later.
        setRootTag(root);
        // This schedules the first executeBindings pass. The buttons still have no listener until
        // setPresenter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones initial mask. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only invalidateAll sets bits in this class; neither setter does. So after the first
            // executeBindings, this stays false until another invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 7 selects the presenter and 11 the view model. Both casts are unchecked, so
        // an object of the wrong type under either id throws ClassCastException. Any other id
        // returns false without changing anything.
        if (7 == variableId) {
            setPresenter((com.sj56.why.presentation.main.user.UserPresenter) variable);
            return true;
        }
        if (11 == variableId) {
            setViewModel((com.sj56.why.presentation.main.user.UserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.sj56.why.presentation.main.user.UserPresenter presenter) {
        this.mPresenter = presenter;
        // presenter::onClick captures this presenter. A null presenter yields a null listener, so
        // setPresenter(p) followed by setPresenter(null) removes the listener from all 17 views
        // below and taps no longer reach any presenter.
        View.OnClickListener listener = presenter == null ? null : presenter::onClick;
        // The listener is applied here, not in executeBindings, so it takes effect immediately and
        // does not depend on the dirty mask.
        this.btnSetUserHeader.setOnClickListener(listener);
        this.btnMyDetail.setOnClickListener(listener);
        this.btnApply.setOnClickListener(listener);
        this.btnMyContact.setOnClickListener(listener);
        this.btnMyLeft.setOnClickListener(listener);
        this.btnSetUserNumber.setOnClickListener(listener);
        this.btnRisk.setOnClickListener(listener);
        this.btnMyStatement.setOnClickListener(listener);
        this.btnRewardRecord.setOnClickListener(listener);
        this.btnComplaint.setOnClickListener(listener);
        this.btnStar.setOnClickListener(listener);
        this.btnStructure.setOnClickListener(listener);
        this.btnUserSetPsd.setOnClickListener(listener);
        this.btnBulletin.setOnClickListener(listener);
        this.btnShare.setOnClickListener(listener);
        this.btnMySet.setOnClickListener(listener);
        this.btnAbout.setOnClickListener(listener);
    }

    @Override
    public void setViewModel(@Nullable com.sj56.why.presentation.main.user.UserViewModel viewModel) {
        // Only the field changes: no dirty bit is set and requestRebind is not called, so
        // hasPendingBindings is unaffected.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass; no view is read or written here.
            mDirtyFlags = 0;
        }
    }

    // 0x1L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
