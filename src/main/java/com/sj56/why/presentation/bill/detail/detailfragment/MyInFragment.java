/*
 * Income side of a monthly bill: reads the "yearMonth" extra from the host activity's intent,
 * requests that month's payable totals and lists the result per vehicle. onInflateView triggers
 * initData, which starts requestData and then creates orderList and OrderAdapter. The success
 * callback appends into that list and fills the total, adjustment, remark and grand-total labels.
 * Each vehicle row holds a collapsible nested ListView backed by PayItemAdapter, with the open or
 * closed state kept in the row's data bean. After any change in row count or row height, the outer
 * list is passed again to AdapterUtils.setListViewHeightBasedOnChildren.
 */
package com.sj56.why.presentation.bill.detail.detailfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.bill.MyBillRequest;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse2;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentBillDetailInBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.utils.AdapterUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInFragment extends BaseVMFragment<MyDetailFramViewModel, FragmentBillDetailInBinding> {
    /**
     * Shared by OrderAdapter and the success callback. The adapter holds this same instance, so
     * appending here and calling notifyDataSetChanged is enough to show new rows.
     */
    private List<LeaveListResponse2.DataBeanX.PayOrderBean.DataBeanXX> orderList;
    public String yearMonth;
    /**
     * Context captured in onAttach and handed to the adapters for inflating rows.
     */
    public Context context2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_detail_in;
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void loadData(boolean pullToRefresh) {
    }


    private OrderAdapter adapter;

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup parent) {
        // Setup happens on view inflation rather than in initView or loadData, which are left
        // empty.
        this.initData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    private void initData() {
        // Calling toString on the extra requires the host intent to carry "yearMonth". The value
        // becomes planPayMonth in requestData.
        yearMonth = getActivity().getIntent().getStringExtra("yearMonth").toString();
        // The request is started before orderList and the adapter are created. The callback writes
        // into both, so they must be assigned by the time it runs.
        requestData();
        orderList = new ArrayList<>();
        adapter = new OrderAdapter(orderList, context2);
        binding.listView.setAdapter(adapter);
        AdapterUtils.setListViewHeightBasedOnChildren(binding.listView);
    }

    public void requestData() {
        MyBillRequest request = new MyBillRequest();
        request.planPayMonth = yearMonth;
        RunRx.runRx(new UserCase().getCopeTotalPage(request).compose(bindToLifecycle()), new BaseSubscriber<LeaveListResponse2>() {
            @Override
            public void onSuccess(LeaveListResponse2 resultResponse) {
                // Appends rather than replaces, so calling requestData again adds the same month's
                // vehicles a second time.
                orderList.addAll(resultResponse.getData().getPayOrder().getData());
                adapter.notifyDataSetChanged();
                AdapterUtils.setListViewHeightBasedOnChildren(binding.listView);
                // Each money figure is shown with a "元" suffix; the remark is shown as it arrives.
                binding.copeTotalTv.setText(resultResponse.getData().getCopeTotalAll() + "元");
                binding.adjustTv.setText(resultResponse.getData().getAdjust()+ "元");
                binding.remarkTv.setText(resultResponse.getData().getRemark());
                binding.totalTv.setText(resultResponse.getData().getTotal()+ "元");
            }

            // Failures leave the list and labels as they were.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * One row per vehicle with its total income and a collapsible list of payments. getItem and
     * getItemId are not used for lookup and return null and 0.
     */
    class OrderAdapter extends BaseAdapter {
        private Context context;
        private List<LeaveListResponse2.DataBeanX.PayOrderBean.DataBeanXX> orders;

        public OrderAdapter(List<LeaveListResponse2.DataBeanX.PayOrderBean.DataBeanXX> orders, Context context) {
            this.orders = orders;
            this.context = context;
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int poss, View view, ViewGroup viewGroup) {
            // Inflated fresh for every position, ignoring the recycled view, so each row's nested
            // adapter and click listener are rebuilt on every bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_bill_in, null);
            TextView license = (TextView) view.findViewById(R.id.license);
            TextView amount = (TextView) view.findViewById(R.id.amount);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            LinearLayout carOrder = (LinearLayout) view.findViewById(R.id.car_order);
            ListView listView = (ListView) view.findViewById(R.id.listView);
            license.setText(orders.get(poss).getVehicleNumber());
            amount.setText("总收入：" + orders.get(poss).getAllCopeTotal().toString());
            listView.setAdapter(new PayItemAdapter(orders.get(poss).getData(), context));
            AdapterUtils.setListViewHeightBasedOnChildren(listView);
            // Expanded state comes from the bean's show flag, so it survives rebinds and
            // scrolling.
            if (orders.get(poss).isShow()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            carOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling the flag and calling notifyDataSetChanged redraws the row with its
                    // body shown or hidden. The outer list is then re-measured because that row's
                    // height changed.
                    orders.get(poss).setShow(!orders.get(poss).isShow());
                    notifyDataSetChanged();
                    AdapterUtils.setListViewHeightBasedOnChildren(binding.listView);
                }
            });

            return view;
        }
    }

    /**
     * Rows for one vehicle's payments: the pay number after a fixed prefix, and the amount
     * prefixed with a plus sign, e.g. a copeTotal of 120 shows as "+120".
     */
    class PayItemAdapter extends BaseAdapter {
        private Context context;
        private List<LeaveListResponse2.DataBeanX.PayOrderBean.DataBeanXX.DataBeanXXX> items;

        public PayItemAdapter(List<LeaveListResponse2.DataBeanX.PayOrderBean.DataBeanXX.DataBeanXXX> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int p, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_in, null);
            TextView license = (TextView) view.findViewById(R.id.orderNumberTv);
            TextView amount = (TextView) view.findViewById(R.id.moneyTv);
            license.setText("运单 " + items.get(p).getPayNumber());
            amount.setText("+" + items.get(p).getCopeTotal());
            return view;
        }
    }
}
