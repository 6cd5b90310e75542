/*
 * Binds the bill detail screen, which shows its rows in a scroll view and embeds a title bar
 * layout as a child binding. The constructor spreads 33 mapped slots over the superclass row
 * layouts and text views, keeps the scroll view, the content layout and the title bar binding
 * itself, and registers the title bar as a child. Invalidation, pending checks, lifecycle owner
 * and binding passes are all forwarded to that child. Its own pass sets no view values; it only
 * clears mDirtyFlags and runs the child's pending bindings.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.presentation.bill.detail.BillDetailViewModel;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included activity_title_bar layout is placed at slot 2 inside the view at slot 1,
        // which is why the constructor casts slot 2 to ActivityTitleBarBinding instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_bar"},
            new int[] {2},
            new int[] {2131493037});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297334, 3);
        sViewsWithIds.put(2131298156, 4);
        sViewsWithIds.put(2131297381, 5);
        sViewsWithIds.put(2131298329, 6);
        sViewsWithIds.put(2131297333, 7);
        sViewsWithIds.put(2131298148, 8);
        sViewsWithIds.put(2131297368, 9);
        sViewsWithIds.put(2131298288, 10);
        sViewsWithIds.put(2131297339, 11);
        sViewsWithIds.put(2131298170, 12);
        sViewsWithIds.put(2131297329, 13);
        sViewsWithIds.put(2131298140, 14);
        sViewsWithIds.put(2131297413, 15);
        sViewsWithIds.put(2131298457, 16);
        sViewsWithIds.put(2131297408, 17);
        sViewsWithIds.put(2131298433, 18);
        sViewsWithIds.put(2131297414, 19);
        sViewsWithIds.put(2131298458, 20);
        sViewsWithIds.put(2131297407, 21);
        sViewsWithIds.put(2131298432, 22);
        sViewsWithIds.put(2131297303, 23);
        sViewsWithIds.put(2131298042, 24);
        sViewsWithIds.put(2131297377, 25);
        sViewsWithIds.put(2131298308, 26);
        sViewsWithIds.put(2131297375, 27);
        sViewsWithIds.put(2131298302, 28);
        sViewsWithIds.put(2131297309, 29);
        sViewsWithIds.put(2131298073, 30);
        sViewsWithIds.put(2131297373, 31);
        sViewsWithIds.put(2131298298, 32);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ActivityTitleBarBinding titleBarBinding;

    public ActivityBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 33 slots: 0 to 2 are the scroll view, content layout and title bar
        // binding, and 3 to 32 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows arrive as pairs from the id table, a LinearLayout in an odd slot and a TextView
        // in the next even slot (3 and 4, 5 and 6 and so on); the superclass lists all the layouts
        // first and then the texts.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[32]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBarBinding = (ActivityTitleBarBinding) bindings[2];
        // Registering the child ties the title bar binding to this one, so the child is
        // invalidated, checked and executed together with its parent.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the model-change bit; the child is
                // invalidated as well so both rebind together.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either its own flags or the title bar's bindings are
        // outstanding.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setViewModel(@Nullable BillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BillDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports the change.
     */
    private boolean onChangeModel(BillDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so anything it observes follows this screen's lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title bar after this binding's own flags are cleared.
        executeBindingsOn(titleBarBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
