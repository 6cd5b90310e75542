/*
 * Shows one category of not-yet-deducted bill entries as a three-level list: months, then vehicles
 * with their driver, then single entries. initView turns the integer "type" intent extra into the
 * title text and starts loadDetail. loadDetail requests the detail page and, only on a successful
 * non-empty reply, fills detailList and binds MyExpandableAdapter. That outer adapter gives each
 * month one child row holding a nested CustomExpandableListView driven by MyExpandableLowAdapter,
 * which lists the month's vehicles as groups and their entries as children. Both adapters read
 * detailList directly, so they can only be bound after loadDetail has filled it.
 */
package com.sj56.why.presentation.bill.detail;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.bill.MyBilldetailRequst;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse4;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityDecodeDetailLevel3Binding;
import com.sj56.why.presentation.base.BaseVMActivity;

import java.util.ArrayList;
import java.util.List;

public class MyDeCodeDetailNewActivity extends BaseVMActivity<BillDetailViewModel, ActivityDecodeDetailLevel3Binding> {

    /**
     * Month-level records from the last successful load. Null until a reply with code 200 and a
     * positive totalNum arrives, and replaced rather than appended on each such reply.
     */
    private List<LeaveListResponse4.DataBean.DataBeanX> detailList;
    private String billTypeName;
    /**
     * Category code read from the "type" extra. It is sent as the request's num and mapped to the
     * title in initView.
     */
    private int billType;

    /**
     * Fetches the detail page for billType and rebuilds the whole three-level list from the reply.
     * Each call creates a new adapter instead of updating the old one.
     */
    public void loadDetail() {
        MyBilldetailRequst requst = new MyBilldetailRequst();
        requst.setNum(billType);
        RunRx.runRx(new UserCase().getUnDeductDetailPage(requst).compose(bindToLifecycle()), new BaseSubscriber<LeaveListResponse4>() {
            @Override
            public void onSuccess(LeaveListResponse4 resultResponse) {
                Log.e("aaaaaaaaaaa", new Gson().toJson(resultResponse));

                // Replies with another code or a zero total leave everything untouched, so after
                // an empty first load detailList stays null and nothing is shown. The adapter is
                // created only inside this branch because its counts read detailList directly.
                if (resultResponse.getCode() == 200 && resultResponse.getData().getTotalNum() > 0) {
                    detailList = new ArrayList<>();
                    detailList.addAll(resultResponse.getData().getData());

                    MyExpandableAdapter adapter = new MyExpandableAdapter();
                    mBinding.expandableListView.setAdapter(adapter);
                    // Expands every month so all vehicles show without a tap; e.g. a reply with
                    // three months expands groups 0, 1 and 2.
                    for (int i = 0; i < detailList.size(); i++) {
                        mBinding.expandableListView.expandGroup(i);

                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure any previously bound list stays on screen and only a short toast is
                // shown.
                Log.e("MyDeCodeDetailNew", "load detail failed", e);
                Toast.makeText(MyDeCodeDetailNewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decode_detail_level3;

    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent. 0, or any value outside 1 to 17, matches no
        // branch, so billTypeName stays null and the title is set to null.
        billType = getIntent().getIntExtra("type", 0);
        if (billType == 1) {
            billTypeName = "油卡电卡";
        } else if (billType == 2) {
            billTypeName = "ETC";
        } else if (billType == 3) {
            billTypeName = "GPS";
        } else if (billType == 4) {
            billTypeName = "车辆保险";
        } else if (billType == 5) {
            billTypeName = "意外伤害保险";
        } else if (billType == 6) {
            billTypeName = "氧气费用";
        } else if (billType == 7) {
            billTypeName = "年费账单";
        } else if (billType == 8) {
            billTypeName = "工服";
        } else if (billType == 9) {
            billTypeName = "车辆违章";
        } else if (billType == 10) {
            billTypeName = "车辆维保";
        } else if (billType == 11) {
            billTypeName = "车辆事故";
        } else if (billType == 12) {
            billTypeName = "车贷";
        } else if (billType == 13) {
            billTypeName = "员工借款";
        } else if (billType == 14) {
            billTypeName = "其他";
        } else if (billType == 15) {
            billTypeName = "绩效扣款";
        } else if (billType == 16) {
            billTypeName = "买赔款";
        } else if (billType == 17) {
            billTypeName = "车辆租金";
        }


        mBinding.titleBar.title.setText(billTypeName);
        mBinding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loading starts only after the title and back button are set up. initEventHandler and
        // loadData are left empty.
        loadDetail();

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    /**
     * Outer adapter: one group per month in detailList, each with exactly one child row that holds
     * the nested vehicle list.
     */
    public class MyExpandableAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return detailList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Always one child, because all vehicles of a month are drawn inside a single nested
            // list view rather than as separate rows.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {

            return detailList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {

            // Since each group has one child, childPosition is 0 here, so this returns the month's
            // first vehicle record.
            return detailList.get(groupPosition).getData().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            // Inflates a new header on every call and ignores convertView, so nothing from a
            // previous binding carries over.
            View view = LayoutInflater.from(MyDeCodeDetailNewActivity.this).inflate(R.layout.item_decode_level1, parent, false);

            TextView month = view.findViewById(R.id.month);

            month.setText(detailList.get(groupPosition).getMonth());
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            // convertView is reused by casting it to CustomExpandableListView. That cast holds
            // because this method returns no other kind of child view, so any recycled child came
            // from here.
            CustomExpandableListView melist = null;
            if (convertView != null) {
                melist = (CustomExpandableListView) convertView;
            } else {
                melist = new CustomExpandableListView(MyDeCodeDetailNewActivity.this);
            }
            // A fresh low-level adapter is bound on each call, so the nested list always shows the
            // current month's vehicles. Every vehicle group is then expanded; e.g. a month with
            // two vehicles expands nested groups 0 and 1.
            MyExpandableLowAdapter adapter = new MyExpandableLowAdapter();
            adapter.setData(detailList.get(groupPosition).getData());
            melist.setAdapter(adapter);
            for (int i = 0; i < detailList.get(groupPosition).getData().size(); i++) {
                melist.expandGroup(i);
            }
            melist.setDivider(null);
            melist.setGroupIndicator(null);
            int size = detailList.get(groupPosition).getData().get(childPosition).getData().size();
            // Returning false lets the nested list handle group clicks normally, so vehicle
            // headers can still collapse and expand. Returning true for child clicks consumes taps
            // on entry rows, so they trigger nothing.
            melist.setOnGroupClickListener((parent1, v, groupPosition1, id) -> false);
            melist.setOnChildClickListener((parent12, v, groupPosition12, childPosition1, id) -> true);
            return melist;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /**
     * Inner adapter for one month: groups are the month's vehicle records and children are each
     * vehicle's entries. setData must be called before the adapter is attached, because every
     * count reads childData.
     */
    public class MyExpandableLowAdapter extends BaseExpandableListAdapter {
        private List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> childData;

        public void setData(List<LeaveListResponse4.DataBean.DataBeanX.DataBeanXX> data) {
            this.childData = data;
        }

        @Override
        public int getGroupCount() {
            return childData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Child count is the size of the vehicle's entry list, so a vehicle with no entries
            // yields a header with no children.
            return childData.get(groupPosition).getData().size();

        }

        @Override
        public Object getGroup(int groupPosition) {
            return childData.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // When the vehicle's entry list is null or empty, this returns the boxed Integer 0
            // instead of an entry.
            if (childData.get(groupPosition).getData() != null && childData.get(groupPosition).getData().size() > 0) {
                return childData.get(groupPosition).getData().get(childPosition);
            } else {
                return 0;
            }


        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            // Vehicle header showing plate number and driver name from the group's record. A new
            // view is inflated on each call.
            View view = LayoutInflater.from(MyDeCodeDetailNewActivity.this).inflate(R.layout.item_decode_level2, parent, false);
            TextView carNumber = view.findViewById(R.id.license);
            TextView driverName = view.findViewById(R.id.driverName);
            carNumber.setText(childData.get(groupPosition).getVehicleNumber());
            driverName.setText(childData.get(groupPosition).getDriverName());

            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            View view = LayoutInflater.from(MyDeCodeDetailNewActivity.this).inflate(R.layout.item_decode_level3, parent, false);
            TextView orderNumberTv = view.findViewById(R.id.orderNumberTv);
            TextView moneyTv = view.findViewById(R.id.moneyTv);
            ImageView img = view.findViewById(R.id.img);

            // The entry line joins its type and pay date with two spaces. The amount is shown
            // through toString of the money value.
            orderNumberTv.setText(childData.get(groupPosition).getData().get(childPosition).getType() + "  " + childData.get(groupPosition).getData().get(childPosition).getPayDate());
            moneyTv.setText(childData.get(groupPosition).getData().get(childPosition).getMoney().toString());
            // The type string picks the icon: one fixed label selects decode_icon_deduct and
            // another selects decode_icon_recharge. Any other type leaves the layout's default
            // image.
            if (childData.get(groupPosition).getData().get(childPosition).getType().equals("扣款")) {
                Drawable drawable3 = getResources().getDrawable(R.mipmap.decode_icon_deduct);//获取图片资源
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                img.setImageDrawable(drawable3);
            } else if (childData.get(groupPosition).getData().get(childPosition).getType().equals("充值")) {
                Drawable drawable3 = getResources().getDrawable(R.mipmap.decode_icon_recharge);//获取图片资源
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                img.setImageDrawable(drawable3);
            }
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }
}
