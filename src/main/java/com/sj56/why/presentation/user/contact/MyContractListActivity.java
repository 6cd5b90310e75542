/*
 * Lists the user's contracts by calling two endpoints, appPage and appPageKubica, and appending
 * both results to one list that a ListView adapter reads directly. Pull-to-refresh clears the list
 * and requests both again. Each row shows status, names, sign time, validity and any reject
 * reason. Its button opens MyPdfViewActivity (type 1) for contracts already signed in the app, or
 * MyContractDetailActivity (type 2) for unsigned ones, passing id, serviceType and contractNumber.
 * Some contracts also get a button leading to ChangeBankActivity.
 */
package com.sj56.why.presentation.user.contact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.MyContractListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityMyContractBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.contact.yxscan.ChangeBankActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyContractListActivity extends BaseVMActivity<NoViewModel, ActivityMyContractBinding>
implements OnRefreshListener {
    /**
     * Shared by reference with the adapter, so clearing or appending here changes what the
     * ListView shows once notifyDataSetChanged runs.
     */
    private List<MyContractListResponse.DataBean> contracts;
    private ContractListAdapter adapter;
    @Override
    protected void initEventHandler() {

    }
    /**
     * Waits 2000 ms, then starts a reload and ends the refresh animation at once, without waiting
     * for the responses.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadContracts();
                refreshLayout.finishRefresh();
            }
        }, 2000);
    }

    /**
     * Clears the list first so the two new responses do not pile onto earlier entries; the adapter
     * is still null during the first call from initView, hence the check. The two requests are
     * independent, so the merged order depends on which response is handled first.
     */
    public void loadContracts(){
        contracts.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RunRx.runRx(new UserCase().appPage().compose(bindToLifecycle()), new BaseSubscriber<MyContractListResponse>() {
            @Override
            public void onSuccess(MyContractListResponse data) {
                if (data.getCode() != 200) {
                    // Shows the first message entry returned by the server.
                    ToastUtil.show(data.getMsg().get(0).toString());
                    return;
                }

                // Only this endpoint reports an empty result to the user; the second endpoint
                // stays silent. So the no-contract toast can appear even when the second endpoint
                // then adds contracts.
                if(data.getData() == null){
                    ToastUtil.show("当前没有合同！");
                    return;
                }

                if(data.getData().size() == 0){
                    ToastUtil.show("当前没有合同！");
                    return;
                }
                contracts.addAll(data.getData());
                // The list change is announced on the UI thread. The adapter is used without a
                // null check, relying on initView assigning it right after starting the load.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

        // Same handling for the second endpoint; its entries are appended after whatever is
        // already in the list.
        RunRx.runRx(new UserCase().appPageKubica().compose(bindToLifecycle()), new BaseSubscriber<MyContractListResponse>() {
            @Override
            public void onSuccess(MyContractListResponse data) {
                if (data.getCode() != 200) {
                    ToastUtil.show(data.getMsg().get(0).toString());
                    return;
                }

                if(data.getData() == null){
                    return;
                }

                if(data.getData().size() == 0){
                    return;
                }
                contracts.addAll(data.getData());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Order matters: the list must exist before loadContracts clears it, and the adapter is
     * created from that same list right after the requests start.
     */
    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("我的合同");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyContractListActivity.this.finish();
            }
        });
        contracts = new ArrayList<>();
        loadContracts();
        adapter = new ContractListAdapter(this,contracts);
        mBinding.listView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
    }
    /**
     * Builds each row directly from the shared list by position; getItem and getItemId return
     * fixed values.
     */
    class ContractListAdapter extends BaseAdapter{
        Context context;
        List<MyContractListResponse.DataBean> contracts;

        public ContractListAdapter(Context context, List<MyContractListResponse.DataBean> contracts){
            this.context = context;
            this.contracts = contracts;
        }
        @Override
        public int getCount() {
            return contracts.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is not reused, so each row
            // starts from the layout's default visibilities.
            View v = LayoutInflater.from(context).inflate(R.layout.list_view_my_contract,null);

            TextView tvState = v.findViewById(R.id.tv_state);
            TextView tvContractName = v.findViewById(R.id.tv_contract_name);
            TextView tvCompanyName = v.findViewById(R.id.tv_company_name);
            TextView tvTime = v.findViewById(R.id.tv_time);
            TextView tvRejectReason = v.findViewById(R.id.tv_reject_reason);
            TextView btnSign = v.findViewById(R.id.btn_sign);
            TextView tvDate = v.findViewById(R.id.tv_date);

            TextView btnBank = v.findViewById(R.id.btn_bank);

            if(contracts.size() > 0){
                tvState.setText(contracts.get(position).getStatusName());
                tvContractName.setText(contracts.get(position).getContractName());
                tvCompanyName.setText(contracts.get(position).getFirstPartyName());
                tvTime.setText(contracts.get(position).getSignTime());

                // With both ends present the text reads start——end; if either is missing, only the
                // label with dashes is shown.
                if(contracts.get(position).getValidityTermStart() != null && contracts.get(position).getValidityTermEnd() != null){
                    tvDate.setText("合同有效期：" + contracts.get(position).getValidityTermStart() + "——"
                            + contracts.get(position).getValidityTermEnd());
                }else {
                    tvDate.setText("合同有效期：——");
                }

                // The bank button appears only for one specific status name combined with one of
                // two specific contract names; every other row hides it.
                if(contracts.get(position).getStatusName().equals("履约中")){
                    if(contracts.get(position).getContractName().equals("运输事业部运输合同") || contracts.get(position).getContractName().equals("嘉集配事业部运输合同")){
                        btnBank.setVisibility(View.VISIBLE);
                    }else {
                        btnBank.setVisibility(View.GONE);
                    }
                }else {
                    btnBank.setVisibility(View.GONE);
                }

                btnBank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, ChangeBankActivity.class));
                    }
                });
                // Status 4 hides the sign button with INVISIBLE, which keeps its space in the row,
                // and shows the reject reason. The button text is still set below but stays
                // hidden.
                if(contracts.get(position).getStatus() == 4){
                    btnSign.setVisibility(View.INVISIBLE);
                    tvRejectReason.setVisibility(View.VISIBLE);
                    tvRejectReason.setText("驳回原因：" + contracts.get(position).getRejectReason());
                }else{
                    tvRejectReason.setVisibility(View.GONE);
                }

                // getAppSigned chooses both the label and, on click, the screen that opens.
                if(contracts.get(position).getAppSigned()){
                    btnSign.setText("查看");
                }else {
                    btnSign.setText("去签署");
                }

                btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early if a reload has emptied the list since this row was built.
                        if(contracts.size() == 0){
                            return;
                        }
                        // Signed contracts open in MyPdfViewActivity with type 1. Unsigned ones go
                        // to MyContractDetailActivity with type 2, which, given a non-zero id,
                        // makes it fetch the contract page.
                        if(contracts.get(position).getAppSigned()){
                            context.startActivity(new Intent(MyContractListActivity.this, MyPdfViewActivity.class).putExtra("id",
                                    contracts.get(position).getContractId()).putExtra("type",1).putExtra("serviceType",
                                    contracts.get(position).getServiceType()).putExtra("contractNumber",
                                    contracts.get(position).getContractNumber()));
                        }else {
                            context.startActivity(new Intent(MyContractListActivity.this, MyContractDetailActivity.class)
                                    .putExtra("id",contracts.get(position).getContractId()).putExtra("type",2).putExtra("serviceType",
                                            contracts.get(position).getServiceType()).putExtra("contractNumber",
                                    contracts.get(position).getContractNumber()));
                        }
                    }
                });
            }

            return v;
        }

    }

    @Override
    protected void loadData(boolean isAgain) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contract;
    }
}
