/*
 * Screen that only inflates activity_supply_info. Its view setup, event handler and data load
 * hooks are all empty, so it adds no behaviour of its own beyond the layout.
 */
package com.sj56.why.presentation.main.message.supply;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivitySupplyInfoBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.base.viewmodel.IView;

/**
 * 补充资料
 */
public class SupplyInfoActivity extends BaseVMActivity<SupplyInfoViewModel, ActivitySupplyInfoBinding> implements IView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean refresh) {

    }
}
