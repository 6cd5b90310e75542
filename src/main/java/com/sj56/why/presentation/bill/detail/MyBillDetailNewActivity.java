/*
 * Monthly bill screen with two tabs, receivables and deductions, held in a ViewPager whose
 * TabLayout takes its labels from the adapter's page titles. initView builds the tabs first, then
 * reads the month from the intent into the header and the public yearMonth field, and finally sets
 * up the title bar.
 */
package com.sj56.why.presentation.bill.detail;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityMyBillDetailNewBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.bill.detail.detailfragment.MyInFragment;
import com.sj56.why.presentation.bill.detail.detailfragment.MyOuttFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillDetailNewActivity extends BaseVMActivity<MyBillDetailNewViewModel, ActivityMyBillDetailNewBinding> {

    /**
     * Null when the launching intent has no "yearMonth" extra, and set only after initTabs has
     * created the fragments.
     */
    public String yearMonth;
    private FragmentAdapter pagerAdapter;
    private List<BaseVMFragment> fragments;
    private List<String> titles;

    /**
     * Fragments and titles are added in the same order, so index 0 is the first tab and index 1
     * the second; reordering one list without the other mislabels the tabs.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        MyInFragment myInFragment = new MyInFragment();
        MyOuttFragment myOutFragment = new MyOuttFragment();

        fragments.add(myInFragment);
        fragments.add(myOutFragment);

        titles.add("本月应收");
        titles.add("本月扣除");

        //fragment初始化
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Tabs are generated from the adapter's page count and page titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill_detail_new;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    protected void initView() {
        initTabs();
        yearMonth = getIntent().getStringExtra("yearMonth");
        mBinding.tvYearMonth.setText(yearMonth);
        mBinding.titleBar.tvTitle.setText("账单明细");
        mBinding.titleBar.back.setOnClickListener(v -> finish());
    }
}
