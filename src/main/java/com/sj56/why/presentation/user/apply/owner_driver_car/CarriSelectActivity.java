/*
 * Lets the user search for an owner or a carrier, pick one from a list, and return the choice to
 * the caller as an activity result. initView reads organizationalId and an int type from the
 * launching intent and loads the list that type selects, filtered by the search box text. Each
 * successful load stores the response in carrierListBean and installs a new CarrierAdapter over
 * its data. The click handler reads the tapped row back from that same stored response, so the
 * adapter and the returned result always refer to one list. The chosen name, id and phone go back
 * with RESULT_OK.
 */
package com.sj56.why.presentation.user.apply.owner_driver_car;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hw.tools.view.LoadingView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.AppCarrierListBean;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivitySelectProjectBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.util.List;

/**
 * 车主承运商选择
 */
public class CarriSelectActivity extends BaseVMActivity<NoViewModel, ActivitySelectProjectBinding> {
    /**
     * Chooses which list is fetched: 1 loads owners and 2 loads carriers; any other value,
     * including the default 0 when the extra is absent, loads nothing.
     */
    private int type;
    private String organizationalId;
    /**
     * The response that was last loaded successfully; the item click handler indexes into its data
     * by list position.
     */
    private AppCarrierListBean carrierListBean;
    /**
     * Fetches carriers for organizationalId filtered by the current search text, and shows a
     * LoadingView until the call either succeeds or fails.
     */
    public void loadCarrierList() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().carrierListApplets(organizationalId,mBinding.etSearch.getText().toString()), new BaseSubscriber<AppCarrierListBean>() {
            @Override
            public void onSuccess(AppCarrierListBean carrierList) {
                loadingView.dismiss();
                // Only the first server message is toasted, and it does not stop the list from
                // being replaced.
                if (carrierList.getMessage() != null && carrierList.getMessage().size() > 0) {
                    ToastUtil.show(carrierList.getMessage().get(0));
                }
                // The response is stored before the adapter is set, so a position that is clicked
                // maps to the same data the rows were built from.
                carrierListBean = carrierList;
                CarrierAdapter adapter = new CarrierAdapter(carrierList.getData(), CarriSelectActivity.this);
                mBinding.listView.setAdapter(adapter);
            }
            @Override
            public void onFailure(Throwable e) {
                // A failure only dismisses the spinner, so the previous list and carrierListBean
                // stay in place.
                loadingView.dismiss();
            }
        });

    }

    /**
     * Follows the same flow as loadCarrierList but calls ownerListApplets; both share
     * carrierListBean and CarrierAdapter because both return AppCarrierListBean.
     */
    public void loadOwnerList() {
        LoadingView loadingView = new LoadingView(this);
        loadingView.show();
        RunRx.runRx(new ApplyCooperateCase().ownerListApplets(organizationalId, mBinding.etSearch.getText().toString()), new BaseSubscriber<AppCarrierListBean>() {
            @Override
            public void onSuccess(AppCarrierListBean listBean) {
                loadingView.dismiss();
                if (listBean.getMessage() != null && listBean.getMessage().size() > 0) {
                    ToastUtil.show(listBean.getMessage().get(0));
                }
                carrierListBean = listBean;
                CarrierAdapter adapter = new CarrierAdapter(listBean.getData(), CarriSelectActivity.this);
                mBinding.listView.setAdapter(adapter);
            }
            @Override
            public void onFailure(Throwable e) {
                loadingView.dismiss();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_project;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.tvTitle.setText("搜索车主承运商");
        mBinding.titleBar.ivBack.setOnClickListener(view -> CarriSelectActivity.this.finish());

        // The extras are read before the first load because both loaders send organizationalId.
        organizationalId = getIntent().getStringExtra("organizationalId");
        type = getIntent().getIntExtra("type",0);
        if(type==1){
            loadOwnerList();
        }else if(type==2){
            loadCarrierList();
        }

        // Search reruns the loader that type selected; blank text is ignored, so the button leaves
        // the current list as it is.
        mBinding.btnSearch.setOnClickListener(view -> {
            if(!IsEmpty.isEmpty(mBinding.etSearch.getText().toString())) {
                if (type == 1) {
                    loadOwnerList();
                } else if (type == 2) {
                    loadCarrierList();
                }
            }
        });

        mBinding.listView.setOnItemClickListener((adapterView, view, position, l) -> {
            // Reuses the launching intent, so its original extras travel back together with cName,
            // cId and cPhone.
            Intent intent = CarriSelectActivity.this.getIntent();
            intent.putExtra("cName",carrierListBean.getData().get(position).getName());
            intent.putExtra("cId",carrierListBean.getData().get(position).getId());
            intent.putExtra("cPhone",carrierListBean.getData().get(position).getPhone());
            CarriSelectActivity.this.setResult(RESULT_OK,intent);
            CarriSelectActivity.this.finish();
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isPull) {

    }

    /**
     * A plain list adapter that shows only each entry's name, using the item_project row layout.
     */
    private class CarrierAdapter extends BaseAdapter {
        private List<AppCarrierListBean.DataBean> dataList;
        private Context context;

        public CarrierAdapter(List<AppCarrierListBean.DataBean> dataList, Context context) {
            this.dataList = dataList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing the view that is passed in.
            View converView = LayoutInflater.from(context).inflate(
                    R.layout.item_project, null);

            TextView projectName = converView
                    .findViewById(R.id.projectName);
            projectName.setText(dataList.get(position).getName());


            return converView;
        }
    }
}
