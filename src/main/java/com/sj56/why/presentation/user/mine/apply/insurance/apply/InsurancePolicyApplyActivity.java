/*
 * Shows one policy passed in from the previous screen, lets the user pick a surrender end date,
 * and submits an application. loadData reads the "bean" extra, fills the read-only fields, and
 * wires the submit button and date field. It then presets the date to seven days ahead.
 * showDatePicker overwrites that date text only when the chosen date passes its check.
 * submitInsurance sends a request built from the bean and the current date text, then reports the
 * result. The employerId field is set in loadData and read on submit.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.apply;

import android.text.TextUtils;
import android.view.View;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.TimePickerView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.insurance.InsuranceAddRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityInsurancePolicyApplyBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 申请保单详情界面
 */
public class InsurancePolicyApplyActivity extends BaseVMNoFloatActivity<InsuranceApplyViewModel, ActivityInsurancePolicyApplyBinding> {

    /**
     * 上个页面传过来的请求对保单数据：申请车牌号，申请司机姓名，开始时间
     */

    private String employerId;
    /**
     * Policy from the previous screen, or null when the "bean" extra is absent. The submit handler
     * reads its start time and status.
     */
    private InsuranceListResponse.DataBeanX.DataBean insuranceBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_policy_apply;
    }

    @Override
    protected void initEventHandler() {

    }

    /**
     * Opens a year-month-day wheel; the date field changes only if the listener's check passes.
     */
    private void showDatePicker() {
        //判断当前时间为最小日期
        TimePickerView pvTime = new TimePickerView(context, WheelTime.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                String time = WheelTime.dateFormat.format(date);
                Date current = new Date();

                // The cutoff is this moment shifted back one calendar day. At 10:00 on the 5th,
                // any date before 10:00 on the 4th is refused and the field keeps its text.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -1);
                Date yesterday = calendar.getTime();
                boolean isBefore = date.before(yesterday);
                if (isBefore) {
                    ToastUtil.show("不能早于当前时间！");
                    return;
                }

                binding.surrenderEndTimeText.setText(time);

            }
        });
        pvTime.show();
        // Hides any open soft keyboard once the picker is shown.
        SoftKeyboardUtils.hideSoftKeyboard(this);


    }
    /**
     * Sends the request through InsuranceCase.updateStatus, composed with bindToLifecycle so the
     * subscription follows this activity's lifecycle. On code 200 it toasts and closes the screen.
     * Otherwise it shows the server's message, and a failed call shows a retry message.
     */
    public void submitInsurance(InsuranceAddRequest request) {
        RunRx.runRx(new InsuranceCase().updateStatus(request).compose(bindToLifecycle()), new BaseSubscriber<InsuranceAddResponse>() {
            @Override
            public void onSuccess(InsuranceAddResponse response) {
                if (response.getCode() == 200) {
                    ToastUtil.show("提交成功！");
                    finish();
                } else {
                    // A null or empty message list falls back to the generic server error text.
                    if (response.getMessage() != null && response.getMessage().size() > 0) {
                        ToastUtil.show(response.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show("提交失败，请稍后再试！");
            }
        });
    }
    @Override
    protected void initView() {
        viewModel = new InsuranceApplyViewModel(bindToLifecycle(), this);
        binding.setViewModel(viewModel);
        binding.titleBar.titleText.setText("意外伤害保险申请");
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void loadData(boolean b) {
        // Reads back the Serializable put under "bean" by the caller.
        insuranceBean = (InsuranceListResponse.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        if(insuranceBean != null){
            employerId = insuranceBean.getEmployerId();
            binding.employerIdText.setText(insuranceBean.getEmployerId());
            binding.vehicleNumberText.setText(insuranceBean.getVehicleNumber());
            binding.driverNameText.setText(insuranceBean.getDriverName());
            binding.premiumMoneyText.setText(insuranceBean.getPremiumMoney());
            binding.startToEndTimeText.setText(insuranceBean.getStartToEndTime());
            binding.surrenderEndTimeText.setText(insuranceBean.getSurrenderEndTime());
        }

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the displayed text, so a bean with an empty plate or driver name blocks
                // submission here.
                if (TextUtils.isEmpty(binding.vehicleNumberText.getText())) {
                    ToastUtil.show("申请车辆不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.driverNameText.getText())) {
                    ToastUtil.show("绑定司机不能为空！");
                    return;
                }
                InsuranceAddRequest request = new InsuranceAddRequest();
                // Taken from the field, which holds a value only when the bean was present.
                request.setEmployerId(employerId);
                request.setStartTime(insuranceBean.getStartTime());
                // Sends whatever the field shows: the seven-day default, or the date picked last.
                request.setSurrenderEndTime(binding.surrenderEndTimeText.getText().toString());
                request.setStatus(insuranceBean.getStatus());
                submitInsurance(request);
            }
        });
        binding.surrenderEndTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls across month ends. On the 28th of a 30-day month this gives the 5th of
        // the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        Date tomorrow = calendar.getTime();
        // This runs after the bean fields are filled, so it replaces the bean's surrender end
        // time.
        binding.surrenderEndTimeText.setText(WheelTime.dateFormat.format(tomorrow));
    }
}
