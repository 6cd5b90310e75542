/*
 * Holds typed references to the two views of the fragment_train_notice layout, plus the
 * TrainViewModel bound to it. The static inflate helpers go through DataBindingUtil with that
 * layout id. The subclass FragmentTrainNoticeBindingImpl supplies the views through the protected
 * constructor and implements setTrainViewModel.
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

/** Binding of layout fragment_train_notice. */
public abstract class FragmentTrainNoticeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView noticeRecyclerView;

  /**
   * Only the subclass's setTrainViewModel writes this field. getTrainViewModel returns the last
   * value set, or null if none was set.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.notice.list.fragment.train.TrainViewModel mTrainViewModel;

  protected FragmentTrainNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerLayout,
      com.hw.tools.view.recyclerview.LFRecyclerView noticeRecyclerView) {
    // The subclass passes 0 here, so the base class watches no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.noticeRecyclerView = noticeRecyclerView;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1 and calls requestRebind.
   */
  public abstract void setTrainViewModel(@Nullable com.sj56.why.presentation.user.mine.notice.list.fragment.train.TrainViewModel trainViewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.notice.list.fragment.train.TrainViewModel getTrainViewModel() {
    return mTrainViewModel;
  }

  @NonNull
  public static FragmentTrainNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params, and the caller attaches the
    // returned root view later.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_train_notice, root, attachToRoot);
  }

  @NonNull
  public static FragmentTrainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply until the view is added
    // somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_train_notice, null, false);
  }
}
