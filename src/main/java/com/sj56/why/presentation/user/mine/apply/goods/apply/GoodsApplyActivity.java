/*
 * Collects a material, drivers and a quantity and submits a goods application, either as a new one
 * or as a resubmission of an existing application. The type extra chooses the mode; in
 * resubmission mode the screen first loads the application's detail and copies its material,
 * driver and ids into the view model. Views follow the view model through observers set up in
 * initView, while text watchers in loadData restyle the submit button whenever either name field
 * changes. Submitting checks the three fields, builds a request from the quantity field and the
 * view model's material id and driver ids, and closes the screen once the server answers 200.
 */
package com.sj56.why.presentation.user.mine.apply.goods.apply;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hw.tools.utils.ToastUtils;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.goods.GoodsDetailRequest;
import com.sj56.why.data_service.models.request.goods.GoodsRequest;
import com.sj56.why.data_service.models.response.card.GoodsListResponse;
import com.sj56.why.data_service.models.response.goods.GoodsDetailResponse;
import com.sj56.why.data_service.models.response.goods.GoodsResponse;
import com.sj56.why.databinding.ActivityGoodsApplyBinding;
import com.sj56.why.presentation.base.BaseVMNoFloatActivity;
import com.sj56.why.utils.ToastUtil;

public class GoodsApplyActivity extends BaseVMNoFloatActivity<GoodsApplyViewModel, ActivityGoodsApplyBinding> {

    /**
     * 1 submits a new application and 2 resubmits the one named by applyNumber; the default 0,
     * used when no type extra is present, makes the submit button do nothing after its checks.
     */
    private int mode = 0;
    private String applyNumber;
    private GoodsListResponse.DataBean.DataBeanX goodsItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_apply;
    }

    @Override
    protected void initEventHandler() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        viewModel = new GoodsApplyViewModel(bindToLifecycle(), this);
        binding.setViewModel(viewModel);

        mode = getIntent().getIntExtra("type", 0);
        goodsItem = (GoodsListResponse.DataBean.DataBeanX) getIntent().getSerializableExtra("data");
        // loadDetail is called before the observer is attached; a result set earlier still reaches
        // it, because LiveData hands its latest value to an observer when it becomes active.
        if (mode == 2) {
            applyNumber = getIntent().getStringExtra("applyNumber");
            GoodsDetailRequest request = new GoodsDetailRequest();
            request.setApplyNumber(applyNumber);
            viewModel.loadDetail(request);
            viewModel.detailLiveData.observe(this, new Observer<GoodsDetailResponse>() {
                @Override
                public void onChanged(GoodsDetailResponse goodsDetailResponse) {
                    viewModel.materialName.setValue(goodsDetailResponse.getData().getMaterialName());
                    viewModel.driverName.setValue(goodsDetailResponse.getData().getDriverName());
                    // The driver id list is reset to exactly the application's single driver,
                    // dropping any ids stored before.
                    viewModel.driverIds.clear();
                    viewModel.driverIds.add(goodsDetailResponse.getData().getDriverId());
                    viewModel.materialId.setValue(goodsDetailResponse.getData().getMaterialId());
                }
            });
        }

        binding.titleBar.titleText.setText("申请物资");
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.materialName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.materialNameText.setText(s);
            }
        });

        // Set before observing, so the observer's first delivery writes an empty name into the
        // driver field.
        viewModel.driverName.setValue("");
        viewModel.driverName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.driverNameText.setText(s);
            }
        });

        viewModel.goodsResponseLiveData.observe(this, new Observer<GoodsResponse>() {
            @Override
            public void onChanged(GoodsResponse goodsResponse) {
                // Failure toasts the first server message, or a generic server-error text, and
                // keeps the screen open with its inputs.
                if (goodsResponse.getCode() != 200) {
                    if (goodsResponse.getMessage() != null && goodsResponse.getMessage().size()>0) {
                        ToastUtil.show(goodsResponse.getMessage().get(0));
                    } else {
                        ToastUtil.show("服务器内部错误，请稍后再试！");
                    }
                    return;
                }
                if(goodsResponse.getCode() == 200){
                    ToastUtils.show(GoodsApplyActivity.this,"申请成功",1000);
                    finish();
                }
            }
        });

        // Whatever the view model posts to extraText replaces the contents of the quantity field.
        viewModel.extraText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.applyNumEdit.setText(s);
            }
        });
    }

    @Override
    protected void loadData(boolean isFirstLoad) {
        binding.materialNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button gets the active background only while both names are
                // non-empty; each watcher checks its own new text plus the other field, so
                // clearing either one reverts it.
                if(TextUtils.isEmpty(s.toString())
                        || TextUtils.isEmpty(binding.driverNameText.getText().toString())){
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card));
                }else{
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card_commit));
                }
            }
        });

        binding.driverNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())
                        || TextUtils.isEmpty(binding.materialNameText.getText().toString())){
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card));
                }else{
                    binding.submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_card_commit));
                }
            }
        });

        viewModel.loadMaterialList();
        viewModel.loadDriverList();
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in field order and stop at the first empty one, so only one message
                // shows per tap.
                if (TextUtils.isEmpty(binding.materialNameText.getText())) {
                    ToastUtil.show("物资名称不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.driverNameText.getText())) {
                    ToastUtil.show("司机姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.applyNumEdit.getText())) {
                    ToastUtil.show("申请数量不能为空！");
                    return;
                }
                GoodsRequest request = new GoodsRequest();
                // The quantity must parse as an int: Integer.parseInt throws NumberFormatException
                // for text that is not a whole number or lies outside the int range, such as
                // 3000000000.
                request.setApplyNum(Integer.parseInt(binding.applyNumEdit.getText().toString()));
                // The material id and driver ids come from the view model, not from the visible
                // texts, so they hold whatever the view model last stored.
                request.setMaterialId(viewModel.materialId.getValue());
                request.setDriverIds(viewModel.driverIds);

                // Only the resubmission carries the apply number read from the intent.
                if(mode == 1){
                    viewModel.submitApply(request);
                }else if(mode == 2){
                    request.setApplyNumber(applyNumber);
                    viewModel.resubmitApply(request);
                }
            }
        });

        // Clears the field, the observed name and the stored ids together so they stay consistent;
        // the now empty field also turns the submit button back to its inactive background and
        // blocks submission.
        binding.clearDriverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.driverNameText.setText("");
                viewModel.driverName.setValue("");
                viewModel.driverIds.clear();
            }
        });
    }
}
