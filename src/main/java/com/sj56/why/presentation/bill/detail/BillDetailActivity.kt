/*
 * Shows a bill breakdown screen. On setup it creates and attaches its view model, asks it to fetch
 * the bill statistics, and makes each breakdown row open a detail screen. When the fetch succeeds,
 * the view model calls showBillData with the record. That method fills one text view per amount
 * and shows "0.00" for any amount that is missing. The rows differ only in which screen they open
 * and the Int they pass under the "type" key.
 */
package com.sj56.why.presentation.bill.detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.DataBean
import com.sj56.why.databinding.ActivityBillDetailBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.bill.detail.etc.ETCDeductionActivity
import com.sj56.why.presentation.bill.detail.freight.FreightDeductionsActivity
import com.sj56.why.presentation.bill.detail.quality.QualityComplaintsDetailActivity

/**
 * This activity is both the screen and the view that the view model reports to, so fetched results
 * come back into this same instance.
 */
class BillDetailActivity : BaseVMActivityKtx<BillDetailViewModel, ActivityBillDetailBinding>(),
    IBillDetailContract.View {

    override fun getLayoutId(): Int = R.layout.activity_bill_detail

    override fun initView() {
        // The view model gets this screen's job, and its fetch checks whether that job is
        // cancelled before touching the view.
        val model = BillDetailViewModel(job)
        mViewModel = model
        // Gives the binding the view model so the layout's data binding expressions can use it.
        mBinding.setViewModel(model)
        // Attach must happen before the fetch on the next line, because the fetch's success
        // callback reaches this screen through the view model's view reference.
        mViewModel.attach(this)
        // This activity is passed as the Context that the view model hands to its launch helper.
        mViewModel.getBillStatistics(this)
        //设置标题
        findViewById<TextView>(R.id.title_tv).text = "明细"
        findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener {
            finish()
        }
        // The freight row opens its screen with a plain Intent and no extras, unlike every row
        // below.
        mBinding.itemFreightDeductions.setOnClickListener {
            ActivityController.jump(this, Intent(this, FreightDeductionsActivity::class.java))
        }
        // Both quality complaint rows open the same screen and differ only in the "type" value
        // they put in the bundle: 4 here and 2 in the next listener.
        mBinding.itemQualityComplaintsType4.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 4)
            ActivityController.jump(this, QualityComplaintsDetailActivity::class.java, bundle)
        }

        mBinding.itemQualityComplaintsType2.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            ActivityController.jump(this, QualityComplaintsDetailActivity::class.java, bundle)
        }

        // Every ETC row opens ETCDeductionActivity with its own "type" value (3, 1, then 5 through
        // 14), so a new row needs its own listener and value here.
        mBinding.itemEtcDeductionType3.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType1.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType5.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 5)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType6.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 6)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType7.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 7)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType8.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 8)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType9.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 9)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType10.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 10)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        mBinding.itemEtcDeductionType11.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 11)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }

        // Same pattern as the rows above, with type 12. The blank line before the closing brace
        // does not change behaviour.
        mBinding.itemEtcDeductionType12.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 12)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)

        }
        mBinding.itemEtcDeductionType13.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 13)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)
        }
        mBinding.itemEtcDeductionType14.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 14)
            ActivityController.jump(this, ETCDeductionActivity::class.java, bundle)

        }
    }

    /**
     * Called by the view model after a successful fetch. If the record is null, every text view
     * keeps its current text.
     */
    override fun showBillData(data: DataBean?) {
        data?.let {
            // TextUtils.isEmpty is true for both null and a zero-length value, so the amount falls
            // back to "0.00". For example, carLoanMoney null or "" shows 0.00, and "12.5" is shown
            // unchanged as 12.5 because no formatting is applied. A blank " " is not empty, so it
            // is shown as it is.
            mBinding.tvCarLoanMoney.text = if (!TextUtils.isEmpty(data.carLoanMoney)) data.carLoanMoney.toString()
                else "0.00"//车辆贷款
            // Each following line applies the same null-or-empty fallback to one amount and its
            // own text view, so adding an amount means adding one such line.
            mBinding.tvEmployerResponsibleMoney.text = if (!TextUtils.isEmpty(data.employerResponsibleMoney)) data.employerResponsibleMoney.toString()
                else "0.00"//公司责任
            mBinding.tvEtcMoney.text = if (!TextUtils.isEmpty(data.etcMoney)) data.etcMoney.toString()
                else "0.00"//ETC
            mBinding.tvFreightMoney.text = if (!TextUtils.isEmpty(data.freightMoney)) data.freightMoney.toString()
                else "0.00"//运费扣款
            mBinding.tvGpsMoney.text = if (!TextUtils.isEmpty(data.gpsMoney)) data.gpsMoney.toString()
                else "0.00"//GPS
            mBinding.tvOilMoney.text = if (!TextUtils.isEmpty(data.oilMoney)) data.oilMoney.toString()
                else "0.00"//油卡
            mBinding.tvStaffMoney.text = if (!TextUtils.isEmpty(data.staffMoney)) data.staffMoney.toString()
                else "0.00"//员工类
            mBinding.tvQualityMoney.text = if (!TextUtils.isEmpty(data.qualityMoney)) data.qualityMoney.toString()
                else "0.00"//质量类
            mBinding.tvCarAccidentMoney.text = if (!TextUtils.isEmpty(data.carAccidentMoney)) data.carAccidentMoney.toString()
                else "0.00"//车辆事故
            mBinding.tvCarBreakMoney.text = if (!TextUtils.isEmpty(data.carBreakMoney)) data.carBreakMoney.toString()
                else "0.00"//车辆故障
            mBinding.tvCarInsureMoney.text = if (!TextUtils.isEmpty(data.carInsureMoney)) data.carInsureMoney.toString()
                else "0.00"//车辆保险
            mBinding.tvCarMaintMoney.text = if (!TextUtils.isEmpty(data.carMaintMoney)) data.carMaintMoney.toString()
                else "0.00"//车辆保养
            mBinding.tvOxygenMoney.text = if (!TextUtils.isEmpty(data.oxygenMoney)) data.oxygenMoney.toString()
                else "0.00"//氧气
            // Same fallback as above. Only the indentation of the else differs here, which has no
            // effect.
            mBinding.tvClothesMoney.text = if (!TextUtils.isEmpty(data.clothesMoney)) data.clothesMoney.toString()
            else "0.00"//衣服类
            mBinding.tvOtherMoney.text = if (!TextUtils.isEmpty(data.otherMoney)) data.otherMoney.toString()
            else "0.00"//其他
        }
    }

    /**
     * Loading is started from initView instead, so this override does no work whatever isRefresh
     * is.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * Click handling is all set up in initView, so this hook adds nothing.
     */
    override fun initEventHandler() {

    }

}
