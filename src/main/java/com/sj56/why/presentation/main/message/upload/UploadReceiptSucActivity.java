/*
 * Confirmation screen shown after a successful upload. initView finds the four views, wires both
 * back and confirm to close the screen, and then sets the title from the intent's push type. Types
 * 8, 9 and 11 each get their own title with the same success text; any other number keeps the
 * layout's defaults. The view ids and layout come from the commsdk R class imported here.
 */
package com.sj56.why.presentation.main.message.upload;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sj56.commsdk.R;
import com.sj56.why.presentation.base.BaseVMActivity;

/**
 * 上传回单 - 成功页面
 * <p>
 */

public class UploadReceiptSucActivity extends BaseVMActivity {

    private LinearLayout backLayout;
    private TextView titleView;
    private TextView confirmView;
    private TextView contentView;
    private String pushType;

    private void showTitleByType() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            pushType = bundle.getString("key_msg_pi_type");
            if (!TextUtils.isEmpty(pushType)) {
                // pushType must be numeric; a non-numeric value makes parseInt throw
                // NumberFormatException. An empty or missing value skips the switch.
                int pushTypeInt = Integer.parseInt(pushType);
                switch (pushTypeInt) {
                    case 8:
                        titleView.setText("上传回单");
                        contentView.setText("上传成功");
                        break;

                    case 9:
                        titleView.setText("上传出车记录单");
                        contentView.setText("上传成功");
                        break;
                    case 11:
                        titleView.setText("补充资料");
                        contentView.setText("上传成功");
                        break;
                }
            }
        }
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        // These lookups must come before showTitleByType, which writes into titleView and
        // contentView.
        backLayout = ((LinearLayout) findViewById(R.id.msg_ll_back));
        titleView = ((TextView) findViewById(R.id.msg_tv_title));
        contentView = ((TextView) findViewById(R.id.msg_tv_content));
        confirmView = ((TextView) findViewById(R.id.msg_tv_btn));

        // Back and confirm behave the same way; both only finish this screen.
        bindClickListeners();
        showTitleByType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_upload_suc_layout;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isInitiative) {

    }
}
