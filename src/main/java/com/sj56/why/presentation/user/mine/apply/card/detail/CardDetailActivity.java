/*
 * Shows one card application in full. initView wires the view model and title bar, then registers
 * an observer on the detail LiveData. It then asks the view model to load the record whose id came
 * in the "eoId" extra. The observer fills the binding, picks the status text, icon and which time
 * rows to show, sets the type label, and formats the apply time and price. Registering the
 * observer before loadDetail also creates the LiveData that loadDetail writes into.
 */
package com.sj56.why.presentation.user.mine.apply.card.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.card.CardDetailResponse;
import com.sj56.why.databinding.ActivityCardDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.ToastUtil;

import java.text.DecimalFormat;

public class CardDetailActivity extends BaseVMActivity<CardDetailViewModel, ActivityCardDetailBinding> {

    @Override
    protected void loadData(boolean showLoading) {


    }

    @Override
    protected void initView() {
        // The activity passes itself as the view model's context.
        mViewModel = new CardDetailViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("油卡电卡");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardDetailActivity.this.finish();
            }
        });
        mViewModel.getDetailLiveData().observe(this, new Observer<CardDetailResponse>() {
            @Override
            public void onChanged(CardDetailResponse response) {

                // A reply with a code other than 200 shows the first server message or a generic
                // error and leaves the screen unfilled.
                if (response.getCode() != 200) {
                    if (response.getMessage() != null && response.getMessage().size() > 0)
                        ToastUtil.show(response.getMessage().get(0));
                    else
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    return;
                }
                mBinding.setData(response.getData());
                // A non-empty appStatusName takes priority over statusName. It fills both status
                // texts and is copied into statusName, and no time row is made visible.
                if (response.getData().getAppStatusName() != null && !TextUtils.isEmpty(response.getData().getAppStatusName())) {
                    mBinding.statusTitleText.setText(response.getData().getAppStatusName());
                    mBinding.statusText.setText(response.getData().getAppStatusName());
                    response.getData().setStatusName(response.getData().getAppStatusName());
                    // appStatus must be a numeric string here, or parseInt throws
                    // NumberFormatException; only the value 7 changes the icon.
                    if (Integer.parseInt(response.getData().getAppStatus()) == 7)
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_status_will);
                } else {
                    // Without appStatusName the plain status drives the screen, and statuses not
                    // listed below keep the layout's default icon and rows.
                    mBinding.statusTitleText.setText(response.getData().getStatusName());
                    mBinding.statusText.setText(response.getData().getStatusName());
                    if (response.getData().getStatus() == 6) {
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_status_will);
                        // Status 6 shows the completion row filled from updateTime; statuses 4 and
                        // 9 do the same for their reject and cancel rows.
                        mBinding.completeTimeLayout.setVisibility(View.VISIBLE);
                        long time = DateUtil.toMillis(response.getData().getUpdateTime());
                        mBinding.completeTimeText.setText(DateUtil.formatTime(time));
                    } else if (response.getData().getStatus() == 4) {
                        mBinding.rejectLayout.setVisibility(View.VISIBLE);
                        mBinding.rejectTimeLayout.setVisibility(View.VISIBLE);
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_reject);
                        long time = DateUtil.toMillis(response.getData().getUpdateTime());
                        mBinding.rejectTimeText.setText(DateUtil.formatTime(time));
                    } else if (response.getData().getStatus() == 2) {
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_wait);

                    } else if (response.getData().getStatus() == 5) {
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_status_will);
                        // Status 5 replaces the server's statusName with a fixed approved label in
                        // both places.
                        mBinding.statusTitleText.setText("审核通过");
                        mBinding.statusText.setText("审核通过");
                    } else if (response.getData().getStatus() == 9) {
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_status_cancel);
                        mBinding.cancelTimeLayout.setVisibility(View.VISIBLE);
                        long time = DateUtil.toMillis(response.getData().getUpdateTime());
                        mBinding.cancelTimeText.setText(DateUtil.formatTime(time));
                    }
                }
                // 226: electric card, 227: oil card
                if (response.getData().getType() == 226) {
                    mBinding.typeIcon.setImageResource(R.drawable.ic_electronic_card);
                    mBinding.typeText.setText("电卡充值");
                } else if (response.getData().getType() == 227) {
                    mBinding.typeIcon.setImageResource(R.drawable.ic_oil_card);
                    mBinding.typeText.setText("油卡充值");
                }
                long applyTime = DateUtil.toMillis(response.getData().getApplyTime());
                mBinding.applyTimeText.setText(DateUtil.formatTime(applyTime));
                // "0.00" always prints two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
                DecimalFormat df = new DecimalFormat("0.00");
                String money = df.format(response.getData().getPrice());
                mBinding.priceText.setText("" + money);


            }
        });

        // Must run after the observe call above, because that call both creates detailLiveData and
        // makes sure the reply is delivered.
        mViewModel.loadDetail(getIntent().getStringExtra("eoId"));
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
    }


}
