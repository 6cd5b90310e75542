/*
 * Hosts the owner, driver and vehicle application forms as pages of a ViewPager with a tab strip.
 * The int extra stored under PAGE_TYPE_KEY decides which pages are shown and which title is used.
 * Types 1 to 5 show one page with the tab strip hidden, type 6 shows the owner and driver pages,
 * and type 100, any other value, or no extras at all show all three pages. All setup happens once,
 * from initView through setupFragments, and initEventHandler and loadData do nothing.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.os.Bundle;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityApplyHomeBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.bill.detail.FragmentAdapter;
import com.sj56.why.utils.NoViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyHomeActivity extends BaseVMNoFloatActivity<NoViewModel, ActivityApplyHomeBinding> {
    /**
     * The extra key the starting Intent must use to pass the page type.
     */
    private static final String PAGE_TYPE_KEY = "key_page_type";

    /**
     * 页面类型：
     * 1.新增车辆
     * 2.新增司机
     * 3.修改车辆
     * 4.修改司机
     * 5.修改车主
     * 6.修改车主、司机
     */
    private int pageType;

    /**
     * fragments and titles are parallel lists: the title at index i belongs to the fragment at
     * index i, and both go to the adapter together.
     */
    private List<BaseVMFragment> fragments;
    private List<String> titles;
    private FragmentAdapter pagerAdapter;

    /**
     * The default title is set before setupFragments, so the branches that set their own title
     * overwrite it.
     */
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
     * All three fragments are always built, but only the ones added to the list below are shown.
     */
    private void setupFragments() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        final OwnerApplyFragment ownerApplyFragment = new OwnerApplyFragment();
        final DriverApplyFragment driverApplyFragment = new DriverApplyFragment();
        final CarApplyFragment carApplyFragment = new CarApplyFragment();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Bundle.getInt returns 0 when the key is missing, so extras without a page type fall
            // through to the final else and show all three pages.
            pageType = bundle.getInt(PAGE_TYPE_KEY);
            if (pageType == 1) {
                // Types 1 to 5 have only one page, so the tab strip is hidden. It is still linked
                // to the pager below.
                binding.tabLayout.setVisibility(View.GONE);
                fragments.add(carApplyFragment);
                titles.add("车辆资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.titleBar.titleTv.setText("新增车辆");
            } else if (pageType == 2) {

                binding.tabLayout.setVisibility(View.GONE);
                fragments.add(driverApplyFragment);
                titles.add("司机资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.titleBar.titleTv.setText("新增司机");


            } else if (pageType == 3) {
                binding.tabLayout.setVisibility(View.GONE);
                fragments.add(carApplyFragment);
                titles.add("车辆资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.titleBar.titleTv.setText("修改车辆");
            } else if(pageType == 4){
                binding.tabLayout.setVisibility(View.GONE);
                fragments.add(driverApplyFragment);
                titles.add("司机资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.titleBar.titleTv.setText("修改司机");
            }else if(pageType == 5){
                binding.tabLayout.setVisibility(View.GONE);
                fragments.add(ownerApplyFragment);
                titles.add("车主资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.titleBar.titleTv.setText("修改车主");
            }else if(pageType == 6){
                // Type 6 keeps the tab strip visible so the user can switch between the owner and
                // driver pages.
                fragments.add(ownerApplyFragment);
                fragments.add(driverApplyFragment);
                titles.add("车主资料");
                titles.add("司机资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.titleBar.titleTv.setText("修改车主司机");
            }else if (pageType == 100){
                fragments.add(ownerApplyFragment);
                fragments.add(driverApplyFragment);
                fragments.add(carApplyFragment);
                titles.add("车主资料");
                titles.add("司机资料");
                titles.add("车辆资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }else {
                fragments.add(ownerApplyFragment);
                fragments.add(driverApplyFragment);
                fragments.add(carApplyFragment);
                titles.add("车主资料");
                titles.add("司机资料");
                titles.add("车辆资料");
                pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }
        }else {
            // With no extras at all, the activity shows the full three-page flow, the same as type
            // 100.
            fragments.add(ownerApplyFragment);
            fragments.add(driverApplyFragment);
            fragments.add(carApplyFragment);
            titles.add("车主资料");
            titles.add("司机资料");
            titles.add("车辆资料");
            pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }
}
