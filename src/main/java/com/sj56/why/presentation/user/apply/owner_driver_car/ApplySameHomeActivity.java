/*
 * Shows a fixed two-page form in the same layout as ApplyHomeActivity: a shared basic-info page
 * followed by the vehicle page. No Intent extras are read, so the pages and the default title
 * never change. Setup runs once from initView, and the event and data hooks are empty.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.view.View;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityApplyHomeBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.bill.detail.FragmentAdapter;
import com.sj56.why.utils.NoViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApplySameHomeActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityApplyHomeBinding> {

    /**
     * Parallel lists: each title labels the fragment at the same index when the adapter builds the
     * tabs.
     */
    private List<BaseVMFragment> fragments;
    private List<String> titles;
    private  FragmentAdapter pagerAdapter;



    @Override
    protected void initView() {
        binding.titleBar.titleTv.setText("资料收集");
        binding.titleBar.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupFragments();
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean refresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_home;
    }

    /**
     * The order in which pages are added sets the tab order, so basic info is the first tab and
     * the vehicle page the second.
     */
    private void setupFragments() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        final SamePersonApplyFragment samePersonApplyFragment = new SamePersonApplyFragment();
        final CarApplyFragment carApplyFragment = new CarApplyFragment();

        fragments.add(samePersonApplyFragment);
        fragments.add(carApplyFragment);
        titles.add("基础资料");
        titles.add("车辆资料");

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
