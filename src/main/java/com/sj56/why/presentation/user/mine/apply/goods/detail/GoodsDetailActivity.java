/*
 * Shows one goods application. initView sets the title and back action, builds
 * GoodsDetailViewModel, requests the detail for the "applyNumber" intent extra, and observes the
 * result. A non-200 code shows the first server message or a fallback toast. Code 200 binds the
 * data and sets the status text and icon.
 */
package com.sj56.why.presentation.user.mine.apply.goods.detail;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.goods.GoodsDetailRequest;
import com.sj56.why.databinding.ActivityGoodsDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.ToastUtil;

public class GoodsDetailActivity extends BaseVMActivity<GoodsDetailViewModel, ActivityGoodsDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isReFresh) {

    }

    @Override
    protected void initView() {
        mBinding.titleBar.title.setText("物资领用");
        mBinding.titleBar.back.setOnClickListener(v -> {
            finish();
        });

        // The view model is created here, so this must happen before setViewModel and loadDetail
        // use it.
        mViewModel = new GoodsDetailViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);

        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setApplyNumber(getIntent().getStringExtra("applyNumber"));
        mViewModel.loadDetail(request);

        // LiveData delivers its latest value to a newly active observer, so a response set before
        // this registration is still received.
        mViewModel.detailLiveData.observe(this, data -> {
            if (data.getCode() != 200) {
                if (data.getMessage() != null && data.getMessage().size() > 0) {
                    ToastUtil.show(data.getMessage().get(0));
                } else {
                    ToastUtil.show("服务器内部错误，请稍后再试！");
                }
            } else {
                mBinding.setData(data.getData());
                // Status 1 gets a fixed label, and any other status shows the server's statusName.
                if (data.getData().getStatus() == 1) {
                    mBinding.statusText.setText("审核中");
                } else {
                    mBinding.statusText.setText(data.getData().getStatusName());

                }
                // status icon resources by status code
                if (data.getData().getStatus() == 2) {
                    mBinding.statusImage.setImageResource(R.drawable.ic_review);
                }
                else if (data.getData().getStatus() == 6) {
                    mBinding.statusImage.setImageResource(R.drawable.ic_pass);
                }
                else if (data.getData().getStatus() == 4) {
                    mBinding.statusImage.setImageResource(R.drawable.ic_reject);
                }
                else if (data.getData().getStatus() == 107) {
                    // Codes 107 and 108 use mipmap images while the others use drawables. A status
                    // matching none of these branches leaves statusImage unchanged.
                    mBinding.statusImage.setImageResource(R.mipmap.ic_goods_received);
                }
                else if (data.getData().getStatus() == 108) {
                    mBinding.statusImage.setImageResource(R.mipmap.ic_goods_recovered);
                }

            }
        });
    }
}
