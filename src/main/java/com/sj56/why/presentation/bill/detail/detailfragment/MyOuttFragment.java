/*
 * Deduction side of a monthly bill, built like the income fragment. onInflateView runs initData,
 * which reads "yearMonth" from the host activity's intent, starts requestData, and then creates
 * deductList and DeductAdapter over it. On success the callback appends the month's per-vehicle
 * deduction records, refreshes and re-measures the list, and fills the deduct and deductTotal
 * labels. On failure a short toast is shown using context3. Each vehicle row carries a collapsible
 * nested list built by MapItemAdapter from that vehicle's map entries, with the open state kept in
 * the row's data bean.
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
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.bill.MyBillRequest;
import com.sj56.why.data_service.models.response.bill.BillOutResponse2;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.FragmentBillDetailOutBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.utils.AdapterUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOuttFragment extends BaseVMFragment<MyDetailFramViewModel, FragmentBillDetailOutBinding> {

    public String yearMonth;
    /**
     * The adapter holds this same list instance, so appending and then notifying is how new rows
     * appear.
     */
    private List<BillOutResponse2.DataBean.WhyPayDeductionInfoBean.DataBeanX> deductList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_detail_out;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup parent) {
        initData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the adapters and the failure toast. It is set in onAttach, which runs before
        // the view is inflated.
        this.context3 = context;
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    public void requestData() {
        MyBillRequest request = new MyBillRequest();
        request.planPayMonth = yearMonth;
        RunRx.runRx(new UserCase().getDeductPage(request).compose(bindToLifecycle()), new BaseSubscriber<BillOutResponse2>() {
            @Override
            public void onSuccess(BillOutResponse2 resultResponse) {
                // Appends to whatever is already there, so repeated requests for the same month
                // add duplicate rows.
                deductList.addAll(resultResponse.getData().getWhyPayDeductionInfo().getData());
                adapter.notifyDataSetChanged();
                AdapterUtils.setListViewHeightBasedOnChildren(binding.listView);
                // Both totals are shown through toString with no unit suffix, unlike the income
                // fragment.
                binding.deductTv.setText(resultResponse.getData().getDeduct().toString());
                binding.deductTotalTv.setText(resultResponse.getData().getDeductTotal().toString());
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(context3, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private DeductAdapter adapter;
    public Context context3;

    private void initData() {
        // Unlike the income fragment, the extra is used without toString. A missing extra
        // therefore leaves yearMonth null, and that null is sent as planPayMonth.
        yearMonth = getActivity().getIntent().getStringExtra("yearMonth");
        // The request starts before deductList and the adapter exist. Its callback uses both, so
        // they must be assigned before the reply arrives.
        requestData();
        deductList = new ArrayList<>();
        adapter = new DeductAdapter(deductList, context3);
        // No height pass is made here; the list is first re-measured when data arrives.
        binding.listView.setAdapter(adapter);
    }


    /**
     * One row per vehicle showing its plate, with a collapsible nested list of deduction items.
     * getItem and getItemId return null and 0.
     */
    class DeductAdapter extends BaseAdapter {
        private Context context;
        private List<BillOutResponse2.DataBean.WhyPayDeductionInfoBean.DataBeanX> deductions;

        public DeductAdapter(List<BillOutResponse2.DataBean.WhyPayDeductionInfoBean.DataBeanX> deductions, Context context) {
            this.deductions = deductions;
            this.context = context;
        }

        @Override
        public int getCount() {
            return deductions.size();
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
            view = LayoutInflater.from(context).inflate(R.layout.item_bill_out, null);
            BillOutResponse2.DataBean.WhyPayDeductionInfoBean.DataBeanX orderBean = deductions.get(poss);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            LinearLayout carOrder = (LinearLayout) view.findViewById(R.id.car_order);
            ListView listView = (ListView) view.findViewById(R.id.list_view);
            TextView license = (TextView) view.findViewById(R.id.license);
            license.setText(orderBean.getVehicleNumber());
            // Expanded state is read from the bean's show flag, so it persists across rebinds.
            if (deductions.get(poss).isShow()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            carOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag and redraws all rows. The outer list is then re-measured
                    // because this row's height changed.
                    deductions.get(poss).setShow(!deductions.get(poss).isShow());
                    notifyDataSetChanged();
                    AdapterUtils.setListViewHeightBasedOnChildren(binding.listView);
                }
            });
            // The nested adapter and its height pass are rebuilt on every bind of the row.
            listView.setAdapter(new MapItemAdapter(orderBean.getMap(), context));
            AdapterUtils.setListViewHeightBasedOnChildren(listView);
            return view;
        }
    }

    /**
     * Rows for one vehicle's deduction items: the item type, and the amount prefixed with a minus
     * sign, e.g. a num of 50 is shown as "-50".
     */
    class MapItemAdapter extends BaseAdapter {
        private Context context;
        private List<BillOutResponse2.DataBean.WhyPayDeductionInfoBean.DataBeanX.MapBean> mapItems;

        public MapItemAdapter(List<BillOutResponse2.DataBean.WhyPayDeductionInfoBean.DataBeanX.MapBean> mapItems, Context context) {
            this.mapItems = mapItems;
            this.context = context;
        }

        @Override
        public int getCount() {
            return mapItems.size();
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
            view = LayoutInflater.from(context).inflate(R.layout.item_in, null);
            TextView license = (TextView) view.findViewById(R.id.orderNumberTv);
            TextView amount = (TextView) view.findViewById(R.id.moneyTv);
            license.setText(mapItems.get(poss).getType());
            amount.setText("-" + mapItems.get(poss).getNum().toString());
            return view;
        }
    }
}
