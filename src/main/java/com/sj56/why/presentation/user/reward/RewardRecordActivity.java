/*
 * Lists the driver's red packets and lets the driver withdraw the ones still waiting. loadData
 * fetches the list into packets, then refreshes the adapter and the waiting total. The withdraw
 * button checks the completion percent and the waiting sum, asks for an account in
 * WithDrawToZfbDialog, and withdraw sends only that account. On success it saves the account,
 * opens the detail screen with the account and the amount computed before the request, and closes
 * this screen. The inner adapter reads packets directly, so every change to packets must be
 * followed by a notify call.
 */
package com.sj56.why.presentation.user.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.reward.RewardListBody;
import com.sj56.why.data_service.models.request.reward.RewardWithDrawBody;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.reward.GetRewardListResult;
import com.sj56.why.data_service.models.response.reward.RewardListBean;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.RewardCase;
import com.sj56.why.databinding.ActivityRewardRecordBinding;
import com.sj56.why.dialog.WithDrawToZfbDialog;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 奖励记录：司机的红包列表（注册红包等），“提现”在提现弹框里填收款账号，把待提现的红包一起提现到该账号，
 * 成功后记住账号并打开提现详情。extra percent 是资料完成度，未到 100% 时不能提现。
 */
public class RewardRecordActivity extends BaseVMActivity<NoViewModel, ActivityRewardRecordBinding> {

    /**
     * Compared exactly against each packet's status name; only packets that match count toward the
     * withdrawable sum.
     */
    private static final String WAIT_WITHDRAW = "待提现";

    /**
     * Shared with the inner adapter and replaced wholesale on each successful load.
     */
    private final List<RewardListBean> packets = new ArrayList<>();
    private RewardAdapter adapter;
    /**
     * A missing extra gives 0, which blocks withdrawal.
     */
    private int percent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_record;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("奖励记录");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
        percent = getIntent().getIntExtra("percent", 0);
        mBinding.percentText.setText("资料完成度：" + percent + "%");
        adapter = new RewardAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.withdrawButton.setText("提现");
        mBinding.withdrawButton.setOnClickListener(this::onWithdrawClick);
    }

    @Override
    protected void loadData(boolean isManual) {
        RunRx.runRx(new RewardCase().driverRedPacketList(new RewardListBody()).compose(bindToLifecycle()),
                new BaseSubscriber<GetRewardListResult>(this) {
                    @Override
                    public void onSuccess(GetRewardListResult result) {
                        // On a non-200 code the current list stays as it was and only a message is
                        // shown.
                        if (result.getCode() != 200) {
                            showMessage(result.getMessage());
                            return;
                        }
                        // Cleared before adding so that a reload replaces the list instead of
                        // appending to it; null data leaves the list empty.
                        packets.clear();
                        if (result.getData() != null) {
                            packets.addAll(result.getData());
                        }
                        adapter.notifyDataSetChanged();
                        showTotals();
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

    private void showTotals() {
        mBinding.emptyView.setVisibility(packets.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.totalText.setText("待提现：" + money(waitingAmount()) + "元");
    }

    /**
     * Sums only the waiting packets; for example, 5.00 waiting plus 10.00 with another status
     * gives 5.0, and an empty list gives 0.
     */
    private double waitingAmount() {
        double sum = 0;
        for (RewardListBean packet : packets) {
            if (WAIT_WITHDRAW.equals(packet.getStatusName())) {
                sum += packet.getPacketAmount();
            }
        }
        return sum;
    }

    private void onWithdrawClick(View view) {
        if (!Utils.isNotFastClick()) {
            return;
        }
        // Checked before the amount, so a percent below 100 shows the completion message even when
        // nothing is waiting.
        if (percent < 100) {
            ToastUtil.show("资料完成度达到100%后才可提现");
            return;
        }
        // Captured once here and reused for the dialog text and the detail screen; it is not read
        // again after the request.
        final double amount = waitingAmount();
        if (amount <= 0) {
            ToastUtil.show("没有可提现的红包");
            return;
        }
        final WithDrawToZfbDialog dialog = new WithDrawToZfbDialog(this, "提现金额：" + money(amount) + "元");
        dialog.setOnBtnClickListener(new WithDrawToZfbDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(String account) {
                // Both buttons dismiss the dialog, and only confirm goes on to send the request.
                dialog.dismiss();
                withdraw(account, amount);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void withdraw(final String account, final double amount) {
        RewardWithDrawBody body = new RewardWithDrawBody();
        // Only the account is sent; which packets are withdrawn is decided by the server.
        body.setAccount(account);
        RunRx.runRx(new RewardCase().driverRedPacketWithdrawal(body).compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>(this) {
                    @Override
                    public void onSuccess(ActionResult result) {
                        if (result.getCode() != 200) {
                            showMessage(result.getMessage());
                            return;
                        }
                        // The account is stored under zfb_account only after the server has
                        // accepted the withdrawal.
                        new SharePrefrence().putString("zfb_account", account);
                        Bundle bundle = new Bundle();
                        bundle.putString("account", account);
                        bundle.putString("money", money(amount) + "元");
                        // The detail screen receives preformatted strings; for example, an amount
                        // of 12.5 arrives as "12.50元".
                        gotoActivity(WithdrawDetailActivity.class, bundle);
                        // Closing here means that going back from the detail screen skips this
                        // list.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.show(R.string.network_error);
                    }
                });
    }

    private static String money(double amount) {
        // Always two decimals with a fixed locale, so 3 becomes "3.00" whatever the device
        // settings are.
        return String.format(Locale.CHINA, "%.2f", amount);
    }

    /**
     * Shows the first server message, or a generic error when the list is null or empty.
     */
    private static void showMessage(List<String> message) {
        if (message != null && !message.isEmpty()) {
            ToastUtil.show(message.get(0));
        } else {
            ToastUtil.show("服务器内部错误，请稍后再试！");
        }
    }

    private class RewardAdapter extends RecyclerView.Adapter<RewardHolder> {

        @NonNull
        @Override
        public RewardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RewardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_record, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RewardHolder holder, int position) {
            RewardListBean packet = packets.get(position);
            holder.typeNameText.setText(packet.getTypeName());
            holder.amountText.setText(money(packet.getPacketAmount()) + "元");
            holder.statusNameText.setText(packet.getStatusName());
            // Prefers the withdrawal time and falls back to the distribution time when the
            // withdrawal time is null.
            String time = packet.getWithdrawalTime() != null ? packet.getWithdrawalTime() : packet.getDistributionTime();
            holder.timeText.setText(time);
        }

        @Override
        public int getItemCount() {
            return packets.size();
        }
    }

    private static class RewardHolder extends RecyclerView.ViewHolder {
        final TextView typeNameText;
        final TextView amountText;
        final TextView statusNameText;
        final TextView timeText;

        RewardHolder(@NonNull View itemView) {
            super(itemView);
            typeNameText = itemView.findViewById(R.id.type_name_text);
            amountText = itemView.findViewById(R.id.amount_text);
            statusNameText = itemView.findViewById(R.id.status_name_text);
            timeText = itemView.findViewById(R.id.time_text);
        }
    }
}
