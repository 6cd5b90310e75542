package com.sj56.why.presentation.user.mine.risk.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.databinding.ActivityRiskListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.risk.apply.syx.SyxActivity;
import com.sj56.why.utils.NoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商业险记录列表：来自风险信息页（extra item = RiskListResponse，type = 2），点击一条打开它的表单，
 * “新增”打开空表单（position 100）。表单提交成功后会关掉本页（instance）。
 */
public class RiskSyxListActivity extends BaseVMActivity<NoViewModel, ActivityRiskListBinding> {

    /** 当前打开的列表页，提交成功的表单用它关掉本页 */
    public static RiskSyxListActivity instance;

    private RiskListResponse item;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_list;
    }

    @Override
    protected void initView() {
        instance = this;
        mBinding.titleBar.titleText.setText("商业险");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
        item = (RiskListResponse) getIntent().getSerializableExtra("item");
        type = getIntent().getIntExtra("type", 2);

        List<RiskRecordAdapter.Record> records = new ArrayList<>();
        if (item != null && item.getData() != null && item.getData().getSyx() != null) {
            for (RiskListResponse.DataBean.SyxBean bean : item.getData().getSyx()) {
                records.add(new RiskRecordAdapter.Record(bean.getVehicleNumber(), bean.getInsuranceCompany(),
                        bean.getInsuranceEndTime(), bean.getStatusName()));
            }
        }
        mBinding.emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new RiskRecordAdapter(records, this::openForm));
        mBinding.addButton.setText("新增");
        mBinding.addButton.setOnClickListener(v -> openForm(100));
    }

    /** position 是记录在列表中的下标；100 表示新增 */
    private void openForm(int position) {
        startActivity(new Intent(this, SyxActivity.class)
                .putExtra("item", item)
                .putExtra("position", position)
                .putExtra("type", type));
    }

    @Override
    protected void loadData(boolean isManual) {

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
