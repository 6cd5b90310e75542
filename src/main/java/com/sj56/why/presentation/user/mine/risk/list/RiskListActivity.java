/*
 * A shared list screen for insurance records. Subclasses supply the title, the default type, how
 * records are pulled from the response and which form activity to open, and initView ties these
 * together. The response passed in the item extra is kept whole and forwarded, together with the
 * tapped position and the type, to the form activity, which picks the record itself. Nothing is
 * loaded from the network, because loadData is empty.
 */
package com.sj56.why.presentation.user.mine.risk.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.databinding.ActivityRiskListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;

import java.util.List;

/**
 * 风险信息记录列表（交强险、商业险共用）：来自风险信息页（extra item = RiskListResponse，type），点击一条打开它的表单，
 * “新增”打开空表单（position 100）。
 */
public abstract class RiskListActivity extends BaseVMActivity<NoViewModel, ActivityRiskListBinding> {

    /**
     * The whole response, which is null if the extra is absent; it is forwarded unchanged to the
     * form.
     */
    private RiskListResponse item;
    /**
     * The type extra, or the subclass default when the extra is absent.
     */
    private int type;

    /** 标题 */
    protected abstract String title();

    /** 没有 type extra 时的险种 */
    protected abstract int defaultType();

    /** 本险种的记录 */
    protected abstract List<RiskRecordAdapter.Record> records(RiskListResponse item);

    /** 本险种的表单页 */
    protected abstract Class<? extends Activity> formActivity();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_list;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText(title());
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
        item = (RiskListResponse) getIntent().getSerializableExtra("item");
        type = getIntent().getIntExtra("type", defaultType());

        List<RiskRecordAdapter.Record> records = records(item);
        // The empty view shows only when the subclass returned no records, which includes the case
        // where item is null.
        mBinding.emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new RiskRecordAdapter(records, this::openForm));
        mBinding.addButton.setText("新增");
        // Position 100 marks a new entry rather than an index into the records.
        mBinding.addButton.setOnClickListener(v -> openForm(100));
    }

    /** position 是记录在列表中的下标；100 表示新增 */
    private void openForm(int position) {
        // Every form launch carries the same item and type; only the position differs between
        // tapping a row and tapping add.
        startActivity(new Intent(this, formActivity())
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
}
