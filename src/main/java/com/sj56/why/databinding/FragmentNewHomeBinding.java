/*
 * Types the views of layout fragment_new_home (a title TextView, a TabLayout and a
 * NoScrollViewPager) and holds a HomeNewViewModel variable. Storing that variable is left to the
 * implementation's setViewModel, while getViewModel reads the shared mViewModel field. Both
 * inflate methods create the binding through DataBindingUtil.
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

/** Binding of layout fragment_new_home. */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.sj56.why.widget.NoScrollViewPager viewPager;

  /**
   * Null until setViewModel is called; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected com.sj56.why.presentation.main.home.HomeNewViewModel mViewModel;

  /**
   * The three views arrive in the order title, tabs, pager, read from slots 1, 2 and 3.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, com.google.android.material.tabs.TabLayout tabLayout, com.sj56.why.widget.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.sj56.why.presentation.main.home.HomeNewViewModel viewModel);

  @Nullable
  public com.sj56.why.presentation.main.home.HomeNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, root, attachToRoot);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so the caller must add the root to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, null, false);
  }
}
