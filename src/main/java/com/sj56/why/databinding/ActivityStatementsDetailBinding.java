/*
 * Declares the statements detail binding type, which exposes only the LFRecyclerView; the included
 * title bar is kept by the subclass instead.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hw.tools.view.recyclerview.LFRecyclerView;

public abstract class ActivityStatementsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LFRecyclerView recyclerView;

  protected ActivityStatementsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LFRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
