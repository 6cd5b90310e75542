/*
 * Declares typed handles for the two views of fragment_resource_notice and holds one
 * ResourceViewModel variable. A subclass's setViewModel stores the variable and getViewModel reads
 * it back. Two factories inflate the layout through DataBindingUtil.
 */
package com.sj56.why.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj56.why.R;

/** Binding of layout fragment_resource_notice. */
public abstract class FragmentResourceNoticeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  /**
   * Filled from id recycler_view, slot 2 of the subclass's lookup array. The owner layout uses the
   * same id for a ScrollView, but each layout resolves the id within its own tree.
   */
  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  /**
   * Stays null until setViewModel runs. Only the subclass writes it, while this class only reads
   * it.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.notice.list.fragment.resorce.ResourceViewModel mViewModel;

  protected FragmentResourceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the subclass can store the model and also flag a rebind in the same call.
   */
  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.notice.list.fragment.resorce.ResourceViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.notice.list.fragment.resorce.ResourceViewModel getViewModel() {
    // Returns whatever value was set last, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentResourceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to its parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_resource_notice, root, attachToRoot);
  }

  @NonNull
  public static FragmentResourceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so parent-based layout params are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_resource_notice, null, false);
  }
}
