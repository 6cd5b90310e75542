/*
 * Screen listing current pending deductions by category. initView sets the title and back button,
 * starts loadBillDetail, and binds seventeen rows, each of which opens MyDeCodeDetailNewActivity
 * with an int "type" extra from 1 to 17. loadBillDetail builds a request through UserCase,
 * composes it with the transformer from bindToLifecycle and hands it to RunRx with a subscriber.
 * On success, the seventeen amount fields of the response data are copied into their matching text
 * views.
 */
package com.sj56.why.presentation.bill.detail;

import android.content.Intent;

import com.sj56.why.R;
import com.sj56.why.data_service.models.request.bill.MyBillRequest;
import com.sj56.why.data_service.models.response.bill.BillOutResponse1;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityBillDetailNewBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.ToastUtil;

import rx.Observable;

public class BillDetailNewActivity extends BaseVMActivity<BillDetailViewModel, ActivityBillDetailNewBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail_new;
    }

    /**
     * Left empty because all click handlers are set in initView.
     */
    @Override
    protected void initEventHandler() {

    }


    /**
     * Left empty: the only load starts from initView, and isLoadMore is not used.
     */
    @Override
    protected void loadData(boolean isLoadMore) {

    }

    //待扣款
    public void loadBillDetail() {
        // Sent as constructed, with nothing set on it.
        MyBillRequest myBillRequest = new MyBillRequest();
        // compose applies the lifecycle transformer before RunRx subscribes, so the request is
        // tied to whatever lifecycle that transformer follows.
        Observable<BillOutResponse1> myBill = new UserCase().getUnDeductPage(myBillRequest).compose(bindToLifecycle());
        RunRx.runRx(myBill, new BaseSubscriber<BillOutResponse1>() {
            @Override
            public void onSuccess(BillOutResponse1 billOutResponse) {
                // A null data body shows a toast whatever the response code is; the code check
                // below runs only once data is present.
                if (billOutResponse.getData() == null) {
                    ToastUtil.show("当前没有数据！");
                } else {
                    // Any other code with non-null data leaves the views as they are and shows
                    // nothing; for example, a code of 500 that carries data is skipped without a
                    // message.
                    if (billOutResponse.getCode() == 200) {
                        // Each getter's value goes straight into the view with the matching name,
                        // without any formatting.
                        mBinding.tvEtc.setText(billOutResponse.getData().getEtc());
                        mBinding.tvOil.setText(billOutResponse.getData().getOil());
                        mBinding.tvGps.setText(billOutResponse.getData().getGps());
                        mBinding.tvDuty.setText(billOutResponse.getData().getDuty());
                        mBinding.tvInsurance.setText(billOutResponse.getData().getInsurance());
                        mBinding.tvVehicleViolation.setText(billOutResponse.getData().getVehicleViolation());
                        mBinding.tvVehicleMaintenance.setText(billOutResponse.getData().getVehicleMaintenance());
                        mBinding.tvEmpLoan.setText(billOutResponse.getData().getEmpLoan());
                        mBinding.tvOxygen.setText(billOutResponse.getData().getOxygen());
                        mBinding.tvClothes.setText(billOutResponse.getData().getClothes());
                        mBinding.tvOther.setText(billOutResponse.getData().getOther());
                        mBinding.tvPayFor.setText(billOutResponse.getData().getPayFor());
                        mBinding.tvVehicleRental.setText(billOutResponse.getData().getVehicleRental());
                        mBinding.tvAnnualVerification.setText(billOutResponse.getData().getAnnualVerification());
                        mBinding.tvKpi.setText(billOutResponse.getData().getKpi());
                        mBinding.tvVehicleAccident.setText(billOutResponse.getData().getVehicleAccident());
                        mBinding.tvVehicleLoan.setText(billOutResponse.getData().getVehicleLoan());
                    }
                }
            }

            // Failures show nothing, so the views keep whatever text the layout gave them.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    protected void initView() {
        mBinding.titleBar.tvTitle.setText("我的待扣款");
        mBinding.titleBar.back.setOnClickListener(v -> finish());
        // The load starts before the row listeners are set; the listeners do not depend on its
        // result.
        loadBillDetail();
        // each entry opens the deduction detail list for its type
        mBinding.llType2.setOnClickListener(view -> {
            // The extra equals the number in each row's view id, so llType2 sends type 2.
            // Listeners are not set in numeric order, but together they cover each type from 1 to
            // 17 exactly once.
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 2));
        });
        mBinding.llType1.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 1));
        });
        mBinding.llType3.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 3));
        });
        mBinding.llType5.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 5));
        });
        mBinding.llType4.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 4));
        });
        mBinding.llType9.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 9));
        });
        mBinding.llType10.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 10));
        });
        mBinding.llType11.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 11));
        });
        mBinding.llType12.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 12));
        });
        mBinding.llType13.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 13));
        });
        mBinding.llType6.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 6));
        });
        mBinding.llType8.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 8));
        });
        mBinding.llType14.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 14));
        });
        mBinding.llType16.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 16));
        });
        mBinding.llType17.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 17));
        });
        mBinding.llType7.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 7));
        });
        // Seventeenth row; adding a category means adding a row id and a matching listener with
        // its type here.
        mBinding.llType15.setOnClickListener(view -> {
            startActivity(new Intent(BillDetailNewActivity.this, MyDeCodeDetailNewActivity.class).putExtra("type", 15));
        });
    }

}
