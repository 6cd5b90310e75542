package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Upload-succeeded screen (layout msg_upload_suc_layout): its root only; the screen finds its views by id.
 */
public abstract class MsgUploadSucLayoutBinding extends ViewDataBinding {

  protected MsgUploadSucLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
