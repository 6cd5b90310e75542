/*
 * Shows a paged list of GPS applications with pull-to-refresh and load-more, and opens the apply
 * and detail screens. The activity asks GpsListsViewModel for a page, and the view model posts
 * each response to gpsListData. The observer registered in loadData then either replaces or
 * extends the shared items list, based on the view model's public page counter, and redraws.
 * GpsListAdapter holds that same list instance, so changes made here appear after
 * notifyDataSetChanged. Page 1 is reloaded on every onStart and whenever insuranceAddData emits,
 * so returning from another screen shows fresh data.
 */
package com.sj56.why.presentation.user.mine.apply.gps;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.card.GpsListResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.databinding.ActivityGpsListBinding;
import com.sj56.why.databinding.ItemGpsBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyActivity;
import com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GpsListsActivity extends BaseVMActivity<GpsListsViewModel, ActivityGpsListBinding> {

    /**
     * Backing list for the adapter, which keeps this same reference; it must be changed in place
     * with clear and addAll, not reassigned, or the rows on screen would stop following it.
     */
    private List<GpsListResponse.DataBean.DataBeanX> items = new ArrayList<>();
    private GpsListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps_list;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        // The view model is built with this activity's lifecycle transformer, which its requests
        // compose with. It must exist before initRecyclerView, whose listeners call it.
        mViewModel = new GpsListsViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("GPS申请");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecyclerView();
        // Tapping the content container starts a new application: type 1 makes GpsApplyActivity
        // open with a blank form and submit without an applyForId.
        mBinding.contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GpsListsActivity.this, GpsApplyActivity.class).putExtra("type", 1));
            }
        });

        // Each new insuranceAddData value triggers a reload from page 1.
        mViewModel.insuranceAddData.observe(this, this::onInsuranceAdded);

    }

    private void initRecyclerView() {
        // Load-more starts enabled; after that, each successful page response turns it on or off
        // according to totalPage.
        mBinding.recyclerView.setRefresh(true);
        mBinding.recyclerView.setLoadMore(true);
        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the view model's page by one before requesting, while refresh
                // resets it to 1 (see loadGpsList).
                mViewModel.loadGpsList(true);
            }

            @Override
            public void onRefresh() {
                mViewModel.loadGpsList(false);
            }
        });
        adapter = new GpsListAdapter(GpsListsActivity.this, items);

        mBinding.recyclerView.setAdapter(adapter);
    }


    private void onInsuranceAdded(InsuranceAddResponse response) {
        mViewModel.loadGpsList(false);
    }

    @Override
    protected void loadData(boolean isSilentLoad) {
        // Single consumer of gpsListData. Every list response arrives here, including the
        // synthetic one the view model posts when the network call fails.
        mViewModel.gpsListData.observe(this, new Observer<GpsListResponse>() {
            @Override
            public void onChanged(GpsListResponse gpsListResponse) {
                if (gpsListResponse.getCode() == 200) {
                    // Ends whichever indicator is running, refresh or load-more; true is passed on
                    // success and false in the failure branch below.
                    mBinding.recyclerView.stopRefreshOrLoad(true);
                    // The empty placeholder versus the list is chosen from this response's own
                    // page alone, not from the accumulated items.
                    if (IsEmpty.isEmpty(gpsListResponse.getData().getData())) {
                        mBinding.listContainer.setVisibility(View.VISIBLE);
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        mBinding.listContainer.setVisibility(View.GONE);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // More pages remain while totalPage exceeds the page just requested: with
                    // totalPage 3, page 2 keeps load-more on and page 3 turns it off.
                    if (gpsListResponse.getData().getTotalPage() > mViewModel.page) {
                        mBinding.recyclerView.setLoadMore(true);
                    } else {
                        mBinding.recyclerView.setLoadMore(false);
                    }
                    // Page 1 replaces the list; this covers the first load, a refresh and the
                    // onStart reload. Any later page is appended after the pages already loaded.
                    if (mViewModel.page == 1) {
                        items.clear();
                        items.addAll(gpsListResponse.getData().getData());
                    } else {
                        items.addAll(gpsListResponse.getData().getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-200 response ends the indicator as failed and toasts the first server
                    // message, or a generic server-error text when the message list is null or
                    // empty.
                    mBinding.recyclerView.stopRefreshOrLoad(false);
                    if (gpsListResponse.getMessage() != null && gpsListResponse.getMessage().size() > 0) {
                        ToastUtil.show(gpsListResponse.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading page 1 on each start serves as the initial load and also refreshes the list
        // after returning from the apply or detail screen.
        mViewModel.loadGpsList(false);
    }

    /**
     * Adapter over the activity's items list. Each row shows the application's fields and picks
     * its status badge and action views from the numeric status.
     */
    class GpsListAdapter extends RecyclerView.Adapter<GpsListAdapter.ItemViewHolder> {

        private List<GpsListResponse.DataBean.DataBeanX> items;
        private Context context;

        public GpsListAdapter(Context context, List<GpsListResponse.DataBean.DataBeanX> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemGpsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gps, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
            GpsListResponse.DataBean.DataBeanX dataBean = items.get(position);
            holder.binding.vehicleText.setText("申请车辆：" + dataBean.getVehicleNumber());
            holder.binding.transactTypeText.setText("办理项目：" + dataBean.getTransactType());
            holder.binding.equipmentTypeText.setText("设备类型：" + dataBean.getEquipmentType());
            holder.binding.rejectDateText.setText("驳回时间：" + dataBean.getRejectDate());
            holder.binding.rejectReasonText.setText("驳回原因：" + dataBean.getRejectReason());
            // The server's status name is shown by default; status 1 below overrides it with a
            // draft label.
            holder.binding.statusText.setText(dataBean.getStatusName());
            // Status codes map to badges: 1 is a draft with no badge, 2 in review, 6 passed, 4
            // rejected and 7 finished, while 8 and any other value show no badge. Only status 4
            // shows the two action views. Each branch sets every visibility explicitly because
            // holders are recycled and would otherwise keep the previous row's state.
            if (items.get(position).getStatus() == 1) {
                holder.binding.firstActionView.setVisibility(View.GONE);
                holder.binding.secondActionView.setVisibility(View.GONE);
                holder.binding.statusText.setText("草稿箱");
                holder.binding.statusImage.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 2) {
                holder.binding.firstActionView.setVisibility(View.GONE);
                holder.binding.secondActionView.setVisibility(View.GONE);
                holder.binding.statusImage.setImageResource(R.drawable.ic_review);
                holder.binding.statusImage.setVisibility(View.VISIBLE);
            } else if (items.get(position).getStatus() == 6) {
                holder.binding.firstActionView.setVisibility(View.GONE);
                holder.binding.secondActionView.setVisibility(View.GONE);
                holder.binding.statusImage.setImageResource(R.drawable.ic_pass);
                holder.binding.statusImage.setVisibility(View.VISIBLE);
            } else if (items.get(position).getStatus() == 4) {
                holder.binding.firstActionView.setVisibility(View.VISIBLE);
                holder.binding.secondActionView.setVisibility(View.VISIBLE);
                holder.binding.statusImage.setImageResource(R.drawable.ic_reject);
                holder.binding.statusImage.setVisibility(View.VISIBLE);
            } else if (items.get(position).getStatus() == 7) {
                holder.binding.firstActionView.setVisibility(View.GONE);
                holder.binding.secondActionView.setVisibility(View.GONE);
                holder.binding.statusImage.setImageResource(R.mipmap.ic_finished);
                holder.binding.statusImage.setVisibility(View.VISIBLE);
            } else if (items.get(position).getStatus() == 8) {
                holder.binding.firstActionView.setVisibility(View.GONE);
                holder.binding.secondActionView.setVisibility(View.GONE);
                holder.binding.statusImage.setVisibility(View.GONE);
            } else {
                holder.binding.firstActionView.setVisibility(View.GONE);
                holder.binding.secondActionView.setVisibility(View.GONE);
                holder.binding.statusImage.setVisibility(View.GONE);
            }

            holder.binding.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is passed as a string, concatenated with an empty string, so the
                    // detail screen must read it with getStringExtra.
                    context.startActivity(new Intent(context, GpsDetailActivity.class).putExtra("applyForId", items.get(position).getApplyForId() + ""));
                }
            });

            holder.binding.reapplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reapply reuses the apply screen in mode 2, which loads this application's
                    // detail into the form and sends the same applyForId on submit.
                    context.startActivity(new Intent(context, GpsApplyActivity.class)
                            .putExtra("type", 2)
                            .putExtra("applyForId", items.get(position).getApplyForId() + ""));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return items != null ? items.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemGpsBinding binding;

            public ItemViewHolder(ItemGpsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
