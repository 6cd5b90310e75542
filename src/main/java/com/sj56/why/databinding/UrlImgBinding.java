package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Image shown from a url (layout url_img): its root only; no code reaches into its views.
 */
public abstract class UrlImgBinding extends ViewDataBinding {

  protected UrlImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
