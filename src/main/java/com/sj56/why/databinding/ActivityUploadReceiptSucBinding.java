package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Receipt-uploaded screen (layout activity_upload_receipt_suc): its root only; no code reaches into its views.
 */
public abstract class ActivityUploadReceiptSucBinding extends ViewDataBinding {

  protected ActivityUploadReceiptSucBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
