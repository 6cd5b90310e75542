/*
 * The message tab: one row per message type (1 notices, 2 tasks, 3 announcements) with its unread
 * count and latest text; a row opens MessageDetailActivity for that type. The counts come from
 * MainViewModel.loadNoReadInfo and are reloaded when the tab is shown, when a detail list closes
 * (local broadcast com.example.android.threadsample.BROADCAST, STATUS 4) and on MsgRefreshEvent
 * (a push arrived). Its content (layout_message_home) is placed into the fragment_message root.
 */
package com.sj56.why.presentation.main.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sj56.commsdk.push.event.MsgRefreshEvent;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.message.MessageItemResponse;
import com.sj56.why.data_service.models.response.message.MessageItemResult;
import com.sj56.why.databinding.FragmentMessageBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.main.MainContract;
import com.sj56.why.presentation.main.MainViewModel;
import com.sj56.why.presentation.main.message.message_detail.MessageDetailActivity;
import com.sj56.why.utils.IsEmpty;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseVMFragment<MainViewModel, FragmentMessageBinding> implements MainContract.View {

    static final String ACTION_MESSAGE_CHANGED = "com.example.android.threadsample.BROADCAST";
    static final String EXTRA_STATUS = "com.example.android.threadsample.STATUS";

    private static final int[] TYPES = {MessageItemResult.NOTICE_TYPE, MessageItemResult.TASK_TYPE, MessageItemResult.NOTICE};
    private static final int[] ROW_IDS = {R.id.layout_msg_notice, R.id.layout_msg_task, R.id.layout_msg_announce};
    private static final int[] COUNT_IDS = {R.id.tv_msg_notice_count, R.id.tv_msg_task_count, R.id.tv_msg_announce_count};
    private static final int[] CONTENT_IDS = {R.id.tv_msg_notice_content, R.id.tv_msg_task_content, R.id.tv_msg_announce_content};

    private final BroadcastReceiver messageChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra(EXTRA_STATUS, 0) == 4) {
                loadData(true);
            }
        }
    };

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onInflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        ViewGroup root = (ViewGroup) binding.getRoot();
        if (root.getChildCount() == 0) {
            inflater.inflate(R.layout.layout_message_home, root, true);
        }
    }

    @Override
    protected void initView() {
        viewModel = new MainViewModel(bindToLifecycle());
        viewModel.attach(this);
        View root = binding.getRoot();
        for (int i = 0; i < TYPES.length; i++) {
            final int type = TYPES[i];
            root.findViewById(ROW_IDS[i]).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("tag_type", String.valueOf(type));
                jumpActivityWithBundle(MessageDetailActivity.class, bundle);
            });
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(messageChangedReceiver, new IntentFilter(ACTION_MESSAGE_CHANGED));
    }

    @Override
    protected void loadData(boolean isManual) {
        viewModel.loadNoReadInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRefreshEvent(MsgRefreshEvent event) {
        if (viewModel != null) {
            loadData(true);
        }
    }

    @Override
    public void showNoReadMessage(MessageItemResponse response) {
        View root = binding.getRoot();
        int total = 0;
        for (int i = 0; i < TYPES.length; i++) {
            TextView countView = root.findViewById(COUNT_IDS[i]);
            TextView contentView = root.findViewById(CONTENT_IDS[i]);
            MessageItemResult item = find(response, TYPES[i]);
            int count = item == null || IsEmpty.isEmpty(item.getCountNoRead()) ? 0 : Integer.parseInt(item.getCountNoRead());
            total += count;
            countView.setText(String.valueOf(count));
            countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            contentView.setText(item == null || IsEmpty.isEmpty(item.getPiContent()) ? getString(R.string.msg_no_message) : item.getPiContent());
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setUnreadCount(total);
        }
    }

    private static MessageItemResult find(MessageItemResponse response, int type) {
        if (response == null || response.getData() == null) {
            return null;
        }
        for (MessageItemResult item : response.getData()) {
            if (item.getPiType() == type) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(messageChangedReceiver);
        }
        super.onDestroy();
    }
}
