/*
 * Chooses a delivery site for the self-order (OrderActivity, request 1000). Extras: siteName (the
 * start site), position and type (1 add, 2 replace the site at position), addressId (the start
 * site's id, narrowing the search) and datas (the sites already chosen, which are not offered
 * again). Typing searches the sites; tapping one returns name, tp (= type) and position.
 * Its content (layout_station_select_content) is placed into the activity_station_select root.
 */
package com.sj56.why.presentation.main.home.driver.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse6;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.databinding.ActivityStationSelectBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.presentation.main.home.driver.DriverViewModel;
import com.sj56.why.utils.IsEmpty;

import java.util.ArrayList;

public class StationSelectActivity extends BaseVMNoFloatActivity<DriverViewModel, ActivityStationSelectBinding> {

    private EditText searchInput;
    private LinearLayout resultList;
    private String addressId;
    private ArrayList<String> chosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_select;
    }

    @Override
    protected void initView() {
        ViewGroup root = (ViewGroup) binding.getRoot();
        LayoutInflater.from(this).inflate(R.layout.layout_station_select_content, root, true);
        searchInput = root.findViewById(R.id.et_station_search);
        resultList = root.findViewById(R.id.ll_station_results);
        addressId = getIntent().getStringExtra("addressId");
        chosen = getIntent().getStringArrayListExtra("datas");
        if (chosen == null) {
            chosen = new ArrayList<>();
        }
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    @Override
    protected void initEventHandler() {
        findViewById(R.id.tv_station_back).setOnClickListener(v -> finish());
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String name) {
        resultList.removeAllViews();
        if (IsEmpty.isEmpty(name)) {
            return;
        }
        new ApplyCooperateCase().appgGetSiteDict(name, addressId == null ? "" : addressId, 1).subscribe(new BaseSubscriber<LeaveListResponse6>() {
            @Override
            public void onSuccess(LeaveListResponse6 data) {
                if (!name.equals(searchInput.getText().toString().trim())) {
                    return;
                }
                resultList.removeAllViews();
                if (data.getData() == null) {
                    return;
                }
                for (LeaveListResponse6.DataBean site : data.getData()) {
                    if (chosen.contains(site.getSiteName())) {
                        continue;
                    }
                    TextView row = (TextView) LayoutInflater.from(StationSelectActivity.this)
                            .inflate(R.layout.item_site_search, resultList, false);
                    row.setText(site.getSiteName());
                    row.setOnClickListener(v -> choose(site.getSiteName()));
                    resultList.addView(row);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void choose(String name) {
        Intent result = new Intent();
        result.putExtra("name", name);
        result.putExtra("tp", getIntent().getIntExtra("type", 1));
        result.putExtra("position", getIntent().getIntExtra("position", 0));
        setResult(RESULT_OK, result);
        finish();
    }
}
