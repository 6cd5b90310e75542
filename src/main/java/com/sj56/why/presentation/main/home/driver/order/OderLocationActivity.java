/*
 * First step of the driver's self-order: choose the starting site. Typing in the address field
 * searches the sites (ApplyCooperateCase.getRepositoryName) and lists them; tapping one takes it;
 * the button opens OrderActivity with it (extras siteName, addressId, projectId, deliveryType,
 * planModelName, warmLayerName). instance lets OrderActivity close this step once the order is
 * sent or cancelled.
 */
package com.sj56.why.presentation.main.home.driver.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse5;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.databinding.ActivityOrderLocationBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.main.home.driver.DriverViewModel;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

public class OderLocationActivity extends BaseVMNoFloatActivity<DriverViewModel, ActivityOrderLocationBinding> {

    public static OderLocationActivity instance;

    private LeaveListResponse5.DataBean site;

    private boolean fillingSite;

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
                if (fillingSite) {
                    return;
                }
                searchSites(s.toString().trim());
            }
        });
        binding.submitButton.setOnClickListener(v -> {
            String siteName = binding.addressInput.getText().toString().trim();
            if (IsEmpty.isEmpty(siteName)) {
                ToastUtil.show(getString(R.string.order_location_choose_site));
                return;
            }
            if (site == null || !siteName.equals(site.getSiteName())) {
                ToastUtil.show(getString(R.string.order_location_choose_site));
                return;
            }
            startActivity(new Intent(this, OrderActivity.class).putExtra("siteName", siteName)
                    .putExtra("addressId", site.getAddressId()).putExtra("projectId", site.getProjectId())
                    .putExtra("deliveryType", site.getDeliveryType() == null ? 0 : site.getDeliveryType())
                    .putExtra("planModelName", site.getPlanModelName()).putExtra("warmLayerName", site.getWarmLayerName()));
        });
    }

    private void searchSites(String name) {
        binding.listPanel.removeAllViews();
        if (IsEmpty.isEmpty(name)) {
            return;
        }
        new ApplyCooperateCase().getRepositoryName(name).subscribe(new BaseSubscriber<LeaveListResponse5>() {
            @Override
            public void onSuccess(LeaveListResponse5 data) {
                if (!name.equals(binding.addressInput.getText().toString().trim())) {
                    return;
                }
                binding.listPanel.removeAllViews();
                if (data.getData() == null) {
                    return;
                }
                for (LeaveListResponse5.DataBean found : data.getData()) {
                    TextView row = (TextView) LayoutInflater.from(OderLocationActivity.this)
                            .inflate(R.layout.item_site_search, binding.listPanel, false);
                    row.setText(found.getSiteName());
                    row.setOnClickListener(v -> {
                        site = found;
                        fillingSite = true;
                        binding.addressInput.setText(found.getSiteName());
                        fillingSite = false;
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
