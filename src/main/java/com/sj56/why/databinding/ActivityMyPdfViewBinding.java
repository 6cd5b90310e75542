package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * PDF view screen (layout activity_my_pdf_view): its root only; no code reaches into its views.
 */
public abstract class ActivityMyPdfViewBinding extends ViewDataBinding {

  protected ActivityMyPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
