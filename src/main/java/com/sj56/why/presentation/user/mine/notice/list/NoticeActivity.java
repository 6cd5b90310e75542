package com.sj56.why.presentation.user.mine.notice.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.sj56.commsdk.R;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.databinding.ActivityNoticeBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.notice.list.fragment.importance.ImportanceFragment;
import com.sj56.why.presentation.user.mine.notice.list.fragment.resorce.ResourceFragment;
import com.sj56.why.presentation.user.mine.notice.list.fragment.system.SystemFragment;
import com.sj56.why.presentation.user.mine.notice.list.fragment.train.TrainFragment;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseVMActivity<NoticeViewModel, ActivityNoticeBinding> {
    List<Fragment> fragments;
    ResourceFragment r;
    SystemFragment s;
    TrainFragment t;
    ImportanceFragment i;

    private Fragment currentFragment;
    private int currentIndex = 0;


    @Override
    protected int getLayoutId() {
        return com.sj56.why.R.layout.activity_notice;
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onResourceTabClick(View view) {
        switchTab(0);
    }

    private void onSystemTabClick(View view) {
        switchTab(1);
    }

    private void onTrainTabClick(View view) {
        switchTab(2);
    }

    private void onImportanceTabClick(View view) {
        switchTab(3);
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        r = new ResourceFragment();
        s = new SystemFragment();
        t = new TrainFragment();
        i = new ImportanceFragment();
        currentFragment = r;
        fragments.add(r);
        fragments.add(s);
        fragments.add(t);
        fragments.add(i);
        mBinding.titleBar.titleText.setText("公告通知");

        mBinding.titleBar.backButton.setOnClickListener(view -> onBackClick(view));


        mViewModel = new NoticeViewModel(bindToLifecycle(), fragments, this);
        mBinding.setViewModel(mViewModel);
        // fragment container
        getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, r).commit();

        mBinding.layoutItem1.setOnClickListener(view -> onResourceTabClick(view));
        mBinding.layoutItem2.setOnClickListener(view -> onSystemTabClick(view));
        mBinding.layoutItem3.setOnClickListener(view -> onTrainTabClick(view));
        mBinding.layoutItem4.setOnClickListener(view -> onImportanceTabClick(view));

        mViewModel.isReadLiveData.observe(this, new Observer<NoticeGetIsReadResponse>() {
            @Override
            public void onChanged(NoticeGetIsReadResponse isReadResponse) {
                if (isReadResponse.getData().getResousNeed() == 1) {
                    mBinding.imageIcon1.setVisibility(View.VISIBLE);
                } else if (isReadResponse.getData().getResousNeed() == 0) {
                    mBinding.imageIcon1.setVisibility(View.GONE);
                }

                if (isReadResponse.getData().getSysUpdate() == 1) {
                    mBinding.imageIcon2.setVisibility(View.VISIBLE);
                } else if (isReadResponse.getData().getSysUpdate() == 0) {
                    mBinding.imageIcon2.setVisibility(View.GONE);
                }

                if (isReadResponse.getData().getTrainingNropagate() == 1) {
                    mBinding.imageIcon3.setVisibility(View.VISIBLE);
                } else if (isReadResponse.getData().getTrainingNropagate() == 0) {
                    mBinding.imageIcon3.setVisibility(View.GONE);
                }

                if (isReadResponse.getData().getImportantInfo() == 1) {
                    mBinding.imageIcon4.setVisibility(View.VISIBLE);
                } else if (isReadResponse.getData().getImportantInfo() == 0) {
                    mBinding.imageIcon4.setVisibility(View.GONE);
                }
            }
        });

    }

    public void switchTab(int index) {
        if (currentIndex != index) {
            if (index == 0) {
                mBinding.textView1.setTextColor(getResources().getColor(R.color.color_FF7C09));
                mBinding.divider1.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                mBinding.textView2.setTextColor(getResources().getColor(R.color.color_FF7C09));
                mBinding.divider2.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                mBinding.textView3.setTextColor(getResources().getColor(R.color.color_FF7C09));
                mBinding.divider3.setVisibility(View.VISIBLE);
            } else if (index == 3) {
                mBinding.textView4.setTextColor(getResources().getColor(R.color.color_FF7C09));
                mBinding.divider4.setVisibility(View.VISIBLE);
            }

            if (currentIndex == 0) {
                mBinding.textView1.setTextColor(getResources().getColor(R.color.color_999));
                mBinding.divider1.setVisibility(View.GONE);
            } else if (currentIndex == 1) {
                mBinding.textView2.setTextColor(getResources().getColor(R.color.color_999));
                mBinding.divider2.setVisibility(View.GONE);
            } else if (currentIndex == 2) {
                mBinding.textView3.setTextColor(getResources().getColor(R.color.color_999));
                mBinding.divider3.setVisibility(View.GONE);
            } else if (currentIndex == 3) {
                mBinding.textView4.setTextColor(getResources().getColor(R.color.color_999));
                mBinding.divider4.setVisibility(View.GONE);
            }
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments.get(index).isAdded()) {
            transaction.hide(currentFragment).show(fragments.get(index));
        } else {
            transaction.hide(currentFragment).add(R.id.frameContainer, fragments.get(index));
        }
        transaction.commit();
        currentFragment = fragments.get(index);
        currentIndex = index;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean showDialog) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewModel.fetchIsRead();
    }
}
