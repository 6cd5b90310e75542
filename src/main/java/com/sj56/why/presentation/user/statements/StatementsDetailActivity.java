/*
 * Shows every waybill in one statement, chosen by the sid extra, as a single list with no paging.
 * loadData sends one request with that sid. A reply with code 200 and data sets the title to the
 * statement number and replaces details, which the inner adapter reads directly. Other codes toast
 * the first server message and a transport failure toasts a network error, both leaving the screen
 * as it was.
 */
package com.sj56.why.presentation.user.statements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.GetStatementsDetailBody;
import com.sj56.why.data_service.models.response.user.GetStatementsDetailResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityStatementsDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 对账单明细：对账单（extra sid）里的每条运单
 */
public class StatementsDetailActivity extends BaseVMActivity<NoViewModel, ActivityStatementsDetailBinding> {

    /**
     * Rows for the adapter; emptied and refilled as a whole on each successful reply.
     */
    private final List<GetStatementsDetailResponse.DetailBean> details = new ArrayList<>();
    private DetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statements_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("对账单明细");
        // The title and back button are looked up by id on the activity view rather than through
        // the binding.
        findViewById(R.id.left_img_iv).setOnClickListener(v -> finish());
        adapter = new DetailAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both off, since the whole statement comes back in one reply.
        mBinding.recyclerView.setRefresh(false);
        mBinding.recyclerView.setLoadMore(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(boolean isManual) {
        GetStatementsDetailBody body = new GetStatementsDetailBody();
        // getStringExtra returns null when no sid was passed, and the request is then sent with
        // that null.
        body.setSid(getIntent().getStringExtra("sid"));
        RunRx.runRx(new UserCase().getStatementsInfo(body).compose(bindToLifecycle()), new BaseSubscriber<GetStatementsDetailResponse>(this) {
            @Override
            public void onSuccess(GetStatementsDetailResponse response) {
                // Failure when the code isn't 200 or data is null; the title and list keep their
                // earlier content.
                if (response.getCode() != 200 || response.getData() == null) {
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        ToastUtil.show(response.getMessage().get(0));
                    }
                    return;
                }
                ((TextView) findViewById(R.id.title_tv)).setText(response.getData().getStatementNumber());
                details.clear();
                // A null details list leaves the screen empty after the clear.
                if (response.getData().getDetails() != null) {
                    details.addAll(response.getData().getDetails());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    private class DetailAdapter extends RecyclerView.Adapter<DetailHolder> {

        @NonNull
        @Override
        public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statement_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
            GetStatementsDetailResponse.DetailBean detail = details.get(position);
            holder.waybillNoText.setText("运单号：" + detail.getWaybillNo());
            holder.projectNameText.setText(detail.getProjectName());
            holder.planDateText.setText(detail.getPlanDate());
            // Route reads "start → destination"; string concatenation turns a null place into the
            // text "null", and the driver line below behaves the same way.
            holder.routeText.setText(detail.getStartPlace() + " → " + detail.getToPlace());
            holder.driverText.setText(detail.getDriverName() + "  " + detail.getLicenseNumber());
            // Freight after adjustment with two decimals, e.g. 560 shows as "运费：560.00元".
            holder.freightText.setText("运费：" + new DecimalFormat("0.00").format(detail.getAdjustmentAfterFreight()) + "元");
        }

        @Override
        public int getItemCount() {
            return details.size();
        }
    }

    private static class DetailHolder extends RecyclerView.ViewHolder {
        final TextView waybillNoText;
        final TextView projectNameText;
        final TextView planDateText;
        final TextView routeText;
        final TextView driverText;
        final TextView freightText;

        DetailHolder(@NonNull View itemView) {
            super(itemView);
            waybillNoText = itemView.findViewById(R.id.waybill_no_text);
            projectNameText = itemView.findViewById(R.id.project_name_text);
            planDateText = itemView.findViewById(R.id.plan_date_text);
            routeText = itemView.findViewById(R.id.route_text);
            driverText = itemView.findViewById(R.id.driver_text);
            freightText = itemView.findViewById(R.id.freight_text);
        }
    }
}
