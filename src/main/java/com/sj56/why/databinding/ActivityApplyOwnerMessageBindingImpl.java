/*
 * Binds the apply-owner message screen. Six clickable views (a city picker, two picture images, a
 * remove image for each picture and a submit text) get listeners that route each click through a
 * source id to a presenter method. The top padding of one inner layout comes from a dimension
 * chosen by Utils.isDoubleBuild(). Dirty bits follow the same scheme as the car screen:
 * 0x1 a change in model field 0, 0x2 a new presenter, 0x4 a full rebind. Only a full rebind
 * attaches listeners and padding, and a click always uses whatever presenter is set at that
 * moment.
 */
package com.sj56.why.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hw.tools.view.flow.TagFlowLayout;
import com.sj56.commsdk.R;
import com.sj56.why.generated.callback.OnClickListener;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessagePresenter;
import com.sj56.why.presentation.user.apply.owner.ApplyOwnerMessageViewModel;
import com.sj56.why.utils.Utils;

public class ActivityApplyOwnerMessageBindingImpl extends ActivityApplyOwnerMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills 21 slots: 0 to 7 are the views the constructor takes and clears, and 8
        // to 20 come from the ids listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.left_img_iv, 10);
        sViewsWithIds.put(R.id.tv_tel, 11);
        sViewsWithIds.put(R.id.tv_tel_num, 12);
        sViewsWithIds.put(R.id.tv_must_fill, 13);
        sViewsWithIds.put(R.id.tv_hope_place, 14);
        sViewsWithIds.put(R.id.ll_city_container, 15);
        sViewsWithIds.put(R.id.id_flowlayout, 16);
        sViewsWithIds.put(R.id.tv_hope_city_hint, 17);
        sViewsWithIds.put(R.id.tv_sex, 18);
        sViewsWithIds.put(R.id.tv_id_address, 19);
        sViewsWithIds.put(R.id.tv_mz, 20);
    }
    // views
    @NonNull
    private final LinearLayout paddedLayout;
    // listeners
    @Nullable
    private final View.OnClickListener secondPictureRemoveListener;
    @Nullable
    private final View.OnClickListener firstPictureRemoveListener;
    @Nullable
    private final View.OnClickListener cityPickerListener;
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener secondPictureListener;
    @Nullable
    private final View.OnClickListener firstPictureListener;

    public ActivityApplyOwnerMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot per view the constructor casts, so 21 must match the highest slot
        // used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityApplyOwnerMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 1 goes to the superclass fields; slot 1 stays here as paddedLayout,
        // which only executeBindings reads.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TagFlowLayout) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (ImageView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Each view pulled from slots 0 to 7 has its tag cleared after mapping.
        this.rootLayout.setTag(null);
        this.secondPictureRemoveImage.setTag(null);
        this.firstPictureRemoveImage.setTag(null);
        this.secondPictureImage.setTag(null);
        this.firstPictureImage.setTag(null);
        this.submitText.setTag(null);
        this.paddedLayout = (LinearLayout) bindings[1];
        this.paddedLayout.setTag(null);
        this.cityPickerImage.setTag(null);
        setRootTag(root);
        // listeners
        secondPictureRemoveListener = new OnClickListener(this, 5);
        firstPictureRemoveListener = new OnClickListener(this, 3);
        cityPickerListener = new OnClickListener(this, 1);
        submitListener = new OnClickListener(this, 6);
        secondPictureListener = new OnClickListener(this, 4);
        firstPictureListener = new OnClickListener(this, 2);
        // Starts with the full-rebind bit, so the first pass attaches all six listeners and the
        // padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x4 rather than adding to them.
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

    /**
     * Id 11 goes to setViewModel and id 7 to setPresenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ApplyOwnerMessageViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((ApplyOwnerMessagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyOwnerMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * This sets bit 0x2 and notifies id 7, but executeBindings acts only on 0x4, so the views are
     * not touched. Clicks pick up the new presenter anyway because they read mPresenter when they
     * fire.
     */
    @Override
    public void setPresenter(@Nullable ApplyOwnerMessagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ApplyOwnerMessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model as changed and returns true.
     */
    private boolean onChangeModel(ApplyOwnerMessageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so a bit set by another thread during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long rebindFlag = dirtyFlags & 0x4L;
        if (rebindFlag != 0) {
            // mark which top padding variant is bound
            if (Utils.isDoubleBuild()) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // All listeners and the padding are bound together, and only when the full-rebind bit is
        // set; bits 0x1 and 0x2 alone bind nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondPictureRemoveImage.setOnClickListener(secondPictureRemoveListener);
            this.firstPictureRemoveImage.setOnClickListener(firstPictureRemoveListener);
            this.secondPictureImage.setOnClickListener(secondPictureListener);
            this.firstPictureImage.setOnClickListener(firstPictureListener);
            this.submitText.setOnClickListener(submitListener);
            Resources resources;
            int paddingTopId;
            if (Utils.isDoubleBuild()) {
                resources = this.paddedLayout.getResources();
                paddingTopId = R.dimen.xdp20;
            }
            else {
                resources = this.paddedLayout.getResources();
                paddingTopId = R.dimen.xdp0;
            }
            ViewBindingAdapter.setPaddingTop(this.paddedLayout, resources.getDimension(paddingTopId));
            this.cityPickerImage.setOnClickListener(cityPickerListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // presenter.onCityPickerClick(view)
                ApplyOwnerMessagePresenter presenter = mPresenter;
                // The clicked view is passed on, for example so the presenter can anchor or read
                // the picker; a null presenter makes the click a no-op.
                if (presenter != null) {
                    presenter.onCityPickerClick(callbackArg_0);
                }
                break;
            }
            // Both picture images call the same method and differ only in the second argument: 1
            // for the first image here, 2 for the second.
            case 2: {
                // presenter.onPictureClick(view, 1)
                ApplyOwnerMessagePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPictureClick(callbackArg_0, 1);
                }
                break;
            }
            // Cases 3 and 5 make the same call, so the View argument is the only thing that tells
            // the presenter which picture to remove.
            case 3: {
                // presenter.onImageRemoveClick(view)
                ApplyOwnerMessagePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onImageRemoveClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter.onPictureClick(view, 2)
                ApplyOwnerMessagePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPictureClick(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                // presenter.onImageRemoveClick(view)
                ApplyOwnerMessagePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onImageRemoveClick(callbackArg_0);
                }
                break;
            }
            // Submit takes no argument, so the clicked view is dropped.
            case 6: {
                // presenter.submit()
                ApplyOwnerMessagePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
