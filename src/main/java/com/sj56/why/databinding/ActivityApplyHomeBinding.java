/*
 * Abstract binding for the application home screen, holding a draggable floating button, tabs, a
 * view pager and the binding of an included title bar. The implementing subclass supplies these
 * references through the constructor, and the class declares no bindable variables.
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sj56.why.widget.DragFloatActionButton;

public abstract class ActivityApplyHomeBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton fab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull public final DragFloatActionButton callButton;

  /**
   * Stores each reference unchanged. The local field count is passed on to ViewDataBinding.
   */
  protected ActivityApplyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton fab, ActivityTitleBarBinding titleBar, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.callButton = fab;
  }
}
