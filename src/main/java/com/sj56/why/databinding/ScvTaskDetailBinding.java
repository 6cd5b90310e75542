package com.sj56.why.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Task detail scroll view (layout scv_task_detail): its root only; no code reaches into its views.
 */
public abstract class ScvTaskDetailBinding extends ViewDataBinding {

  protected ScvTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
