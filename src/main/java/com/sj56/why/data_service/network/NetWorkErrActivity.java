/*
 * Shows a message and a retry button, both built in code with no layout resource. The activity
 * registers itself with ActivityController in onCreate and removes itself in onDestroy. reload
 * keeps this page open while offline and otherwise closes it.
 */
package com.sj56.why.data_service.network;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hw.tools.utils.NetUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

/**
 * 无网络页：显示来源页面的标题；网络恢复后点击重试，带原来的参数重新打开来源页面（key_from_activity）
 */
public class NetWorkErrActivity extends Activity {

    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole extras bundle is kept, including the title and source-class entries, so reload
        // forwards every extra exactly as this page received it.
        mBundle = getIntent().getExtras();
        String title = mBundle == null ? null : mBundle.getString("key_activity_title");
        if (!IsEmpty.isEmpty(title)) {
            setTitle(title);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("网络异常，请检查网络！");
        message.setGravity(Gravity.CENTER);
        Button retry = new Button(this);
        retry.setText("重新加载");
        retry.setOnClickListener(v -> reload());
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(retry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        ActivityController.getInstance().addActivity(this);
    }

    private void reload() {
        if (!NetUtils.isConnected(this)) {
            ToastUtil.show("网络异常，请检查网络！");
            return;
        }
        // If no source class was passed, nothing is started and the page simply closes.
        Class<?> from = (Class<?>) getIntent().getSerializableExtra("key_from_activity");
        if (from != null) {
            Intent intent = new Intent(this, from);
            if (mBundle != null) {
                intent.putExtras(mBundle);
            }
            ActivityController.jump(this, intent);
        }
        // Once connected, this runs whether or not a screen was started, so this page does not
        // remain behind the reopened screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        ActivityController.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
