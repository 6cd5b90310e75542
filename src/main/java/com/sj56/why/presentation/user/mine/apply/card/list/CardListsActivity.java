/*
 * Lists the user's card applications with pull-to-refresh and load-more. The view model pages
 * through the server, and the observer set in loadData keeps the shared cards list in step. Page 1
 * replaces the list, later pages append to it, and then the adapter is told to redraw. The adapter
 * holds the same list object, so it sees those changes without being handed a new list. Each row
 * opens the detail screen by its eoId, and rows with status 4 also offer a reapply action that
 * reopens the form with the original item.
 */
package com.sj56.why.presentation.user.mine.apply.card.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.commsdk.R;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.databinding.ActivityCardListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyActivity;
import com.sj56.why.presentation.user.mine.apply.card.detail.CardDetailActivity;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CardListsActivity extends BaseVMActivity<CardListViewModel, ActivityCardListBinding> {

    private CardListAdapter adapter;
    /**
     * Shared by reference with the adapter, and changed only by the observer in loadData.
     */
    private List<CardListResponse.DataBeanX.DataBean> cards = new ArrayList<>();

    @Override
    protected void loadData(boolean showLoading) {
        mViewModel.getListLiveData().observe(this, new Observer<CardListResponse>() {
            @Override
            public void onChanged(CardListResponse response) {
                // On a reply with a code other than 200 the message is shown and the refresh or
                // load indicator stops as failed; the current rows stay.
                if (response.getCode() != 200) {
                    if (response.getMessage() != null && response.getMessage().size() > 0)
                        ToastUtil.show(response.getMessage().get(0));
                    else
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    mBinding.recyclerView.stopRefreshOrLoad(false);
                    return;
                }
                mBinding.recyclerView.stopRefreshOrLoad(true);
                // The empty view is decided by this reply alone.
                if (IsEmpty.isEmpty(response.getData().getData())) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                // Load more stays on while pages remain: with totalPage 3 it is enabled on pages 1
                // and 2 and turned off on page 3.
                if (response.getData().getTotalPage() > mViewModel.page) {
                    mBinding.recyclerView.setLoadMore(true);
                } else {
                    mBinding.recyclerView.setLoadMore(false);
                }
                // page already points at the page just loaded, so 1 means a refresh that replaces
                // the rows.
                if (mViewModel.page == 1) {
                    cards.clear();
                    cards.addAll(response.getData().getData());
                } else {
                    cards.addAll(response.getData().getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        mViewModel = new CardListViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("油卡");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardListsActivity.this.finish();
            }
        });

        setupRecyclerView();
        mBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Reloads from page 1 every time the screen becomes visible, including when the user
        // returns from the apply or detail screens.
        mViewModel.loadList(false);

    }

    private void setupRecyclerView() {
        // Refresh starts over from page 1, and load more asks the view model for the next page.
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
        adapter = new CardListAdapter(this, cards);

        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    /**
     * Renders each application row from the shared list, where status decides the label, colour,
     * reject section and reapply action.
     */
    static class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

        private Context context;
        private List<CardListResponse.DataBeanX.DataBean> cards;

        public CardListAdapter(Context context, List<CardListResponse.DataBeanX.DataBean> cards) {
            this.context = context;
            this.cards = cards;
        }

        @Override
        @NonNull
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.ad_list_card, parent, false);
            return new CardViewHolder(view);
        }

        private void openReapply(int i, View v) {
            // Sends the whole row item under "key" together with type 2.
            context.startActivity(new Intent(context, CardApplyActivity.class).putExtra("key", cards.get(i)).putExtra("type", 2));
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
            final int i = position;
            CardListResponse.DataBeanX.DataBean bean = cards.get(position);
            // Any type other than 226 is shown as an oil card.
            if (cards.get(position).getType() == 226) {
                holder.typeText.setText("电卡充值");
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_electronic_card));
            } else {
                holder.typeText.setText("油卡充值");
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_oil_card));
            }
            long applyTime = DateUtil.toMillis(bean.getApplyTime());
            holder.applyTimeText.setText(DateUtil.formatTime(applyTime));
            // Uses the same two-decimal format as the detail screen, so 8 becomes "8.00".
            DecimalFormat df = new DecimalFormat("0.00");
            String money = df.format(bean.getPrice());
            holder.amountText.setText("申请额度：" + money);
            holder.dateText.setText("购买日期：" + bean.getUpdateTime());
            // Rows are recycled, so the date row, reject section and reapply listener are reset
            // before the status checks adjust them.
            holder.dateText.setVisibility(View.VISIBLE);
            holder.rejectLayout.setVisibility(View.GONE);
            holder.reapplyText.setOnClickListener(null);
            holder.vehicleText.setText("申请车辆：" + bean.getVehicleNumber());
            holder.statusText.setText(bean.getStatusName());
            // These are separate ifs, but status holds one value, so at most one branch runs; any
            // other status keeps the reset values.
            if (bean.getStatus() == 1) {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.rejectLayout.setVisibility(View.GONE);
            }
            if (bean.getStatus() == 2) {
                holder.rejectLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.dateText.setVisibility(View.GONE);
            }
            if (bean.getStatus() == 6) {
                holder.rejectLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_24C99A));
            }
            // Only status 4 shows the reject reason, relabels the date row with the reject date
            // and enables reapply.
            if (bean.getStatus() == 4) {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_FF3D3D));
                holder.rejectLayout.setVisibility(View.VISIBLE);
                holder.reasonText.setText("驳回原因：" + bean.getReason());
                long time = DateUtil.toMillis(bean.getUpdateTime());
                holder.dateText.setText("驳回日期：" + DateUtil.formatTime(time));
                holder.reapplyText.setOnClickListener(v -> openReapply(i, v));
            }
            // Status 5 replaces the server label with a fixed approved text.
            if (bean.getStatus() == 5) {
                holder.statusText.setText("审核通过");
                holder.rejectLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_FF3D3D));
            }
            if (bean.getStatus() == 9){
                holder.rejectLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_FF7C09));
            }
            holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with this row's eoId, the extra that
                    // CardDetailActivity reads.
                    context.startActivity(new Intent(context, CardDetailActivity.class).putExtra("eoId", cards.get(position).getEoId()));
                }
            });

        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return cards != null ? cards.size() : 0;
        }


        /**
         * Looks up the row's views once when the holder is created, so binding only has to set
         * values.
         */
        static class CardViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView typeText;
            TextView applyTimeText;
            TextView vehicleText;
            TextView amountText;
            TextView dateText;
            TextView statusText;
            LinearLayout rejectLayout;
            TextView reasonText;
            TextView reapplyText;
            LinearLayout detailLayout;

            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_type);
                typeText = itemView.findViewById(R.id.type);
                applyTimeText = itemView.findViewById(R.id.time);
                vehicleText = itemView.findViewById(R.id.vehicle);
                amountText = itemView.findViewById(R.id.amount);
                dateText = itemView.findViewById(R.id.date);
                statusText = itemView.findViewById(R.id.status);
                rejectLayout = itemView.findViewById(R.id.reject);
                reasonText = itemView.findViewById(R.id.reason);
                reapplyText = itemView.findViewById(R.id.reapply);
                detailLayout = itemView.findViewById(R.id.detail);
            }
        }
    }

}
