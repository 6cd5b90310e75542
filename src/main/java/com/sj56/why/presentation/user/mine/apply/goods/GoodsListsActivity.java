/*
 * Shows the user's goods applications as a pull-to-refresh, load-more list backed by
 * GoodsListViewModel. Swipe gestures and onStart call loadList, and the one observer registered in
 * loadData turns each published response into list state: it stops the indicator, toggles the
 * empty view, enables load-more while pages remain, and replaces or appends rows depending on the
 * view model's page counter. The items list is shared by reference with the adapter, so rows
 * change only by mutating that list and then notifying the adapter. Each row can reopen the apply
 * screen as a resubmission or open the detail screen.
 */
package com.sj56.why.presentation.user.mine.apply.goods;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.card.GoodsListResponse;
import com.sj56.why.databinding.ActivityGoodsListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyActivity;
import com.sj56.why.presentation.user.mine.apply.goods.detail.GoodsDetailActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsListsActivity extends BaseVMActivity<GoodsListViewModel, ActivityGoodsListBinding> {

    /**
     * Handed to the adapter as the same object, so clearing or appending here is what the adapter
     * shows after notifyDataSetChanged.
     */
    private List<GoodsListResponse.DataBean.DataBeanX> items = new ArrayList<>();
    private GoodsListsActivity.GoodsListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    private void setupRecyclerView() {
        // Both gestures start enabled; load-more is switched on or off later from each response's
        // total page count.
        mBinding.recyclerView.setRefresh(true);
        mBinding.recyclerView.setLoadMore(true);

        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadList(false);
            }

            @Override
            public void onLoadMore() {
                mViewModel.loadList(true);
            }
        });
        adapter = new GoodsListsActivity.GoodsListAdapter(this, items);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        mViewModel = new GoodsListViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("物资领用");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupRecyclerView();

        mBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.openApplyPage();
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 each time the screen becomes visible again, for example on returning from
        // the apply or detail screen, so the list reflects any application submitted there.
        mViewModel.loadList(false);
    }

    @Override
    protected void loadData(boolean isFirstLoad) {
        mViewModel.getGoodsList().observe(this, new Observer<GoodsListResponse>() {
            @Override
            public void onChanged(GoodsListResponse response) {
                // Any non-200 code, including the placeholder the view model posts on a network
                // failure, shows the first server message or a generic server-error toast and
                // leaves the rows untouched.
                if (response.getCode() != 200) {
                    if (response.getMessage() != null && response.getMessage().size()>0) {
                        ToastUtil.show(response.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                    mBinding.recyclerView.stopRefreshOrLoad(false);
                    return;
                }
                mBinding.recyclerView.stopRefreshOrLoad(true);
                // Emptiness is judged from the page just received, not from the rows already
                // accumulated in items.
                if(IsEmpty.isEmpty(response.getData().getData())){
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                }else{
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                // page already equals the page this response answers, so with a totalPage of 3
                // load-more stays on after page 2 and turns off after page 3.
                if(response.getData().getTotalPage() > mViewModel.page){
                    mBinding.recyclerView.setLoadMore(true);
                }else{
                    mBinding.recyclerView.setLoadMore(false);
                }
                // Page 1 comes from a refresh or onStart and replaces every row; later pages are
                // appended in the order they arrive.
                if(mViewModel.page == 1){
                    items.clear();
                    items.addAll(response.getData().getData());
                }else{
                    items.addAll(response.getData().getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds each application row to its texts, a status icon and the reject, receive or recovery
     * sections, and wires the reapply and detail clicks. It reads the list passed in at
     * construction, so it sees every later change the activity makes to that list.
     */
    static class GoodsListAdapter extends RecyclerView.Adapter<GoodsListsActivity.GoodsListAdapter.GoodsViewHolder> {

        private Context context;
        private List<GoodsListResponse.DataBean.DataBeanX> items;

        public GoodsListAdapter(Context context, List<GoodsListResponse.DataBean.DataBeanX> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
            return new GoodsViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
            GoodsListResponse.DataBean.DataBeanX item = items.get(position);
            holder.materialNameText.setText("物资名称："+item.getMaterialName());
            holder.createTimeText.setText(item.getCreateTime());
            holder.driverNameText.setText("司机姓名："+item.getDriverName());
            holder.applyNumText.setText("申请数量："+item.getApplyNum());
            // The server's status name is shown by default; status 1 replaces it with a fixed
            // in-review label.
            holder.statusText.setText(item.getStatusName());
            // Statuses 1 and 2 share the review icon; a status other than 1, 2, 4, 6, 107 or 108
            // sets no image here.
            if(item.getStatus() == 1){
                holder.statusImage.setImageResource(R.drawable.ic_review);
                holder.statusText.setText("审核中");
            }else if(item.getStatus() == 2){
                holder.statusImage.setImageResource(R.drawable.ic_review);
            }else if(item.getStatus() == 6){
                holder.statusImage.setImageResource(R.drawable.ic_pass);
            }else if(item.getStatus() == 4){
                holder.statusImage.setImageResource(R.drawable.ic_reject);
            }else if(item.getStatus() == 107){
                holder.statusImage.setImageResource(R.mipmap.ic_goods_received);
            }else if(item.getStatus() == 108){
                holder.statusImage.setImageResource(R.mipmap.ic_goods_recovered);
            }
            // Each optional section is hidden again in its else branch because holders are
            // recycled between rows of different status: 107 shows the receive time, 108 the
            // recovery time and 4 both reject sections.
            if(item.getStatus() == 107){
                holder.receiveLayout.setVisibility(View.VISIBLE);
                holder.receiveTimeText.setText("领用时间："+item.getReceiveTime());
            }else{
                holder.receiveLayout.setVisibility(View.GONE);
            }
            if(item.getStatus() == 108){
                holder.recoveryLayout.setVisibility(View.VISIBLE);
                holder.recoveryTimeText.setText("回收时间："+item.getRecoveryTime());
            }else{
                holder.recoveryLayout.setVisibility(View.GONE);
            }
            if(item.getStatus() == 4){
                holder.rejectLayout.setVisibility(View.VISIBLE);
                holder.rejectInfoLayout.setVisibility(View.VISIBLE);
                holder.rejectTimeText.setText("驳回时间："+item.getRejectTime());
                holder.rejectReasonText.setText("驳回原因："+item.getRejectionReason());
            }else{
                holder.rejectLayout.setVisibility(View.GONE);
                holder.rejectInfoLayout.setVisibility(View.GONE);
            }
            // Reapplying opens the apply screen in mode 2 with the apply number and the whole row
            // under the data key, which the apply screen reads back as a Serializable extra.
            holder.reapplyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodsApplyActivity.class)
                            .putExtra("type",2).putExtra("applyNumber",item.getApplyNumber()).putExtra("data",item));
                }
            });

            holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the row by the position captured when this holder was bound and
                    // passes only its apply number to the detail screen.
                    context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("applyNumber",items.get(position).getApplyNumber()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty instead of failing.
            if (items != null) {
                return items.size();
            } else {
                return 0;
            }
        }

        /**
         * Caches the row's child views once per created holder, so rebinding a recycled holder
         * needs no further findViewById lookups.
         */
        static class GoodsViewHolder extends RecyclerView.ViewHolder {

            TextView materialNameText;
            TextView createTimeText;
            TextView driverNameText;
            TextView applyNumText;
            TextView rejectTimeText;
            TextView hintText;
            LinearLayout rejectInfoLayout;
            TextView rejectReasonText;
            TextView reapplyText;
            TextView statusText;
            TextView receiveTimeText;
            TextView recoveryTimeText;
            ConstraintLayout detailLayout;
            LinearLayout receiveLayout;
            LinearLayout recoveryLayout;
            LinearLayout rejectLayout;
            ImageView statusImage;

            public GoodsViewHolder(@NonNull View itemView) {
                super(itemView);

                materialNameText = itemView.findViewById(R.id.material_name_text);
                createTimeText = itemView.findViewById(R.id.create_time_text);
                driverNameText = itemView.findViewById(R.id.driver_name_text);
                applyNumText = itemView.findViewById(R.id.apply_num_text);
                rejectTimeText = itemView.findViewById(R.id.reject_time_text);
                hintText = itemView.findViewById(R.id.hint_text);
                rejectInfoLayout = itemView.findViewById(R.id.reject_info_layout);
                rejectReasonText = itemView.findViewById(R.id.reject_reason_text);
                reapplyText = itemView.findViewById(R.id.reapply_text);
                statusText = itemView.findViewById(R.id.status_text);
                receiveTimeText = itemView.findViewById(R.id.receive_time_text);
                recoveryTimeText = itemView.findViewById(R.id.recovery_time_text);
                detailLayout = itemView.findViewById(R.id.detail_layout);
                receiveLayout = itemView.findViewById(R.id.receive_layout);
                recoveryLayout = itemView.findViewById(R.id.recovery_layout);
                rejectLayout = itemView.findViewById(R.id.reject_layout);
                statusImage = itemView.findViewById(R.id.status_image);
            }
        }
    }
}
