/*
 * Shows a risk-information screen whose visible entries depend on a stored user type, and sends
 * taps to census, job, or two insurance list screens. On start and on each pull-to-refresh the
 * view model fetches the risk list and posts it to LiveData. The observer set up in initView reads
 * each posted response, fills the status labels and rebinds the click listeners that pass that
 * response to the next screen. The car list is fetched once in initView into a field that the two
 * insurance entries check at tap time. Both onStart and onRefresh use the view model that initView
 * creates.
 */
package com.sj56.why.presentation.user.mine.risk;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.card.CarResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityRiskBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobActivity1;
import com.sj56.why.presentation.user.mine.risk.apply.huji.CensusActivity;
import com.sj56.why.presentation.user.mine.risk.list.RiskJqxListActivity;
import com.sj56.why.presentation.user.mine.risk.list.RiskSyxListActivity;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

public class RiskActivity extends BaseVMActivity<RiskViewModel, ActivityRiskBinding> implements OnRefreshListener {

    /**
     * Starts as a new empty instance so the insurance click handlers have an object to call
     * getData() on before the car request returns. It is replaced only on success, so a failed
     * load leaves this initial object in place.
     */
    private CarResponse carResponse = new CarResponse();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 500 ms on the layout's handler, then schedules the refresh indicator to close
        // after 1000 ms and refetches the risk list. The observer redraws once the new response is
        // posted.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh(1000);
                mViewModel.loadRiskList();
            }
        }, 500);
    }

    /**
     * Left empty because loading happens in onStart and onRefresh instead.
     */
    @Override
    protected void loadData(boolean refresh) {
    }

    /**
     * Stores the bound-car result for the insurance entries. Failures are ignored, so carResponse
     * keeps whatever value it held before.
     */
    public void loadCarList() {
        RunRx.runRx(new CardCase().queryCarList1().compose(bindToLifecycle()),
                new BaseSubscriber<CarResponse>() {
                    @Override
                    public void onSuccess(CarResponse carResponse) {
                        RiskActivity.this.carResponse = carResponse;
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    protected void initView() {
        // Created here, so onStart and onRefresh rely on this assignment having run.
        mViewModel = new RiskViewModel(bindToLifecycle());
        mBinding.titleBar.tvTitle.setText("风险信息");
        mBinding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fetched only here, not on pull-to-refresh, so the insurance entries check whichever car
        // list was last stored.
        loadCarList();
        mBinding.refreshLayout.setOnRefreshListener(this);
        SharePrefrence sharePrefrence = new SharePrefrence();
        // Read once, so a change to the stored type shows only after initView runs again.
        int type = sharePrefrence.getType();

        // Runs for each posted response and re-sets all four click listeners each time. This way
        // every handler works with the newest response.
        mViewModel.riskList.observe(this, new Observer<RiskListResponse>() {
            @Override
            public void onChanged(RiskListResponse response) {

                if (response.getCode() == 200){
                    // Both the hjjz and cyzg sections are required even for types 2 and 3, which
                    // never show them. If either is missing, only a toast appears: the content
                    // stays hidden or stale and no listeners are bound from this response.
                    if (response.getData() == null || response.getData().getHjjz() == null || response.getData().getCyzg() == null) {
                        ToastUtil.show("返回信息为空，请稍后重试！");
                        return;
                    }
                    mBinding.layoutContent.setVisibility(View.VISIBLE);

                    // type 1 shows the census/job entries, types 2 and 3 show the insurance list entries
                    if (type == 1) {
                        mBinding.layoutJob.setVisibility(View.VISIBLE);
                        mBinding.layoutCensus.setVisibility(View.VISIBLE);
                        mBinding.layoutJqx.setVisibility(View.GONE);
                        mBinding.layoutSyx.setVisibility(View.GONE);
                        // Uses the server's census status name, and falls back to "去申请" when that
                        // name is null or empty.
                        if (response.getData().getHjjz().getStatusName() != null && !TextUtils.isEmpty(response.getData().getHjjz().getStatusName())) {
                            if (!TextUtils.isEmpty(response.getData().getHjjz().getStatusName())) {
                                mBinding.tvCensusStatus.setText(response.getData().getHjjz().getStatusName());
                            } else {
                                mBinding.tvCensusStatus.setText("去申请");
                            }
                        } else {
                            mBinding.tvCensusStatus.setText("去申请");
                        }
                        // Same fallback for the job status label.
                        if (response.getData().getCyzg().getStatusName() != null && !TextUtils.isEmpty(response.getData().getCyzg().getStatusName())) {
                            if (!TextUtils.isEmpty(response.getData().getCyzg().getStatusName())) {
                                mBinding.tvJobStatus.setText(response.getData().getCyzg().getStatusName());
                            } else {
                                mBinding.tvJobStatus.setText("去申请");
                            }
                        } else {
                            mBinding.tvJobStatus.setText("去申请");
                        }
                    } else if (type == 3 || type == 2) {
                        mBinding.layoutJqx.setVisibility(View.VISIBLE);
                        mBinding.layoutSyx.setVisibility(View.VISIBLE);
                        mBinding.layoutJob.setVisibility(View.GONE);
                        mBinding.layoutCensus.setVisibility(View.GONE);
                        mBinding.tvJqxMaintain.setText("去维护");
                        mBinding.tvSyxMaintain.setText("去维护");
                    } else {
                        if (response.getData().getHjjz().getStatusName() != null && !TextUtils.isEmpty(response.getData().getHjjz().getStatusName())) {
                            if (!TextUtils.isEmpty(response.getData().getHjjz().getStatusName())) {
                                mBinding.tvCensusStatus.setText(response.getData().getHjjz().getStatusName());
                            } else {
                                mBinding.tvCensusStatus.setText("去申请");
                            }
                        } else {
                            mBinding.tvCensusStatus.setText("去申请");
                        }
                        if (response.getData().getCyzg().getStatusName() != null && !TextUtils.isEmpty(response.getData().getCyzg().getStatusName())) {
                            if (!TextUtils.isEmpty(response.getData().getCyzg().getStatusName())) {
                                mBinding.tvJobStatus.setText(response.getData().getCyzg().getStatusName());
                            } else {
                                mBinding.tvJobStatus.setText("去申请");
                            }
                        } else {
                            mBinding.tvJobStatus.setText("去申请");
                        }
                        mBinding.tvJqxMaintain.setText("去维护");
                        mBinding.tvSyxMaintain.setText("去维护");
                    }

                    mBinding.layoutJqx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Needs at least one bound car. If the car request failed, has not
                            // returned yet, or returned an empty bind list (size 0), a toast is
                            // shown instead of opening the list.
                            if (carResponse.getData() != null && carResponse.getData().getBindList() != null && carResponse.getData().getBindList().size() >= 1) {
                                // The type extra is 1 for this list and 2 for the other insurance
                                // list.
                                startActivity(new Intent(RiskActivity.this, RiskJqxListActivity.class)
                                        .putExtra("item", response)
                                        .putExtra("type", 1));
                            } else {
                                ToastUtil.show("当前没有可用车辆！");
                            }
                        }
                    });

                    mBinding.layoutSyx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (carResponse.getData() != null && carResponse.getData().getBindList() != null && carResponse.getData().getBindList().size() >= 1) {
                                startActivity(new Intent(RiskActivity.this, RiskSyxListActivity.class)
                                        .putExtra("item", response)
                                        .putExtra("type", 2));
                            } else {
                                ToastUtil.show("当前没有可用车辆！");
                            }
                        }
                    });

                    mBinding.layoutCensus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Status 2 blocks a new application with an under-review toast. Any
                            // other status opens the census form with the whole response.
                            if (response.getData().getHjjz().getStatus() == 2) {
                                ToastUtil.show("当前正在审核中，请稍后再试！");
                            } else {
                                startActivity(new Intent(RiskActivity.this, CensusActivity.class)
                                        .putExtra("item", response));
                            }

                        }
                    });

                    mBinding.layoutJob.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same status-2 rule as the census entry, but this opens the job form.
                            if (response.getData().getCyzg().getStatus() == 2) {
                                ToastUtil.show("当前正在审核中，请稍后再试！");
                            } else {
                                startActivity(new Intent(RiskActivity.this, JobActivity1.class)
                                        .putExtra("item", response));
                            }

                        }
                    });

                } else {
                    // The message and msg lists are checked separately, so a response that carries
                    // both shows two toasts in turn.
                    if (response.getMessage() != null && response.getMessage().size() > 0) {
                        ToastUtil.show(response.getMessage().get(0));
                    }
                    if (response.getMsg() != null && response.getMsg().size() > 0) {
                        ToastUtil.show(response.getMsg().get(0).toString());
                    }
                }

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so returning from a form or list screen refreshes the shown
        // statuses.
        mViewModel.loadRiskList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk;
    }

    @Override
    protected void initEventHandler() {
    }
}
