/*
 * Shows and edits the household and current-residence address of the record passed in the intent
 * extra "item", then submits it through CensusViewModel. initView fills the two inputs and the
 * province/city label (submitButton) from the record's Hjjz section, and seeds the view model's
 * province and city codes from it. firstTextView is the submit control. Its background switches
 * between two drawables depending on whether all three fields are non-empty, and this is checked
 * on load, on each text change and when the view model publishes a new province/city string. On
 * click it validates the fields and builds a RiskCommitRequest, and the commitResponse observer
 * closes the screen on code 200 or shows the first server message.
 */
package com.sj56.why.presentation.user.mine.risk.apply.huji;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.databinding.ActivityCensusBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

/**
 * 户籍/居住信息
 */
public class CensusActivity extends BaseVMNoFloatActivity<CensusViewModel, ActivityCensusBinding> {


    /**
     * Id of the existing record, left null when Hjjz has none, so the request then carries a null
     * id.
     */
    private String householdId;
    private RiskListResponse riskListResponse;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_census;
    }

    @Override
    protected void initView() {
        // The activity is passed as the context because the view model's pickers cast it to
        // Activity to hide the keyboard.
        viewModel = new CensusViewModel(bindToLifecycle(), this);
        binding.setViewModel(viewModel);
        binding.titleBar.titleText.setText("户籍居住信息");
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every value shown below comes from the Hjjz section of this record.
        riskListResponse = (RiskListResponse) getIntent().getSerializableExtra("item");
        if (riskListResponse.getData().getHjjz().getId() != null) {
            householdId = riskListResponse.getData().getHjjz().getId();
        }

        binding.secondTextView.setText(riskListResponse.getData().getHjjz().getHouseholdCity());
        binding.firstInput.setText(riskListResponse.getData().getHjjz().getHousehold());
        // The stored province and city names appear on the label only when both names and a
        // non-empty id exist. Otherwise the label stays empty, which keeps the submit control in
        // its inactive style below.
        if (riskListResponse.getData().getHjjz().getProvinceName() != null && riskListResponse.getData().getHjjz().getCityName() != null && riskListResponse.getData().getHjjz().getId() != null && !TextUtils.isEmpty(riskListResponse.getData().getHjjz().getId())) {
            binding.submitButton.setText(riskListResponse.getData().getHjjz().getProvinceName() + riskListResponse.getData().getHjjz().getCityName());
        }
        binding.secondInput.setText(riskListResponse.getData().getHjjz().getNewHousehold());
        // Seeding the codes lets a resubmit without reopening the picker send the stored province
        // and city.
        viewModel.cityCode.setValue(riskListResponse.getData().getHjjz().getCity());
        viewModel.provinceCode.setValue(riskListResponse.getData().getHjjz().getProvince());

        // This check also runs in the three listeners below: bg_login_end_text when the household
        // address, the province/city label and the residence address are all non-empty, and
        // bg_login_text otherwise. It only changes appearance, and the click handler validates
        // again on its own.
        if (!TextUtils.isEmpty(binding.submitButton.getText()) && !TextUtils.isEmpty(binding.secondInput.getText().toString()) && !TextUtils.isEmpty(binding.firstInput.getText())) {
            binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_end_text));
        } else {
            binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_text));
        }


        // provinceCityText is set by the view model's picker; the string becomes the label and the
        // same three-field check runs with it.
        viewModel.provinceCityText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                binding.submitButton.setText(data);
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(binding.secondInput.getText().toString()) && !TextUtils.isEmpty(binding.firstInput.getText())) {
                    binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_end_text));
                } else {
                    binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_text));
                }
            }
        });
        // Only afterTextChanged does anything, so the style follows the final text of each edit.
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.secondInput.getText().toString()) && !TextUtils.isEmpty(binding.submitButton.getText())) {
                    binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_end_text));
                } else {
                    binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_text));
                }
            }
        });

        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.firstInput.getText().toString()) && !TextUtils.isEmpty(binding.submitButton.getText())) {
                    binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_end_text));
                } else {
                    binding.firstTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_text));
                }
            }
        });

        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in a fixed order: household address, then province/city, then
                // residence. Only the first empty one is reported.
                if (TextUtils.isEmpty(binding.firstInput.getText())) {
                    ToastUtil.show("户籍详细地址不能为空");
                } else if (TextUtils.isEmpty(binding.submitButton.getText())) {
                    ToastUtil.show("省市不能为空");
                } else if (TextUtils.isEmpty(binding.secondInput.getText())) {
                    ToastUtil.show("现居住详细地址不能为空");
                } else {
                    RiskCommitRequest riskCommitRequest = new RiskCommitRequest();
                    riskCommitRequest.setHousehold(binding.firstInput.getText().toString());
                    // Concatenating with "" turns the Integer into text, and a null code becomes
                    // the text "null".
                    riskCommitRequest.setProvince(viewModel.provinceCode.getValue() + "");
                    riskCommitRequest.setCity(viewModel.cityCode.getValue() + "");
                    riskCommitRequest.setNewHousehold(binding.secondInput.getText().toString());
                    riskCommitRequest.setId(householdId);
                    // The organization id is read from shared preferences at submit time, not when
                    // the screen opens.
                    riskCommitRequest.setOrganizationalId(new SharePrefrence().getOrganizationalId());
                    // The same fixed type value is sent by every request from this screen.
                    riskCommitRequest.setType(517);
                    viewModel.submitRisk(riskCommitRequest);
                }
            }
        });


        // This only fires when the view model's success path sets a response. A non-200 code with
        // a null or empty message list gives no feedback and leaves the screen open.
        viewModel.commitResponse.observe(this, new Observer<CommitResponse>() {
            @Override
            public void onChanged(CommitResponse commitResponse) {
                if (commitResponse.getCode() == 200) {
                    ToastUtil.show("提交成功");
                    finish();
                } else if (commitResponse.getMessage() != null && commitResponse.getMessage().size() > 0) {
                    ToastUtil.show(commitResponse.getMessage().get(0));
                }

            }
        });
    }


    /**
     * Nothing to load, because initView fills the screen from the intent extra.
     */
    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected void initEventHandler() {

    }
}
