/*
 * Bill-detail fragment that inflates fragment_bill_detail_out with the shared
 * MyDetailFramViewModel and leaves every lifecycle hook empty. It shows the layout without loading
 * or binding any data.
 */
package com.sj56.why.presentation.bill.detail.detailfragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sj56.why.R;
import com.sj56.why.databinding.FragmentBillDetailOutBinding;
import com.sj56.why.presentation.base.BaseVMFragment;

public class MyOutFragment  extends BaseVMFragment<MyDetailFramViewModel, FragmentBillDetailOutBinding> {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_detail_out;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup parent) {
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

}
