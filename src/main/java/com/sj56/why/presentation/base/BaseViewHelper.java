/*
 * Turns a given toolbar into the activity's action bar with an up arrow and, when a drawer is also
 * given, hooks a drawer toggle to that toolbar.
 */
package com.sj56.why.presentation.base;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sj56.why.R;

/**
 * 页面标题栏: 布局中有 main_toolbar 时把它设为ActionBar(标题由 toolbar_title 显示, 左侧返回);
 * 同时有 drawer_layout 时左侧改为打开侧边栏的按钮。layoutId 为页面布局, 标题栏从已设置的布局中查找, 不再使用它
 */
public class BaseViewHelper {

    public static void setupToolbar(Activity activity, @LayoutRes int layoutId,
                                    @Nullable Toolbar toolbar, @Nullable DrawerLayout drawer) {
        // setSupportActionBar exists only on AppCompatActivity, so other activities and a null
        // toolbar are left untouched.
        if (toolbar == null || !(activity instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity compatActivity = (AppCompatActivity) activity;
        compatActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = compatActivity.getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title text while keeping the up arrow.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (drawer != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            drawer.addDrawerListener(toggle);
            // Calling syncState after adding the listener makes the toolbar icon match whether the
            // drawer is currently open.
            toggle.syncState();
        }
    }
}
