/*
 * Lists the stops of one task and lets the user open a map for a stop or, under some conditions, a
 * stop's detail screen. initView reads the task extras and, when a task id was passed, calls
 * loadAddressList, which fetches the stops and installs a new AddressListAdapter each time. The
 * adapter builds each row from the fetched data and the activity's newTaskMode, prescription,
 * status and content fields. A detail screen is started with request code 100, and
 * onActivityResult reloads the list when that request returns, so rows show any change made there.
 */
package com.sj56.why.presentation.task.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hw.tools.view.LoadingView;
import com.sj56.commsdk.map.SelectMapPopupWindow;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.leave.AddressInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.TaskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityAddressListBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;

import java.util.ArrayList;
import java.util.List;

public class TaskAddressListActivity extends BaseVMActivity<NoViewModel, ActivityAddressListBinding> {

    /**
     * Sent with the address request and forwarded to the detail screen.
     */
    private String taskId;
    /**
     * Together with newTaskMode, decides whether a row shows receipt time ranges; it is also
     * forwarded to the detail screen.
     */
    private boolean prescription;

    private List<String> items = new ArrayList<>();
    /**
     * Set from each successful response and handed to a new adapter, which keeps its own reference
     * to the list.
     */
    private List<AddressInfoResponse.DataBean> addressList;
    /**
     * Reminder text, shown only in the first row.
     */
    private String content;
    /**
     * Defaults to 0 when the extra is missing; only values above 4 let rows open the detail
     * screen.
     */
    private int status;
    private boolean newTaskMode;
    /**
     * Not read here except to be forwarded to the detail screen.
     */
    private boolean newClock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        mBinding.emptyTextView.setText("站点查看");
        mBinding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        taskId = getIntent().getStringExtra("taskId");
        status = getIntent().getIntExtra("status", 0);
        content = getIntent().getStringExtra("content");
        newTaskMode = getIntent().getBooleanExtra("newTaskMode", false);
        prescription = getIntent().getBooleanExtra("prescription", false);
        newClock = getIntent().getBooleanExtra("newClock", false);

        // The list loads only when a task id was passed; otherwise the list view gets no adapter.
        if (getIntent().getStringExtra("taskId") != null){
            loadAddressList();
        }

        mBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadAddressList(){
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        // On success a new adapter replaces the old one and every row is redrawn. On failure only
        // a short toast is shown, and any earlier list stays.
        RunRx.runRx(new TaskCase().getAddressInfoList(taskId).compose(bindToLifecycle()), new BaseSubscriber<AddressInfoResponse>(){
            @Override
            public void onSuccess(AddressInfoResponse addressInfoResponse) {
                loadingView.dismiss();
                addressList = addressInfoResponse.getData();
                AddressListAdapter addressListAdapter = new AddressListAdapter(addressList, TaskAddressListActivity.this);
                mBinding.addressListView.setAdapter(addressListAdapter);
            }

            @Override
            public void onFailure(Throwable thr) {
                loadingView.dismiss();
                Toast.makeText(TaskAddressListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inflates a fresh row on each getView call and reads the activity's fields directly, so a
     * change to those fields shows on the next redraw.
     */
    private class AddressListAdapter extends BaseAdapter{

        private Context context;
        List<AddressInfoResponse.DataBean> addresses;

        public AddressListAdapter(List<AddressInfoResponse.DataBean> addresses, Context context){
            this.addresses = addresses;
            this.context = context;
        }
        @Override
        public int getCount() {
            // The row count follows the list passed in at construction.
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint({"SetTextI18n", "ViewHolder"})
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_address_info_list, null);
            ImageView loadTypeIcon = view.findViewById(R.id.loadTypeIcon);
            TextView stationName = view.findViewById(R.id.stationName);
            ImageView mapButton = view.findViewById(R.id.mapButton);
            View divider = view.findViewById(R.id.divider);
            TextView address = view.findViewById(R.id.address);
            LinearLayout mustSeeLayout = view.findViewById(R.id.mustSeeLayout);
            LinearLayout detailLayout = view.findViewById(R.id.detailLayout);
            LinearLayout receiptTimeLayout = view.findViewById(R.id.receiptTimeLayout);
            TextView remindText = view.findViewById(R.id.remindText);
            TextView receiptTime1 = view.findViewById(R.id.receiptTime1);
            TextView receiptTime2 = view.findViewById(R.id.receiptTime2);
            TextView statusText = view.findViewById(R.id.statusText);
            ImageView statusIcon = view.findViewById(R.id.statusIcon);
            ImageView receiptPhotoIcon = view.findViewById(R.id.receiptPhotoIcon);

            // A status badge appears only in new task mode and only for the four codes checked
            // below. Any other code, or a null status, hides the icon, and the status text is set
            // only for those four codes.
            if (addresses.get(position).getStatus() != null && newTaskMode){
                if (addresses.get(position).getStatus() == 206) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText("配送完成");
                    statusIcon.setImageResource(R.mipmap.stop_status_delivered);
                } else if (addresses.get(position).getStatus() == 214) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText("派送拉回");
                    statusIcon.setImageResource(R.mipmap.stop_status_pulled_back);
                } else if (addresses.get(position).getStatus() == 215) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText("客户拒收");
                    statusIcon.setImageResource(R.mipmap.stop_status_rejected);
                } else if (addresses.get(position).getStatus() == 216) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText("异常签收");
                    statusIcon.setImageResource(R.mipmap.stop_status_abnormal_signed);
                } else {
                    statusIcon.setVisibility(View.GONE);
                }
            } else {
                statusIcon.setVisibility(View.GONE);
            }

            // The receipt photo icon shows when the stop has at least one receipt photo.
            if (addresses.get(position).getReceiptPhotos() != null && addresses.get(position).getReceiptPhotos().size() > 0){
                receiptPhotoIcon.setVisibility(View.VISIBLE);
            } else {
                receiptPhotoIcon.setVisibility(View.GONE);
            }

            // Only the first row carries the reminder block with content, and the last row drops
            // the divider, so a single-row list has the reminder and no divider.
            if (position == 0){
                mustSeeLayout.setVisibility(View.VISIBLE);
                remindText.setText(content);
            } else {
                mustSeeLayout.setVisibility(View.GONE);
            }
            if (position == addresses.size() - 1){
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
                divider.setBackgroundResource(R.mipmap.stop_divider);
            }
            stationName.setText(addresses.get(position).getSiteName());
            address.setText(addresses.get(position).getSiteAddress());

            // Receipt times need new task mode, the prescription flag and a non-null time list.
            // One entry fills the first line. Two or more fill both lines from entries 0 and 1,
            // and further entries are not shown. An empty list hides both lines but keeps the
            // layout, while failing the outer check hides the whole layout.
            if (newTaskMode && prescription && addresses.get(position).getAddressReceiptTime() != null) {
                if (addresses.get(position).getAddressReceiptTime().size() == 1) {
                    receiptTime1.setVisibility(View.VISIBLE);
                    receiptTime2.setVisibility(View.GONE);
                    receiptTime1.setText("收货时间段：" + addresses.get(position).getAddressReceiptTime().get(0).getReceiptTimeStart() + "-" +
                            addresses.get(position).getAddressReceiptTime().get(0).getReceiptTimeEnd());
                } else if (addresses.get(position).getAddressReceiptTime().size() > 1) {
                    receiptTime1.setVisibility(View.VISIBLE);
                    receiptTime1.setText("收货时间段：" + addresses.get(position).getAddressReceiptTime().get(0).getReceiptTimeStart() + "-" +
                            addresses.get(position).getAddressReceiptTime().get(0).getReceiptTimeEnd());
                    receiptTime2.setVisibility(View.VISIBLE);
                    receiptTime2.setText("收货时间段：" + addresses.get(position).getAddressReceiptTime().get(1).getReceiptTimeStart() + "-" +
                            addresses.get(position).getAddressReceiptTime().get(1).getReceiptTimeEnd());
                } else {
                    receiptTime1.setVisibility(View.GONE);
                    receiptTime2.setVisibility(View.GONE);
                }
            } else {
                receiptTimeLayout.setVisibility(View.GONE);
            }

            // The map popup gets both coordinate pairs the model holds plus the site address, and
            // it is shown over this activity.
            mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectMapPopupWindow window = new SelectMapPopupWindow(context, addresses.get(position).getLatitude(),
                            addresses.get(position).getLongitude(), addresses.get(position).getLatitudeBd09(),
                            addresses.get(position).getLongitudeBd09());
                    window.setAddress(addresses.get(position).getSiteAddress());
                    window.showPopupWindow(TaskAddressListActivity.this);
                }
            });
            // A row opens the detail screen only when all four conditions hold: new task mode,
            // stop type 1, not the first row, and status above 4. For example, a type-1 row at
            // position 2 is clickable with status 5 but not with status 4. The detail screen
            // receives the row position as "i".
            if (newTaskMode && addresses.get(position).getType() == 1 && position != 0 && status > 4){
                detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(context, TaskAddressDetailActivity.class).putExtra("i", position).putExtra("taskId", taskId)
                                .putExtra("newTaskMode", newTaskMode).putExtra("prescription", prescription).putExtra("newClock", newClock), 100);
                    }
                });
            }
            // Load types 1 and 2 pick different icons; any other value keeps the icon from the row
            // layout.
            if (addresses.get(position).getLoadType() == 1){
                loadTypeIcon.setImageResource(R.mipmap.stop_icon_load);
            } else if (addresses.get(position).getLoadType() == 2){
                loadTypeIcon.setImageResource(R.mipmap.stop_icon_unload);
            }
            return view;
        }
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    /**
     * Only results for request code 100 (the detail screen) trigger a reload, and only when taskId
     * is not empty; the result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && !taskId.equals("")){
           loadAddressList();
        }
    }
}
