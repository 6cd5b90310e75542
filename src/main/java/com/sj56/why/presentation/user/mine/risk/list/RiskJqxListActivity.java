/*
 * Supplies the jqx variant of the shared insurance list: the title, default type 1, rows built
 * from the response's jqx list, and JqxActivity as the form. It publishes itself in the static
 * instance field from just before super.onCreate until its own onDestroy, so other code can reach
 * the open list page and close it.
 */
package com.sj56.why.presentation.user.mine.risk.list;

import android.app.Activity;
import android.os.Bundle;

import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.presentation.user.mine.risk.apply.jqx.JqxActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 交强险记录列表（type = 1）。表单提交成功后会关掉本页（instance）。
 */
public class RiskJqxListActivity extends RiskListActivity {

    /** 当前打开的列表页，提交成功的表单用它关掉本页 */
    public static RiskJqxListActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so instance is already set while the base class builds
        // the view.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String title() {
        return "交强险";
    }

    @Override
    protected int defaultType() {
        return 1;
    }

    @Override
    protected List<RiskRecordAdapter.Record> records(RiskListResponse item) {
        List<RiskRecordAdapter.Record> records = new ArrayList<>();
        // A missing response, data object or jqx list yields an empty list, which the base class
        // shows as the empty view.
        if (item != null && item.getData() != null && item.getData().getJqx() != null) {
            for (RiskListResponse.DataBean.JqxBean bean : item.getData().getJqx()) {
                records.add(new RiskRecordAdapter.Record(bean.getVehicleNumber(), bean.getInsuranceCompany(),
                        bean.getInsuranceEndTime(), bean.getStatusName()));
            }
        }
        return records;
    }

    @Override
    protected Class<? extends Activity> formActivity() {
        return JqxActivity.class;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if this page is still the one published, so a newer instance
        // created in the meantime stays registered.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
