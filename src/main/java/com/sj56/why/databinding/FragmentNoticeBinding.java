/*
 * Types the two views of layout fragment_notice, a LinearLayout and an LFRecyclerView, and carries
 * an ImportanceViewModel variable in mViewModel. The implementation's setViewModel writes that
 * field and getViewModel reads it. The inflate methods build the binding through DataBindingUtil
 * from R.layout.fragment_notice.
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

/** Binding of layout fragment_notice. */
public abstract class FragmentNoticeBinding extends ViewDataBinding {

  /**
   * Filled from id linear_layout in slot 1; this is not the root, which the implementation keeps
   * apart in slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  /**
   * Null until set, and read back by getViewModel.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.notice.list.fragment.importance.ImportanceViewModel mViewModel;

  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.notice.list.fragment.importance.ImportanceViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.notice.list.fragment.importance.ImportanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notice, root, attachToRoot);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notice, null, false);
  }
}
