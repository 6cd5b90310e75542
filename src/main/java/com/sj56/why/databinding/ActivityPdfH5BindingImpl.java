/*
 * Connects the PDF screen's layout to ActivityPdfH5Binding and keeps the included title bar
 * binding in step with it. The static tables tell mapBindings that an include inside the root view
 * is built from activity_title_bar into slot 1, and that the PDF view and info text sit at slots 2
 * and 3. Changes are tracked in mDirtyFlags: viewModel 0x1, titleBar 0x2, invalidateAll 0x4.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass the same call
 * on to titleBar.
 */
package com.sj56.why.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sj56.why.presentation.user.common.H5ViewModel;

/**
 * PDF_h5
 */
public class ActivityPdfH5BindingImpl extends ActivityPdfH5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 for the root, 1 for the title bar binding, and 2 and 3 for the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 names the view that holds the include. The arrays give the include tag, its target
    // slot 1 and the layout to bind, so bindings[1] holds an ActivityTitleBarBinding rather than a
    // View.
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_bar"},
        new int[] {1},
        new int[] {com.sj56.why.R.layout.activity_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sj56.why.R.id.pdfView, 2);
    sViewsWithIds.put(com.sj56.why.R.id.infoText, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPdfH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPdfH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable local fields: slot 0 for the view model and slot 1 for
    // titleBar, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.sj56.why.databinding.ActivityTitleBarBinding) bindings[1]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Makes this binding the title bar's container, so the title bar's rebind requests go through
    // this binding.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, leaving only the invalidateAll bit. The title bar is
      // invalidated too, so both rebind together.
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included title bar counts as pending for this binding as well.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted. Its value must be an H5ViewModel or null, or the cast
    // throws. Returning false for any other id tells the caller this layout has no such variable.
    if (11 == variableId) {
        setViewModel((H5ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; it sets no dirty bit and requests no rebind.
   */
  public void setViewModel(@Nullable H5ViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects one of the two slots counted in the constructor. fieldId 0 is the
    // whole-object change id: it marks that slot's dirty bit and returns true so a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((H5ViewModel) object, fieldId);
      case 1 :
        return onTitleBarChanged((ActivityTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(H5ViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleBarChanged(ActivityTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are cleared without being read, since no view here takes a value from the view
    // model. Only the title bar's pending bindings run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on, so LiveData bound inside the title bar follows the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
