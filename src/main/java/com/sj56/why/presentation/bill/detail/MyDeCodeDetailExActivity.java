/*
 * Shows the vehicles and their deduction records for a single month of one fee category. It reads
 * "type" and "position" from the intent, sends the same unpaid-bill request as the month list
 * screen, and takes the month at that position from the new response. All vehicles of that month
 * start expanded. VehicleAdapter renders each vehicle with a header that toggles its detail
 * section, and each detail section holds a DeductionAdapter listing the vehicle's records with an
 * icon chosen by record type.
 */
package com.sj56.why.presentation.bill.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.bill.MyBilldetailRequst;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse4;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDecodeExDetailNewBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.AdapterUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDeCodeDetailExActivity extends BaseVMActivity<BillDetailViewModel, ActivityDecodeExDetailNewBinding> {


    /**
     * Category code; 0 when the extra is missing.
     */
    private int  type;
    private String typeName;

    /**
     * Index of the month chosen on the previous screen; 0 when the extra is missing.
     */
    private int position;

    /**
     * Vehicles of the chosen month; the adapter holds this same list reference.
     */
    private List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> vehicleList;

    private VehicleAdapter adapter;

    /**
     * The chosen month taken from the response; its month text fills detailText.
     */
    private LeaveListResponse4.DataBean.DataBeanX monthData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decode_ex_detail_new;
    }


    @Override
    protected void initView() {
        type =getIntent().getIntExtra("type",0);
        position=getIntent().getIntExtra("position",0);
        // Same 1 to 17 title mapping as the month list screen; any other code leaves typeName null
        // and the title empty.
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
        // Created before the adapter because the adapter keeps this same list instead of copying
        // it.
        vehicleList=new ArrayList<>();
        adapter=new VehicleAdapter(vehicleList,this);
        mBinding.listView.setAdapter(adapter);
        loadBillDetails();
    }

    public void loadBillDetails() {
        MyBilldetailRequst requst=new MyBilldetailRequst();
        requst.setNum(type);
        // Sends the same num as the previous screen, so position picks the right month only if the
        // response lists months in the same order.
        RunRx.runRx(new UserCase().getUnDeductDetailPage(requst).compose(bindToLifecycle()), new BaseSubscriber<LeaveListResponse4>() {
            @Override
            public void onSuccess(LeaveListResponse4 data) {
                Log.e("aaaaaaaaaaa",new Gson().toJson(data));
                // Only code is checked; position must be a valid index into the returned months,
                // otherwise get throws. For example, with months [A, B] and position 1, month B is
                // used.
                if (data.getCode()==200){
                    monthData = data.getData().getData().get(position);
                    // Every vehicle is marked shown before display, so all detail sections open
                    // expanded.
                    for (int i=0;i<monthData.getData().size();i++){
                        monthData.getData().get(i).setShow(true);
                    }
                    // Appended without clearing, so a repeated load would list the vehicles twice.
                    vehicleList.addAll(monthData.getData());
                    adapter.notifyDataSetChanged();
                    mBinding.detailText.setText(monthData.getMonth());
                }
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean forceUpdate) {

    }

    /*** 车辆账单适配器
     */
    class VehicleAdapter extends BaseAdapter {

        /**
         * Vehicle items; isShow is read for display and flipped by the header tap, so the flag
         * lives on the data item itself.
         */
        private List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> vehicles;
        private Context context;

        public VehicleAdapter(List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> vehicles, Context context) {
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
            // Inflated fresh on every call, so the click listener and nested adapter are rebuilt
            // each time the list redraws.
            final View inflate = LayoutInflater.from(context).inflate(R.layout.item_vehicle_ex_bill_layout, null);
            LinearLayout headerLayout = inflate.findViewById(R.id.header_layout);
            LinearLayout detailLayout = inflate.findViewById(R.id.detail_layout);
            ListView deductionListView = inflate.findViewById(R.id.deduction_list_view);
            TextView vehicleNumberText = inflate.findViewById(R.id.vehicle_number_text);
            TextView monthText = inflate.findViewById(R.id.mont_text);

            monthText.setText("欠款： "+vehicles.get(position).getMonneyTotal());
            vehicleNumberText.setText(vehicles.get(position).getVehicleNumber());

            if (vehicles.get(position).isShow()){
                detailLayout.setVisibility(View.VISIBLE);
            }else {
                detailLayout.setVisibility(View.GONE);
            }

            // Tapping the header flips isShow and redraws all rows; for example an expanded
            // vehicle's flag becomes false and its detail section is set to GONE on the redraw.
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vehicles.get(position).setShow(!vehicles.get(position).isShow());
                    notifyDataSetChanged();
                }
            });

            // Each vehicle's deduction records go into its own nested list inside the detail
            // section.
            deductionListView.setAdapter(new DeductionAdapter(vehicles.get(position).getData(), context));
            // Runs after setAdapter, so the helper is given the nested list already holding its
            // records.
            AdapterUtils.setListViewHeightBasedOnChildren(deductionListView);

            return inflate;
        }
    }

    /*** 扣款列表适配器
     */
    class DeductionAdapter extends BaseAdapter{
        /**
         * Deduction and top-up records of one vehicle.
         */
        private List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX.DataBeanXXX> deductions;
        private Context context;

        public DeductionAdapter(List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX.DataBeanXXX> deductions, Context context) {
            this.deductions = deductions;
            this.context = context;
        }

        @Override
        public int getCount() {
            return deductions.size();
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
            final View inflate = LayoutInflater.from(context).inflate(R.layout.item_month_deduction_layout, null);
            TextView titleText = inflate.findViewById(R.id.title_text);
            TextView monthText = inflate.findViewById(R.id.mont_text);

            // Title is the record type and pay date joined by a space; getMoney must be non-null
            // because toString is called on it.
            titleText.setText(deductions.get(position).getType()+" "+deductions.get(position).getPayDate());
            monthText.setText(deductions.get(position).getMoney().toString());
            // getType must be non-null because equals is called on it; "扣款" gets icon_kou, "充值"
            // gets icon_ru, and any other type gets no icon.
            if (deductions.get(position).getType().equals("扣款")){
                Drawable draw = getResources().getDrawable(R.mipmap.icon_kou);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would have no size.
                draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                titleText.setCompoundDrawables(draw, null, null, null);
            }else if (deductions.get(position).getType().equals("充值")){
                Drawable draw = getResources().getDrawable(R.mipmap.icon_ru);
                draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                titleText.setCompoundDrawables(draw, null, null, null);
            }
            return inflate;
        }
    }
}
