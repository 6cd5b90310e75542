/*
 * Shows the store and vehicle details of one address. initView takes the addressId extra and
 * requests the same corridor data as the route dialog. When the code is 200 and data is present,
 * the success callback copies the address name, phone, joined delivery time slots and vehicle
 * fields into text views.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.view.View;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.AppCorridorResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDialogDetail1LushuBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

public class LushuDialogDetail1Activity extends BaseVMActivity<NoViewModel, ActivityDialogDetail1LushuBinding> {
    private String addressId;
    /**
     * Joined delivery time text. It is rebuilt from scratch on each response because index 0
     * assigns rather than appends.
     */
    String deliveryTimeSlots;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_detail1_lushu;
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void initView() {
        addressId = getIntent().getStringExtra("addressId");
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadAddressDetail();
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }


    /**
     * 加载门店及车辆信息
     */
    private void loadAddressDetail() {
        RunRx.runRx(new TaskCase().getAppCorridor(addressId).compose(bindToLifecycle()), new BaseSubscriber<AppCorridorResponse>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(AppCorridorResponse obj) {
                // The first server message is shown as a toast whatever the code, as on the route
                // dialog.
                if (obj.getMessage() != null && obj.getMessage().size() > 0) {
                    ToastUtil.show(obj.getMessage().get(0));
                }
                if (obj.getCode()==200) {
                    if (obj.getData() != null) {
                        //地址名称
                        mBinding.tvAddressName.setText(obj.getData().getAddressName());
                        //接单电话
                        mBinding.tvAddressPhone.setText(obj.getData().getAddressPhone());
                        //接货时间
                        if (obj.getData().getDeliveryTimeSlot() != null && obj.getData().getDeliveryTimeSlot().size() > 0) {
                            // Slots are joined with a comma and two spaces, so ["A","B","C"] gives
                            // "A,  B,  C" and a single slot is shown as it is. When the slot list
                            // is null or empty, the view keeps its layout text.
                            for (int i = 0; i < obj.getData().getDeliveryTimeSlot().size(); i++) {
                                if (i == 0) {
                                    deliveryTimeSlots = obj.getData().getDeliveryTimeSlot().get(i);
                                } else
                                    deliveryTimeSlots = deliveryTimeSlots + ",  " + obj.getData().getDeliveryTimeSlot().get(i);
                            }
                            mBinding.tvDeliveryTimeSlot.setText(deliveryTimeSlots);
                        }
                        // The remaining vehicle fields are set without checks, so a null value
                        // leaves the view empty.
                        mBinding.tvVehicleModelName.setText(obj.getData().getVehicleModelName());
                        mBinding.tvVehicleNumberType.setText(obj.getData().getVehicleNumberType() );
                        mBinding.tvVehicleNumber.setText(obj.getData().getVehicleNumber());
                        mBinding.tvPassCheck.setText(obj.getData().getPassCheck());

                    }
                }
            }
            // Failures are ignored, and the views keep their layout text.
            @Override
            public void onFailure(Throwable e) {
            }

        });

    }
}
