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
    private List<InsuranceListResponse.DataBeanX.DataBean> dataList = new ArrayList<>();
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
        mBinding.f.d.setText("意外伤害保险申请");
        mBinding.c.setVisibility(View.VISIBLE);
        mBinding.f.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRecyclerView();

        mBinding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InsuranceListsActivity.this, InsuranceApplyActivity.class)
                        .putExtra("type", 1));
            }
        });

        mViewModel.deleteResult.observe(this, this::reloadList);

        mBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 1;
                mViewModel.loadList(false, listType);
                mBinding.l.setVisibility(View.VISIBLE);
                mBinding.m.setVisibility(View.GONE);
                mBinding.n.setVisibility(View.GONE);
                mBinding.g.setVisibility(View.VISIBLE);
            }
        });
        mBinding.d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 2;
                mViewModel.loadList(false, listType);
                mBinding.l.setVisibility(View.GONE);
                mBinding.m.setVisibility(View.VISIBLE);
                mBinding.n.setVisibility(View.GONE);
                mBinding.g.setVisibility(View.GONE);
            }
        });
        mBinding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 3;
                mViewModel.loadList(false, listType);
                mBinding.l.setVisibility(View.GONE);
                mBinding.m.setVisibility(View.GONE);
                mBinding.n.setVisibility(View.VISIBLE);
                mBinding.g.setVisibility(View.GONE);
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
                if (response.getCode() != 200) {
                    mBinding.h.stopRefreshOrLoad(false);
                    if (response.getMessage() != null && response.getMessage().size() > 0) {
                        ToastUtil.show(response.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                } else {
                    mBinding.h.stopRefreshOrLoad(true);
                    if (IsEmpty.isEmpty(response.getData().getData())) {
                        mBinding.a.setVisibility(View.VISIBLE);
                        mBinding.h.setVisibility(View.GONE);
                    } else {
                        mBinding.a.setVisibility(View.GONE);
                        mBinding.h.setVisibility(View.VISIBLE);
                    }
                    boolean hasMore = response.getData().getTotalPage() > mViewModel.page;//是否还有更多数据
                    if (hasMore) {
                        mBinding.h.setLoadMore(true);
                    } else {
                        mBinding.h.setLoadMore(false);
                    }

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
        mBinding.h.setRefresh(true);
        mBinding.h.setLoadMore(true);

        mBinding.h.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadList(false, listType);
            }

            @Override
            public void onLoadMore() {
                mViewModel.loadList(true, listType);
            }
        });
        adapter = new InsuranceListAdapter(this, dataList);
        mBinding.h.setAdapter(adapter);
    }


    class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.InsuranceViewHolder> {
        private Context context;
        private List<InsuranceListResponse.DataBeanX.DataBean> items;

        public InsuranceListAdapter(Context context, List<InsuranceListResponse.DataBeanX.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        @NonNull
        public InsuranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemInsuranceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_insurance_list, parent, false);
            return new InsuranceViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull InsuranceViewHolder holder, int position) {
            holder.binding.l.setText(items.get(position).getUserName());
            holder.binding.t.setText(items.get(position).getCreateTime());
            holder.binding.q.setText(items.get(position).getStatusName());

            if (items.get(position).getStatus() == 1) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.GONE);
                holder.binding.d.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 2) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.GONE);
                holder.binding.d.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 6) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_24C99A));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.GONE);
                holder.binding.d.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 4) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_FF3D3D));
                holder.binding.b.setVisibility(View.VISIBLE);
                holder.binding.a.setVisibility(View.GONE);
                holder.binding.d.setVisibility(View.GONE);
                holder.binding.n.setText("驳回时间：" + items.get(position).getUpdateTime());
                holder.binding.m.setText("驳回原因：" + items.get(position).getReason());
                holder.binding.j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       showDeleteDialog(items.get(position).getEmployerId());
                    }
                });
                holder.binding.k.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, InsuranceApplyActivity.class)
                                .putExtra("type", 2).putExtra("employerId", items.get(position).getEmployerId() + "")
                                .putExtra("bean", (Serializable) items.get(position)));
                    }
                });
            } else if (items.get(position).getStatus() == 8) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_999));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.GONE);
                holder.binding.d.setVisibility(View.GONE);
            } else if (items.get(position).getStatus() == 117) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_FF7C09));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.VISIBLE);
                holder.binding.d.setVisibility(View.GONE);
                holder.binding.h.setText("购买类型：" + items.get(position).getBuyTypeName());
                holder.binding.o.setText("保险起止日期：" + items.get(position).getStartToEndTime());
            } else if (items.get(position).getStatus() == 118) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_999));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.GONE);
                holder.binding.d.setVisibility(View.VISIBLE);
                holder.binding.i.setText("购买类型：" + items.get(position).getBuyTypeName());
                holder.binding.p.setText("保险起止日期：" + items.get(position).getStartToEndTime());
                holder.binding.s.setText("退保终止日期：" + items.get(position).getSurrenderEndTime());
            } else if (items.get(position).getStatus() == 119) {
                holder.binding.q.setTextColor(context.getResources().getColor(R.color.color_0A85F8));
                holder.binding.b.setVisibility(View.GONE);
                holder.binding.a.setVisibility(View.VISIBLE);
                holder.binding.d.setVisibility(View.GONE);
                holder.binding.h.setText("购买类型：" + items.get(position).getBuyTypeName());
                holder.binding.o.setText("保险起止日期：" + items.get(position).getStartToEndTime());
            }

            //保单详情
            holder.binding.f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, InsuranceDetailActivity.class)
                            .putExtra("employerId", items.get(position).getEmployerId() + ""));
                }
            });

            if(listType == 2 && items.get(position).getStatus() != 119){
                holder.binding.r.setVisibility(View.VISIBLE);
            }else{
                holder.binding.r.setVisibility(View.GONE);
            }

            holder.binding.r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, InsurancePolicyApplyActivity.class)
                            .putExtra("bean", (Serializable) items.get(position)));
                }
            });
        }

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
        mViewModel.loadList(false,listType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewModel.loadList(false,listType);
    }
}
