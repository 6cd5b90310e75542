/*
 * Shows the application detail for the employer id passed in the intent. initView sets up the
 * title bar, creates the view model, starts loadDetail and observes detailLiveData. On code 200
 * the observer binds the data, keeps the policy image URL, loads the image with Glide, and shows
 * or hides layouts by status and buy type. Any other code shows a toast. Tapping the image opens
 * the full-screen viewer once a URL is stored.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.commsdk.picture.activity.FullPictureActivity;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse;
import com.sj56.why.databinding.ActivityInsranceDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.ToastUtil;

public class InsuranceDetailActivity extends BaseVMActivity<InsuranceDetailViewModel, ActivityInsranceDetailBinding> {

    /**
     * Set only by the observer on a 200 response, so image taps do nothing before that.
     */
    private String policyImageUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_insrance_detail;
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("意外伤害保险申请");
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewModel = new InsuranceDetailViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        // The request starts before observe is called. LiveData hands its latest value to an
        // observer when that observer becomes active, so an early response is still delivered.
        mViewModel.loadDetail(getIntent().getStringExtra("employerId"));
        mViewModel.detailLiveData.observe(InsuranceDetailActivity.this, new Observer<InsuranceDetailResponse>() {
            @Override
            public void onChanged(InsuranceDetailResponse detailResponse) {
                if (detailResponse.getCode() == 200) {
                    mBinding.setDetail(detailResponse.getData());
                    policyImageUrl = detailResponse.getData().getInsurancePolicyImgUrl();

                    // The same drawable is shown while loading and on error. DiskCacheStrategy.ALL
                    // caches both the source and the transformed image.
                    Glide.with(InsuranceDetailActivity.this) .load(detailResponse.getData().getInsurancePolicyImgUrl())
                            .placeholder(R.drawable.default_default_bg)
                            .error(R.drawable.default_default_bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.policyImage);
                    // 根据保单状态切换显示的控件
                    if (detailResponse.getData().getStatus() == 2) {

                        // Every handled status hides the waiting layout. A status outside these
                        // five leaves all views as inflated.
                        mBinding.waitingLayout.setVisibility(View.GONE);
                    } else if (detailResponse.getData().getStatus() == 6) {

                        mBinding.filingTipLayout.setVisibility(View.VISIBLE);
                        mBinding.statusImage.setImageResource(R.drawable.bx_status_beian);
                        mBinding.waitingLayout.setVisibility(View.GONE);

                    } else if (detailResponse.getData().getStatus() == 4) {

                        mBinding.rejectReasonLayout.setVisibility(View.VISIBLE);
                        mBinding.reapplyButton.setVisibility(View.VISIBLE);
                        mBinding.statusImage.setImageResource(R.drawable.bx_status_jiechuan);
                        mBinding.waitingLayout.setVisibility(View.GONE);
                    } else if (detailResponse.getData().getStatus() == 117) {


                        mBinding.policyInfoLayout.setVisibility(View.VISIBLE);
                        mBinding.statusImage.setImageResource(R.drawable.bxd_status_gengduo);
                        mBinding.waitingLayout.setVisibility(View.GONE);

                        // Buy type 1 shows the detail entry and 2 hides it. Any other value leaves
                        // the entry's current visibility.
                        if (detailResponse.getData().getBuyType() == 1) {
                            mBinding.insuranceDetailEntry.setVisibility(View.VISIBLE);
                        } else if ( detailResponse.getData().getBuyType() == 2) {
                            mBinding.insuranceDetailEntry.setVisibility(View.GONE);

                        }

                    } else if ( detailResponse.getData().getStatus() == 118) {
                        // Status 118 repeats the 117 handling and also shows the fail-reason
                        // layout with its own status icon.
                        mBinding.policyInfoLayout.setVisibility(View.VISIBLE);
                        mBinding.failReasonLayout.setVisibility(View.VISIBLE);
                        mBinding.statusImage.setImageResource(R.drawable.bx_status_fail_insurance);
                        mBinding.waitingLayout.setVisibility(View.GONE);
                        if (detailResponse.getData().getBuyType() == 1) {
                            mBinding.insuranceDetailEntry.setVisibility(View.VISIBLE);
                        } else if ( detailResponse.getData().getBuyType() == 2) {
                            mBinding.insuranceDetailEntry.setVisibility(View.GONE);

                        }

                    }

                } else {
                    // A null or empty message list falls back to the generic server error text.
                    if (detailResponse.getMessage() != null && detailResponse.getMessage().size() > 0) {
                        ToastUtil.show(detailResponse.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                }
            }
        });
        mBinding.policyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(policyImageUrl)) {
                    Bundle bundle = new Bundle();
                    // Passes the single stored URL under the "image_array_path" key.
                    bundle.putString("image_array_path", policyImageUrl);
                    ActivityController.jump(InsuranceDetailActivity.this, FullPictureActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void loadData(boolean b) {

    }
}
