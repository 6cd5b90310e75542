/*
 * The driver's home tab: the task lists by stage (grab, about to leave, on the way, done; each
 * opens TaskListActivity with its type), the number of tasks the server counts for the driver,
 * and the self-order entry (OderLocationActivity, then OrderActivity). Its content
 * (layout_driver_home) is placed into the fragment_driver root.
 */
package com.sj56.why.presentation.main.home.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.main.Data;
import com.sj56.why.databinding.FragmentDriverBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.main.home.driver.order.OderLocationActivity;
import com.sj56.why.presentation.task.list.TaskListActivity;

import java.util.List;

public class DriverFragment extends BaseVMFragment<DriverViewModel, FragmentDriverBinding> implements DriverContract.View {

    private TextView taskCountText;

    public static DriverFragment newInstance() {
        return new DriverFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driver;
    }

    @Override
    protected void onInflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        ViewGroup root = (ViewGroup) binding.getRoot();
        if (root.getChildCount() == 0) {
            inflater.inflate(R.layout.layout_driver_home, root, true);
        }
    }

    @Override
    protected void initView() {
        viewModel = new DriverViewModel(bindToLifecycle());
        viewModel.attach(this);
        ViewGroup root = (ViewGroup) binding.getRoot();
        taskCountText = root.findViewById(R.id.tv_driver_task_count);
        root.findViewById(R.id.ll_order_grab).setOnClickListener(v -> openTaskList("orderGrab"));
        root.findViewById(R.id.ll_order_will).setOnClickListener(v -> openTaskList("orderWill"));
        root.findViewById(R.id.ll_order_on_going).setOnClickListener(v -> openTaskList("orderOnGoing"));
        root.findViewById(R.id.ll_order_success).setOnClickListener(v -> openTaskList("orderSuccess"));
        root.findViewById(R.id.ll_self_order).setOnClickListener(v -> jumpActivity(OderLocationActivity.class));
    }

    private void openTaskList(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("fromPage", 1);
        jumpActivityWithBundle(TaskListActivity.class, bundle);
    }

    @Override
    public void loadData(boolean isManual) {
        if (viewModel != null) {
            viewModel.loadTaskView();
        }
    }

    @Override
    public void showTaskView(List<Data> data) {
        int count = 0;
        if (data != null) {
            for (Data item : data) {
                count += item.getNum();
            }
        }
        taskCountText.setText(getString(R.string.driver_task_count, count));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MainActivity hands on the result of request 1002 (a screen opened from this tab): the
        // counts may have changed.
        loadData(true);
    }
}
