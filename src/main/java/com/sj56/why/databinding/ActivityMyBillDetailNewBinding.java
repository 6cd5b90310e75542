/*
 * Holds references to a tabbed bill-detail screen: a TabLayout, a ViewPager, a year-month TextView
 * and the nested title bar binding. No bindable variable is declared. A subclass passes the four
 * references to the protected constructor, which stores each in a final field.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBillDetailNewBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.sj56.why.databinding.ActivityTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvYearMonth;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * titleBar is a binding, not a View, so its views are reached through its own fields.
   */
  protected ActivityMyBillDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.sj56.why.databinding.ActivityTitleBarBinding titleBar,
      android.widget.TextView tvYearMonth,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvYearMonth = tvYearMonth;
    this.viewPager = viewPager;
  }
}
