/*
 * Builds and submits a top-up request for an oil or electric card. initView either starts blank
 * with the oil card selected or, for type 2, prefills the card type, vehicle number and amount
 * from the rejected entry passed in, and keeps that entry's eoId so the new request refers to it.
 * The view model provides the vehicleId and vehicleNumber LiveData and a commitResult LiveData.
 * The activity copies vehicleNumber into the text view and reacts to commitResult by closing on
 * code 200 or showing the server's message. loadData asks the view model for the car list.
 */
package com.sj56.why.presentation.user.mine.apply.card.cardapply;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.card.CarApplyRequest;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.databinding.ActivityCardApplyBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.utils.Utils;

import java.io.Serializable;

/**
 * 油卡 / 电卡充值申请：选卡种、车辆（车辆由 CardApplyViewModel 的选择器给出）、金额后提交。
 * extra type 1 新申请；2 重新申请被驳回的那条（extra key 为列表里的那条申请）。
 */
public class CardApplyActivity extends BaseVMActivity<CardApplyViewModel, ActivityCardApplyBinding> {

    /** 226 电卡，227 油卡 */
    private static final int TYPE_ELECTRIC_CARD = 226;
    private static final int TYPE_OIL_CARD = 227;

    /**
     * Starts as the oil card and only ever takes 226 or 227, either from the two buttons or from a
     * rejected entry whose type is one of these.
     */
    private int cardType = TYPE_OIL_CARD;
    /**
     * Stays null for a new application; for type 2 it holds the rejected entry's eoId and is sent
     * as the request's eoId.
     */
    private String rejectedEoId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_apply;
    }

    @Override
    protected void initView() {
        mViewModel = new CardApplyViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("油卡电卡申请");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());

        // A missing type extra defaults to 1, so only an explicit 2 with a DataBean key prefills
        // the form; a key of any other class is ignored and the form stays blank.
        if (getIntent().getIntExtra("type", 1) == 2) {
            Serializable key = getIntent().getSerializableExtra("key");
            if (key instanceof CardListResponse.DataBeanX.DataBean) {
                CardListResponse.DataBeanX.DataBean rejected = (CardListResponse.DataBeanX.DataBean) key;
                rejectedEoId = rejected.getEoId();
                // A rejected entry with any other type keeps the oil default instead of taking a
                // value the buttons cannot show.
                if (rejected.getType() == TYPE_ELECTRIC_CARD || rejected.getType() == TYPE_OIL_CARD) {
                    cardType = rejected.getType();
                }
                // Setting the LiveData here also reaches vehicleText through the observer
                // registered below, because a new observer receives the latest value once it
                // becomes active.
                mViewModel.vehicleNumber.setValue(rejected.getVehicleNumber());
                // A zero or negative price leaves the field empty, so the user must type an
                // amount.
                if (rejected.getPrice() > 0) {
                    mBinding.priceEdit.setText(String.valueOf(rejected.getPrice()));
                }
            }
        }
        // Paints the buttons for the initial or prefilled card type before any click happens.
        showCardType();
        mBinding.oilCardButton.setOnClickListener(v -> {
            cardType = TYPE_OIL_CARD;
            showCardType();
        });
        mBinding.electricCardButton.setOnClickListener(v -> {
            cardType = TYPE_ELECTRIC_CARD;
            showCardType();
        });

        mViewModel.vehicleNumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String number) {
                mBinding.vehicleText.setText(number);
            }
        });
        mViewModel.commitResult.observe(this, new Observer<CommitResponse>() {
            @Override
            public void onChanged(CommitResponse response) {
                // Only code 200 counts as success; otherwise the first entry of the message list
                // is shown, with a generic server-error toast when the list is null or empty.
                if (response.getCode() == 200) {
                    ToastUtil.show("申请成功");
                    finish();
                } else if (response.getMessage() != null && response.getMessage().size() > 0) {
                    ToastUtil.show(response.getMessage().get(0));
                } else {
                    ToastUtil.show("服务器内部错误，请稍后再试！");
                }
            }
        });
        mBinding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void loadData(boolean isManual) {
        mViewModel.loadCarList();
    }

    @Override
    protected void initEventHandler() {

    }

    private void showCardType() {
        // Exactly one button is highlighted, and any type other than oil shows the electric button
        // as selected.
        boolean oil = cardType == TYPE_OIL_CARD;
        mBinding.oilCardButton.setBackgroundColor(oil ? 0xFFFFC000 : 0xFFFFFFFF);
        mBinding.electricCardButton.setBackgroundColor(oil ? 0xFFFFFFFF : 0xFFFFC000);
    }

    private void onSubmitClick(View view) {
        // Ignores rapid repeated taps so that one burst of clicks sends at most one request.
        if (!Utils.isNotFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(mViewModel.vehicleId.getValue())) {
            ToastUtil.show("请选择车辆");
            return;
        }
        double price;
        try {
            // Blank or non-numeric input becomes 0 and is rejected by the check below, so "abc"
            // and "" both prompt for an amount, while "50" becomes 50.0 and passes.
            price = Double.parseDouble(mBinding.priceEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            ToastUtil.show("请输入充值金额");
            return;
        }
        CarApplyRequest request = new CarApplyRequest();
        // Null for a new application.
        request.setEoId(rejectedEoId);
        request.setVehicleId(mViewModel.vehicleId.getValue());
        request.setVehicleNumber(mViewModel.vehicleNumber.getValue());
        request.setType(cardType);
        request.setPrice(price);
        // The reply comes back through commitResult and is handled by the observer set up in
        // initView.
        mViewModel.commitApply2(request);
    }
}
