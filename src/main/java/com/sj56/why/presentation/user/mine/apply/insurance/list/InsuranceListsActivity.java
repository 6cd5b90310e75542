/*
 * Shows a paged list of accident-insurance applications split across three tabs, with the view
 * model fetching pages and the activity rendering them. Tab clicks, pull-to-refresh, load-more,
 * onStart and a finished delete each call loadList with the current listType. The view model posts
 * each response to listResult, whose observer merges it into dataList. dataList is the same list
 * object the adapter holds, so notifyDataSetChanged alone redraws the rows. Row buttons open the
 * apply, detail or policy screens, or confirm a delete that triggers a page-1 reload.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.commsdk.R;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.databinding.ActivityInsuranceListBinding;
import com.sj56.why.databinding.ItemInsuranceListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.apply.InsurancePolicyApplyActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsuranceListsActivity extends BaseVMActivity<InsuranceListsViewModel, ActivityInsuranceListBinding> {
    private InsuranceListAdapter adapter;
    /**
     * Backing list shared by reference with the adapter; a page 1 response replaces its contents
     * and later pages append to it.
     */
    private List<InsuranceListResponse.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Current tab, 1, 2 or 3, set by the tab buttons and sent as the request type; the adapter
     * also reads it to decide whether the surrender button shows, which it does only on tab 2.
     */
    private int listType = 1;

    @Override
    protected int getLayoutId() {
        //设置布局id
        return R.layout.activity_insurance_list;
    }

    @Override
    protected void initView() {
        //实例化viewModel，并绑定
        mViewModel = new InsuranceListsViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);

        //标题栏
        mBinding.titleBar.titleTv.setText("意外伤害保险申请");
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        mBinding.titleBar.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Creates the adapter, which the list observer dereferences on every successful response,
        // so it has to exist before any response arrives.
        initRecyclerView();

        mBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The apply screen gets type 1 for a new application; rows in status 4 reopen it
                // with type 2 plus that row's data.
                startActivity(new Intent(InsuranceListsActivity.this, InsuranceApplyActivity.class)
                        .putExtra("type", 1));
            }
        });

        // A completed delete reloads the current tab from page 1; the content of the delete
        // response is not inspected.
        mViewModel.deleteResult.observe(this, this::reloadList);

        mBinding.tabUnderwayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab resets to page 1 through loadList(false, ...), moves the indicator, and
                // shows the apply button only on tab 1.
                listType = 1;
                mViewModel.loadList(false, listType);
                mBinding.tabUnderwayIndicator.setVisibility(View.VISIBLE);
                mBinding.tabInsuredIndicator.setVisibility(View.GONE);
                mBinding.tabSurrenderedIndicator.setVisibility(View.GONE);
                mBinding.applyButton.setVisibility(View.VISIBLE);
            }
        });
        mBinding.tabInsuredButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 2;
                mViewModel.loadList(false, listType);
                mBinding.tabUnderwayIndicator.setVisibility(View.GONE);
                mBinding.tabInsuredIndicator.setVisibility(View.VISIBLE);
                mBinding.tabSurrenderedIndicator.setVisibility(View.GONE);
                mBinding.applyButton.setVisibility(View.GONE);
            }
        });
        mBinding.tabSurrenderedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 3;
                mViewModel.loadList(false, listType);
                mBinding.tabUnderwayIndicator.setVisibility(View.GONE);
                mBinding.tabInsuredIndicator.setVisibility(View.GONE);
                mBinding.tabSurrenderedIndicator.setVisibility(View.VISIBLE);
                mBinding.applyButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean refresh) {
        //观察列表数据
        mViewModel.listResult.observe(this, new Observer<InsuranceListResponse>() {
            @Override
            public void onChanged(InsuranceListResponse response) {
                // Any code other than 200 is an error: stopRefreshOrLoad(false) ends the spinner,
                // then the first server message is shown, or a fixed fallback when the message
                // list is null or empty. dataList is left untouched, so rows from the previous
                // load stay visible.
                if (response.getCode() != 200) {
                    mBinding.recyclerView.stopRefreshOrLoad(false);
                    if (response.getMessage() != null && response.getMessage().size() > 0) {
                        ToastUtil.show(response.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                } else {
                    mBinding.recyclerView.stopRefreshOrLoad(true);
                    // When IsEmpty reports the page's data empty, the empty view replaces the
                    // list.
                    if (IsEmpty.isEmpty(response.getData().getData())) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        mBinding.emptyView.setVisibility(View.GONE);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // More pages exist while totalPage exceeds the page just requested: with
                    // totalPage 3, page 2 keeps load-more on while page 3 turns it off.
                    boolean hasMore = response.getData().getTotalPage() > mViewModel.page;//是否还有更多数据
                    if (hasMore) {
                        mBinding.recyclerView.setLoadMore(true);
                    } else {
                        mBinding.recyclerView.setLoadMore(false);
                    }

                    // Page 1, reached by refresh, a tab switch, onStart or the post-delete reload,
                    // replaces the list; any later page appends, so with pageSize 5 the third page
                    // fills positions 10 to 14.
                    if (mViewModel.page == 1) {
                        dataList.clear();
                        dataList.addAll(response.getData().getData());
                    } else {
                        dataList.addAll(response.getData().getData());
                    }
                    adapter.notifyDataSetChanged();


                }
            }
        });
    }

    /**
     * 设置列表
     */
    private void initRecyclerView() {
        // Both pull-to-refresh and load-more start enabled; the list observer later switches
        // load-more off once no page remains.
        mBinding.recyclerView.setRefresh(true);
        mBinding.recyclerView.setLoadMore(true);

        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, while load-more asks the view model to advance the
                // page by one.
                mViewModel.loadList(false, listType);
            }

            @Override
            public void onLoadMore() {
                mViewModel.loadList(true, listType);
            }
        });
        adapter = new InsuranceListAdapter(this, dataList);
        mBinding.recyclerView.setAdapter(adapter);
    }


    /**
     * Renders each record according to its status: each listed status sets the status colour and
     * which of the reject, insured and surrendered sections are visible, and statuses 4, 117, 118
     * and 119 also fill in their section's texts.
     */
    class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.InsuranceViewHolder> {
        private Context context;
        private List<InsuranceListResponse.DataBeanX.DataBean> items;

        /**
         * Keeps the caller's list reference rather than a copy, which is why the activity's
         * changes to dataList reach this adapter.
         */
        public InsuranceListAdapter(Context context, List<InsuranceListResponse.DataBeanX.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        @NonNull
        public InsuranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToParent false because RecyclerView adds the row view to itself.
            ItemInsuranceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_insurance_list, parent, false);
            return new InsuranceViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull InsuranceViewHolder holder, int position) {
            holder.binding.userNameText.setText(items.get(position).getUserName());
            holder.binding.createTimeText.setText(items.get(position).getCreateTime());
            holder.binding.statusText.setText(items.get(position).getStatusName());

            // Statuses 1 and 2 get identical styling.
            if (items.get(position).getStatus() == 1) {
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.GONE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 2) {
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.GONE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 6) {
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_24C99A));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.GONE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 4) {
                // Status 4 is the only case that shows the reject section, with its time and
                // reason plus the delete and reapply actions.
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_FF3D3D));
                holder.binding.rejectLayout.setVisibility(View.VISIBLE);
                holder.binding.insuredLayout.setVisibility(View.GONE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
                holder.binding.rejectTimeText.setText("驳回时间：" + items.get(position).getUpdateTime());
                holder.binding.rejectReasonText.setText("驳回原因：" + items.get(position).getReason());
                holder.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // A delete goes through a confirmation dialog first, keyed by the row's
                       // employerId.
                       showDeleteDialog(items.get(position).getEmployerId());
                    }
                });
                holder.binding.reapplyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reapply opens the apply screen with type 2, the employerId converted to
                        // a string, and the whole record passed as a Serializable extra.
                        context.startActivity(new Intent(context, InsuranceApplyActivity.class)
                                .putExtra("type", 2).putExtra("employerId", items.get(position).getEmployerId() + "")
                                .putExtra("bean", (Serializable) items.get(position)));
                    }
                });
            } else if (items.get(position).getStatus() == 8) {
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_999));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.GONE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 117) {
                // Statuses 117 and 119 both show the insured section with buy type and period and
                // differ only in status colour; 119 also hides the surrender button below.
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_FF7C09));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.VISIBLE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
                holder.binding.insuredBuyTypeText.setText("购买类型：" + items.get(position).getBuyTypeName());
                holder.binding.insuredPeriodText.setText("保险起止日期：" + items.get(position).getStartToEndTime());
            } else if (items.get(position).getStatus() == 118) {
                // Status 118 shows the surrendered section, which adds the surrender end date.
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_999));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.GONE);
                holder.binding.surrenderedLayout.setVisibility(View.VISIBLE);
                holder.binding.surrenderedBuyTypeText.setText("购买类型：" + items.get(position).getBuyTypeName());
                holder.binding.surrenderedPeriodText.setText("保险起止日期：" + items.get(position).getStartToEndTime());
                holder.binding.surrenderEndText.setText("退保终止日期：" + items.get(position).getSurrenderEndTime());
            } else if (items.get(position).getStatus() == 119) {
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.binding.rejectLayout.setVisibility(View.GONE);
                holder.binding.insuredLayout.setVisibility(View.VISIBLE);
                holder.binding.surrenderedLayout.setVisibility(View.GONE);
                holder.binding.insuredBuyTypeText.setText("购买类型：" + items.get(position).getBuyTypeName());
                holder.binding.insuredPeriodText.setText("保险起止日期：" + items.get(position).getStartToEndTime());
            }

            //保单详情
            holder.binding.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, InsuranceDetailActivity.class)
                            .putExtra("employerId", items.get(position).getEmployerId() + ""));
                }
            });

            // The surrender button shows only on tab 2 and only for rows whose status is not 119;
            // visibility is set in both branches on every bind so that a recycled row does not
            // keep a stale state.
            if(listType == 2 && items.get(position).getStatus() != 119){
                holder.binding.surrenderButton.setVisibility(View.VISIBLE);
            }else{
                holder.binding.surrenderButton.setVisibility(View.GONE);
            }

            // Opens the policy application screen carrying the row's record.
            holder.binding.surrenderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, InsurancePolicyApplyActivity.class)
                            .putExtra("bean", (Serializable) items.get(position)));
                }
            });
        }

        /**
         * Confirm runs deleteInsurance2, whose success posts deleteResult and so reloads the list;
         * cancel only closes the dialog.
         */
        private void showDeleteDialog(String employerId){
            new AlertDialog.Builder(InsuranceListsActivity.this)
                    .setMessage("确定删除该记录？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mViewModel.deleteInsurance2(employerId);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        class InsuranceViewHolder extends RecyclerView.ViewHolder {
            ItemInsuranceListBinding binding;

            public InsuranceViewHolder(ItemInsuranceListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    //删除记录后重新刷新列表
    private void reloadList(InsuranceAddResponse response) {
        // Reloads page 1 of the tab in view; the delete response is ignored.
        mViewModel.loadList(false,listType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so returning from the apply, detail or
        // policy screens refetches page 1 of the current tab.
        mViewModel.loadList(false,listType);
    }
}
