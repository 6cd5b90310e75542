package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Not-uploaded information screen (layout activity_unupload_info): its root only; no code reaches into its views.
 */
public abstract class ActivityUnuploadInfoBinding extends ViewDataBinding {

  protected ActivityUnuploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
