/*
 * Lists the user's complaints with pull-to-refresh and load-more. Every onStart and every refresh
 * ask ComplaintListViewModel for page 1, load-more asks for the next page, and the observer
 * registered in loadData turns each page into rows, or shows the message of a refused or failed
 * request. The adapter shares the complaints list, so page 1 replaces its contents and later pages
 * append, followed by one notifyDataSetChanged.
 * Tapping a row opens ComplaintDetailActivity with that row's id, and tapping contentLayout opens
 * ComplaintActivity.
 */
package com.sj56.why.presentation.complaint.list;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse1;
import com.sj56.why.databinding.ActivityComplaintListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.complaint.ComplaintActivity;
import com.sj56.why.presentation.complaint.detail.ComplaintDetailActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉列表
 */
public class ComplaintListsActivity extends BaseVMActivity<ComplaintListViewModel, ActivityComplaintListBinding> {


    private ComplaintListAdapter adapter;
    /**
     * Shared by reference with the adapter. It is cleared and refilled in place and never
     * reassigned.
     */
    private List<LeaveListResponse1.DataBeanX.DataBean> complaints = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    protected void loadData(boolean isLoadMore) {

        // The observer is tied to this activity's lifecycle, so LiveData delivers responses only
        // while the activity is started.
        mViewModel.getListLiveData().observe(this, new Observer<LeaveListResponse1>() {
            @Override
            public void onChanged(LeaveListResponse1 leaveListResponse1) {
                Log.e("aaaaaaaaaaa---***---", new Gson().toJson(leaveListResponse1));
                if (leaveListResponse1.getCode() != 200) {
                    if (leaveListResponse1.getMsg() != null && leaveListResponse1.getMsg().size() > 0) {
                        ToastUtil.show(leaveListResponse1.getMsg().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                    mBinding.recyclerView.stopRefreshOrLoad(false);
                    return;
                }

                // Ends the refresh or load-more indicator before the rows are touched.
                mBinding.recyclerView.stopRefreshOrLoad(true);
                // A response whose page list is empty shows headerLayout in place of the list.
                if (IsEmpty.isEmpty(leaveListResponse1.getData().getData())) {
                    mBinding.headerLayout.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.headerLayout.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }

                // Load-more stays enabled while pages remain. With totalPage 3, it is enabled
                // after page 2 arrives and disabled after page 3.
                if (leaveListResponse1.getData().getTotalPage() > mViewModel.pageNum) {
                    mBinding.recyclerView.setLoadMore(true);
                } else {
                    mBinding.recyclerView.setLoadMore(false);
                }
                // pageNum 1 means a refresh, so the old rows are dropped before the new page is
                // added.
                if (mViewModel.pageNum == 1) {
                    complaints.clear();
                    complaints.addAll(leaveListResponse1.getData().getData());
                } else {
                    complaints.addAll(leaveListResponse1.getData().getData());

                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initView() {
        mViewModel = new ComplaintListViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);

        mBinding.titleBar.titleText.setText("投诉");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupRecyclerView();

        mBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ComplaintListsActivity.this, ComplaintActivity.class));

            }
        });
        dismissFloat();
        dismissFloat();
    }

    @Override
    protected void initEventHandler() {

    }

    private void setupRecyclerView() {
        // Pull-down refresh and pull-up load-more both start enabled, and the observer later
        // switches load-more on or off.
        mBinding.recyclerView.setRefresh(true);//设置是否可以下拉刷新
        mBinding.recyclerView.setLoadMore(true);//设置是否可以上拉刷新
        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadPage(false);
            }

            @Override
            public void onLoadMore() {
                mViewModel.loadPage(true);
            }
        });
        // The adapter gets the activity as its context, both for inflating rows and for starting
        // the detail screen.
        adapter = new ComplaintListAdapter(this, complaints);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading page 1 in onStart refreshes the list each time the screen comes back, for
        // example after ComplaintActivity closes.
        mViewModel.loadPage(false);

    }

    /**
     * Row adapter. Each row shows the id, subject, creation time, opinion and a status label, and
     * opens the detail screen when tapped.
     */
    static class ComplaintListAdapter extends RecyclerView.Adapter<ComplaintListAdapter.ComplaintViewHolder> {
        private Context context;
        private List<LeaveListResponse1.DataBeanX.DataBean> items;

        public ComplaintListAdapter(Context context, List<LeaveListResponse1.DataBeanX.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ComplaintViewHolder holder, int position) {
            LeaveListResponse1.DataBeanX.DataBean bean = items.get(position);

            Log.e("aaa---***1", "" + bean.getComplainContent());

            // The prefixes label the complaint number, the complaint subject and the complaint
            // time.
            holder.idView.setText("投诉单号：" + bean.getId());
            holder.subjectView.setText("投诉对象：" + bean.getComplainSubject());
            holder.createTimeView.setText("投诉时间：" + bean.getCreateTime());
            holder.opinionView.setText(bean.getOpinion());

            // 投诉状态：19-已提交，20-已受理，21-已处理

            if (bean.getStatus() == 19) {
                holder.statusView.setText("已提交");
            } else if (bean.getStatus() == 20) {
                holder.statusView.setText("已受理");
            } else if (bean.getStatus() == 21) {
                holder.statusView.setText("已处理");
            }


            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The "id" extra is what ComplaintDetailActivity reads to request the detail.
                    context.startActivity(new Intent(context, ComplaintDetailActivity.class).putExtra("id", bean.getId()));

                }
            });

        }

        @NonNull
        @Override
        public ComplaintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_complaint_order, parent, false);
            return new ComplaintViewHolder(view);

        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return -1;
        }

        static class ComplaintViewHolder extends RecyclerView.ViewHolder {

            LinearLayout itemLayout;
            TextView createTimeView;
            TextView idView;
            TextView subjectView;
            TextView opinionView;
            TextView statusView;

            public ComplaintViewHolder(@NonNull View itemView) {
                super(itemView);
                createTimeView = itemView.findViewById(R.id.tv_create_time);
                idView = itemView.findViewById(R.id.tv_orderId);

                // In item_complaint_order, the subject goes to tv4 and the opinion goes to tv2.
                subjectView = itemView.findViewById(R.id.tv4);

                opinionView = itemView.findViewById(R.id.tv2);
                statusView = itemView.findViewById(R.id.tv_status);
                itemLayout = itemView.findViewById(R.id.layout_item);
            }
        }
    }
}
