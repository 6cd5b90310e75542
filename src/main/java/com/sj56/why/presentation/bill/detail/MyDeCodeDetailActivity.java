/*
 * Shows one fee category's bills that are not yet deducted, grouped by month, with each month's
 * vehicles listed inside it. The "type" intent extra picks the title and the num sent in the
 * request. The response's month list fills monthList, which MonthListAdapter reads directly, and
 * each month row builds its own nested VehicleBillAdapter. Tapping a month opens
 * MyDeCodeDetailExActivity with the month's index and the same type, and that screen repeats the
 * request to find the month again.
 */
package com.sj56.why.presentation.bill.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.bill.MyBilldetailRequst;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse4;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDecodeDetailNewBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.AdapterUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDeCodeDetailActivity extends BaseVMActivity<BillDetailViewModel, ActivityDecodeDetailNewBinding> {


    /**
     * Category code from the intent, 0 when the extra is absent; it is sent as the request num and
     * passed on to the detail screen.
     */
    private int type;
    /**
     * Title text for type; stays null for any code outside 1 to 17.
     */
    private String typeName;
    private MonthListAdapter monthAdapter;

    /**
     * Months shown in the list; the adapter holds this same list, so changes here need
     * notifyDataSetChanged to appear.
     */
    private List<LeaveListResponse4.DataBean.DataBeanX> monthList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decode_detail_new;
    }


    @Override
    protected void initView() {
        type =getIntent().getIntExtra("type",0);
        // Maps codes 1 to 17 to category titles; any other code, including the default 0, leaves
        // typeName null, and setText(null) then shows an empty title.
        if (type==1){
            typeName="油卡电卡";
        }else if (type==2){
            typeName="ETC";
        }else if (type==3){
            typeName="GPS";
        }else if (type==4){
            typeName="车辆保险";
        }else if(type==5){
            typeName="意外伤害保险";
        }else if (type==6){
            typeName="氧气费用";
        }else if (type==7){
            typeName="年费账单";
        }else if (type==8){
            typeName="工服";
        }else if (type==9){
            typeName="车辆违章";
        }else if (type==10){
            typeName="车辆维保";
        }else if (type==11){
            typeName="车辆事故";
        }else if (type==12){
            typeName="车贷";
        }else if (type==13){
            typeName="员工借款";
        }else if (type==14){
            typeName="其他";
        }else if (type==15){
            typeName="绩效扣款";
        }else if (type==16){
            typeName="买赔款";
        }else if (type==17){
            typeName="车辆租金";
        }
        mBinding.titleBar.titleText.setText(typeName);
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list must exist before the adapter is built, because the adapter stores this same
        // list reference rather than a copy.
        monthList=new ArrayList<>();
        monthAdapter=new MonthListAdapter(monthList,this);
        mBinding.listView.setAdapter(monthAdapter);
        mBinding.listView.setItemsCanFocus(false);
        mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in monthList; the detail screen uses it to index the
                // month list of its own fresh response, so both responses must list months in the
                // same order.
                startActivity(new Intent(MyDeCodeDetailActivity.this,MyDeCodeDetailExActivity.class).putExtra("position",position).putExtra("type",type));
            }
        });

        // Runs last so the list, adapter and listener are in place before results arrive.
        loadBillDetails();
    }

    public void loadBillDetails() {
        MyBilldetailRequst requst=new MyBilldetailRequst();
        requst.setNum(type);
        // bindToLifecycle ties the request to this activity's lifecycle; onSuccess appends to
        // monthList without clearing it, so a second call would add the same months again.
        RunRx.runRx(new UserCase().getUnDeductDetailPage(requst).compose(bindToLifecycle()), new BaseSubscriber<LeaveListResponse4>() {
            @Override
            public void onSuccess(LeaveListResponse4 data) {
                Log.e("aaaaaaaaaaa",new Gson().toJson(data));
                // Months are added only when code is 200 and totalNum is above zero; for example a
                // 200 response with totalNum 0 leaves the list empty and shows no message.
                if (data.getCode()==200&&data.getData().getTotalNum()>0){
                    monthList.addAll(data.getData().getData());
                    monthAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Throwable e) {
                // Any failure only shows a short toast; the list keeps whatever it already held.
                Toast.makeText(MyDeCodeDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean forceUpdate) {

    }

    /*** 月、车辆适配器
     */
    class MonthListAdapter extends BaseAdapter{

        /**
         * Months to render, one row each; each row holds its own nested vehicle list.
         */
        private List<LeaveListResponse4.DataBean.DataBeanX> months;

        private Context context;

        public MonthListAdapter(List<LeaveListResponse4.DataBean.DataBeanX> list, Context context) {
            this.months = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused, so each nested
            // vehicle adapter and its listeners are rebuilt whenever the list redraws.
            final View inflate = LayoutInflater.from(context).inflate(R.layout.item_bill_decode_month_layout, null);
            LinearLayout monthLayout = inflate.findViewById(R.id.month_layout);
            TextView monthText = inflate.findViewById(R.id.tv_select_time);
            ListView vehicleListView = inflate.findViewById(R.id.vehicle_list_view);

            monthText.setText(months.get(position).getMonth());
            // Tapping the month header opens the detail screen for this month's index.
            monthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MyDeCodeDetailExActivity.class).putExtra("position",position).putExtra("type",type));
            }
        });

            //车牌号列表
            vehicleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // Passes the month's position, not position1, so tapping any vehicle opens the
                    // whole month rather than that vehicle.
                    startActivity(new Intent(context,MyDeCodeDetailExActivity.class).putExtra("position",position).putExtra("type",type));
                }
            });

            // Each month row gets its own VehicleBillAdapter over that month's vehicles.
            vehicleListView.setAdapter(new VehicleBillAdapter(months.get(position).getData(), context));
            // Called after setAdapter, so the helper is given the nested list already holding its
            // vehicle rows.
            AdapterUtils.setListViewHeightBasedOnChildren(vehicleListView);
            return inflate;
        }
    }

    /*** 车辆账单适配器
     */
    class VehicleBillAdapter extends BaseAdapter{

        /**
         * Vehicles of one month; each row's detail section follows the item's isShow flag.
         */
        private List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> vehicles;
        private Context context;

        public VehicleBillAdapter(List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> vehicles, Context context) {
            this.vehicles = vehicles;
            this.context = context;
        }

        @Override
        public int getCount() {
            return vehicles.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View inflate = LayoutInflater.from(context).inflate(R.layout.item_month_vehicle_bill_layout, null);
            LinearLayout headerLayout = inflate.findViewById(R.id.header_layout);
            LinearLayout detailLayout = inflate.findViewById(R.id.detail_layout);
            ListView deductionListView = inflate.findViewById(R.id.deduction_list_view);
            TextView vehicleNumberText = inflate.findViewById(R.id.vehicle_number_text);
            TextView monthText = inflate.findViewById(R.id.mont_text);

            // Shows the vehicle's total owed after the literal label, beside its plate number.
            monthText.setText("欠款： "+vehicles.get(position).getMonneyTotal());
            vehicleNumberText.setText(vehicles.get(position).getVehicleNumber());

            // Nothing on this screen changes isShow, so each detail section keeps the visibility
            // the response gave it.
            if (vehicles.get(position).isShow()){
                detailLayout.setVisibility(View.VISIBLE);
            }else {
                detailLayout.setVisibility(View.GONE);
            }

            return inflate;
        }
    }
}
