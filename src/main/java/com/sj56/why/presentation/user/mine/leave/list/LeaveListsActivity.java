/*
 * Lists the user's leave applications in a RecyclerView with pull-to-refresh and load-more, and
 * routes each row's buttons to LeaveListViewModel. The items list is shared by reference with the
 * adapter, so the page observer changes it in place and then notifies the adapter. The first page
 * is requested on every onStart, so coming back from the edit or detail screen reloads it. A
 * delete result shows a toast and also reloads the first page. The observer reads the view model's
 * page to choose between replacing and appending rows.
 */
package com.sj56.why.presentation.user.mine.leave.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.commsdk.R;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.databinding.ActivityLeaveListBinding;
import com.sj56.why.databinding.ItemLeaveBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *description 请假列表界面
 */
public class LeaveListsActivity extends BaseVMActivity<LeaveListViewModel, ActivityLeaveListBinding> {
    /**
     * Created in setupRecyclerView and notified by the page observer after each result.
     */
    private LeaveAdapter adapter;
    /**
     * The same list instance the adapter reads from; it is changed in place and never reassigned.
     */
    private List<LeaveListResponse.DataBeanX.DataBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_list;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page 1 every time the screen becomes visible.
        mViewModel.loadList(false);
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // Both gestures start enabled; the page observer turns load-more off once no pages remain.
        mBinding.recyclerView.setRefresh(true);
        mBinding.recyclerView.setLoadMore(true);
        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onLoadMore() {
                mViewModel.loadList(true);
            }

            @Override
            public void onRefresh() {
                mViewModel.loadList(false);
            }
        });
        adapter = new LeaveAdapter(this, items);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // The view model is built here with this activity as the context it uses to start other
        // screens.
        mViewModel = new LeaveListViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("请假申请");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupRecyclerView();

        mViewModel.commitResult.observe(this, new Observer<CommitResponse>() {
            @Override
            public void onChanged(CommitResponse commitResponse) {
                // Any commitResult value is treated as success, since within these files only the
                // delete success callback posts to it.
                ToastUtil.show("删除成功");
                mViewModel.loadList(false);
            }
        });

    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Observing here creates the lazily made leaveList that loadList's success callback writes
        // into.
        mViewModel.getLeaveList().observe(this, new Observer<LeaveListResponse>() {
            @Override
            public void onChanged(LeaveListResponse leaveListResponse) {
                // Ends the refresh or load-more spinner for every result, empty or not.
                mBinding.recyclerView.stopRefreshOrLoad(true);
                // An empty result swaps the list for contentLayout; a non-empty one shows the list
                // again.
                if (IsEmpty.isEmpty(leaveListResponse.getData().getData())) {
                    mBinding.contentLayout.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.contentLayout.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }

                // More pages remain only while totalPage exceeds the current page: with totalPage
                // 3, page 3 turns load-more off and page 2 keeps it on.
                if (leaveListResponse.getData().getTotalPage() > mViewModel.page) {
                    mBinding.recyclerView.setLoadMore(true);
                } else {
                    mBinding.recyclerView.setLoadMore(false);
                }
                // Page 1 replaces all rows; later pages append to them.
                if (mViewModel.page == 1) {
                    items.clear();
                    items.addAll(leaveListResponse.getData().getData());
                } else {
                    items.addAll(leaveListResponse.getData().getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    /**
     * Binds leave rows from the activity's shared list and sends edit, delete and detail taps back
     * to the enclosing activity's view model.
     */
    class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveViewHolder> {
        private List<LeaveListResponse.DataBeanX.DataBean> items;
        private Context context;

        public LeaveAdapter(Context context, List<LeaveListResponse.DataBeanX.DataBean> items) {
            this.context = context;
            this.items = items;
        }


        @Override
        @NonNull
        public LeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLeaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_leave, parent, false);
            return new LeaveViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LeaveViewHolder holder, int position) {
            holder.binding.setItem(items.get(position));
            holder.binding.executePendingBindings();
            // The avatar loads with ic_driver as both placeholder and error image, caching with
            // DiskCacheStrategy.ALL; the casts keep the raw RequestBuilder chain compiling.
            LeaveListResponse.DataBeanX.DataBean dataBeanBasics = items.get(position);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(dataBeanBasics.getFaceImageUrl())
                    .placeholder(R.drawable.ic_driver))
                    .error(R.drawable.ic_driver))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.binding.avatarImage);
            // Status sets rejectLayout visibility and text color: 4 shows rejectLayout in one
            // color, 2 hides it with another, and 6 and 5 hide it and share a third; any other
            // status keeps whatever the recycled view last had.
            if (items.get(position).getStatus() == 6) {
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
            } else if (items.get(position).getStatus() == 4) {
                holder.binding.rejectLayout.setVisibility(View.VISIBLE);
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_FF3D3D));
            } else if (items.get(position).getStatus() == 2) {
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_24C99A));
            } else if (items.get(position).getStatus() == 5) {
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
            }

            // Each button acts on the item at the position this row was bound with.
            holder.binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().mViewModel.editLeave(items.get(position));
                }
            });
            holder.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().mViewModel.deleteLeave2(items.get(position).getApplyId());
                }
            });
            holder.binding.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().mViewModel.openDetail(items.get(position).getApplyId());
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        class LeaveViewHolder extends RecyclerView.ViewHolder {
            ItemLeaveBinding binding;

            public LeaveViewHolder(ItemLeaveBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        private LeaveListsActivity getOuter() {
            return LeaveListsActivity.this;
        }
    }
}
