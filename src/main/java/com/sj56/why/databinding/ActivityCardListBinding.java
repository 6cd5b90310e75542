/*
 * Declares typed handles for the views of the card-list layout and one bindable view-model slot,
 * and inflates that layout through DataBindingUtil. DataBindingUtil returns the concrete binding
 * subclass for the layout. Callers first inflate, then call setViewModel; the subclass stores the
 * model and schedules a rebind.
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

/** Binding of layout activity_card_list. */
public abstract class ActivityCardListBinding extends ViewDataBinding {

  /**
   * Each view handle is final and set once in the constructor, so it cannot be swapped after
   * inflation.
   */
  @NonNull
  public final android.widget.TextView applyButton;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final com.hw.tools.view.recyclerview.LFRecyclerView recyclerView;

  /**
   * Binding for the included title bar layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  /**
   * Holds the model last passed to setViewModel, so getViewModel returns null until one is set.
   */
  @Bindable
  protected com.sj56.why.presentation.user.mine.apply.card.list.CardListViewModel mViewModel;

  protected ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applyButton,
      android.view.View emptyView,
      com.hw.tools.view.recyclerview.LFRecyclerView recyclerView,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.user.mine.apply.card.list.CardListViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.user.mine.apply.card.list.CardListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_list, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_list, null, false);
  }
}
