/*
 * First step of the driver's self-order: choose the starting site. Typing in the address field
 * searches the sites (ApplyCooperateCase.appgGetSiteDict) and lists them; tapping one takes its
 * name; the button opens OrderActivity with it (extra siteName). instance lets OrderActivity
 * close this step once the order is sent or cancelled.
 */
package com.sj56.why.presentation.main.home.driver.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse6;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.databinding.ActivityOrderLocationBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.main.home.driver.DriverViewModel;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

public class OderLocationActivity extends BaseVMNoFloatActivity<DriverViewModel, ActivityOrderLocationBinding> {

    public static OderLocationActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_location;
    }

    @Override
    protected void initView() {
        instance = this;
        binding.orderLabel.setText(R.string.order_location_title);
        binding.addressLabel.setText(R.string.order_location_start_site);
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    @Override
    protected void initEventHandler() {
        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchSites(s.toString().trim());
            }
        });
        binding.submitButton.setOnClickListener(v -> {
            String siteName = binding.addressInput.getText().toString().trim();
            if (IsEmpty.isEmpty(siteName)) {
                ToastUtil.show(getString(R.string.order_location_choose_site));
                return;
            }
            startActivity(new Intent(this, OrderActivity.class).putExtra("siteName", siteName));
        });
    }

    private void searchSites(String name) {
        binding.listPanel.removeAllViews();
        if (IsEmpty.isEmpty(name)) {
            return;
        }
        new ApplyCooperateCase().appgGetSiteDict(name, "", 1).subscribe(new BaseSubscriber<LeaveListResponse6>() {
            @Override
            public void onSuccess(LeaveListResponse6 data) {
                binding.listPanel.removeAllViews();
                if (data.getData() == null) {
                    return;
                }
                for (LeaveListResponse6.DataBean site : data.getData()) {
                    TextView row = (TextView) LayoutInflater.from(OderLocationActivity.this)
                            .inflate(R.layout.item_site_search, binding.listPanel, false);
                    row.setText(site.getSiteName());
                    row.setOnClickListener(v -> {
                        binding.addressInput.setText(site.getSiteName());
                        binding.addressInput.setSelection(binding.addressInput.length());
                        binding.listPanel.removeAllViews();
                    });
                    binding.listPanel.addView(row);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
