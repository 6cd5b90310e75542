/*
 * Pager adapter that serves pages and tab titles from two caller-supplied lists, matched by index.
 */
package com.sj56.why.presentation.bill.detail;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sj56.why.presentation.base.BaseVMFragment;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Lists are held by reference. The fragments list decides the page count, so titles needs at
     * least as many entries, or getPageTitle throws IndexOutOfBoundsException.
     */
    List<BaseVMFragment> fragments;
    List<String> titles;


    public FragmentAdapter(FragmentManager fm, List<BaseVMFragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance, so each position always maps to the same fragment
        // object.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
