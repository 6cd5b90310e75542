/*
 * Shows one GPS application, identified by the "applyForId" intent extra, and starts its load in
 * initView. It then observes the view model's detail LiveData, binds the returned data to the
 * layout, and sets a status label and icon from the status code. Non-200 replies only toast a
 * message and leave the screen unbound.
 */
package com.sj56.why.presentation.user.mine.apply.gps.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.goods.GpsDetailRequest;
import com.sj56.why.data_service.models.response.card.GpsDetailResponse;
import com.sj56.why.databinding.ActivityGpsDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.ToastUtil;

public class GpsDetailActivity extends BaseVMActivity<GpsDetailViewModel, ActivityGpsDetailBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps_detail;
    }

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void initView() {
        mBinding.titleBar.titleTv.setText("gps详情");
        mBinding.titleBar.backLl.setOnClickListener(v -> finish());

        // The view model is created here rather than elsewhere, and it must exist before the
        // binding and the load below use it.
        mViewModel = new GpsDetailViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);

        GpsDetailRequest request = new GpsDetailRequest();
        request.setApplyForId(getIntent().getStringExtra("applyForId"));
        // The load starts before observe is called. LiveData hands its current value to a newly
        // registered observer, so a reply that arrives first is still shown.
        mViewModel.loadDetail(getIntent().getStringExtra("applyForId"));

        mViewModel.detail.observe(this, new Observer<GpsDetailResponse>() {
            @Override
            public void onChanged(GpsDetailResponse gpsDetailResponse) {
                // Error replies toast the first server message, or a generic server-error text
                // when there are no messages.
                if (gpsDetailResponse.getCode() != 200) {
                    if (gpsDetailResponse.getMessage() != null && gpsDetailResponse.getMessage().size() > 0) {
                        ToastUtil.show(gpsDetailResponse.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                } else {
                    mBinding.setDetail(gpsDetailResponse.getData());
                    // Status 1 shows a fixed draft label and hides the icon. Every other status
                    // shows the server's status name with the icon visible.
                    if (gpsDetailResponse.getData().getStatus() == 1){
                        mBinding.tvStatusName.setText("草稿箱");
                        mBinding.imgState.setVisibility(View.GONE);
                    }else {
                        mBinding.tvStatusName.setText(gpsDetailResponse.getData().getStatusName());
                        mBinding.imgState.setVisibility(View.VISIBLE);
                    }


                    // 根据申请状态显示对应的状态图标
                    if (gpsDetailResponse.getData().getStatus() == 2){
                        // Only statuses 2, 6, 4 and 7 choose an image. Any other status except 1
                        // shows the icon with its image left unchanged.
                        mBinding.imgState.setImageResource(R.mipmap.ic_mskh_jz);
                    }else if (gpsDetailResponse.getData().getStatus() == 6){
                        mBinding.imgState.setImageResource(R.mipmap.ic_od_other_x);
                    }else if (gpsDetailResponse.getData().getStatus() == 4){
                        mBinding.imgState.setImageResource(R.mipmap.ic_mskh_bjy);
                    }else if (gpsDetailResponse.getData().getStatus() == 7){
                        mBinding.imgState.setImageResource(R.mipmap.ic_finished);
                    }
                }

            }
        });


    }

    @Override
    protected void loadData(boolean showDialog) {

    }


}
