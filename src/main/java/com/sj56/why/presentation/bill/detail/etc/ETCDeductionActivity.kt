/*
 * Shows the deduction or bill detail list for one bill category, chosen by the integer "type"
 * intent extra. initView attaches the view model, sets the title and starts the load that matches
 * the type. Results arrive through showDeductDetails, which replaces the list and rebuilds the
 * adapter. Pull-to-refresh repeats the same per-type load, and load-more is switched off.
 */
package com.sj56.why.presentation.bill.detail.etc

import android.annotation.SuppressLint
import android.view.View

import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.DeductDetailList
import com.sj56.why.databinding.ActivityEtcDeductionBinding
import com.sj56.why.presentation.base.BaseVMActivityKtx
import com.sj56.why.presentation.bill.adapter.EveryMonthDetailsAdapter
import kotlinx.android.synthetic.main.activity_etc_deduction.*

/**
 * introduce : 扣款/账单 明细
 *
 */
class ETCDeductionActivity : BaseVMActivityKtx<ETCDeductionViewModel, ActivityEtcDeductionBinding>() , IETCDeductionContract.View{


    // Starts empty in initView and is replaced by each result in showDeductDetails; setupList
    // reads it both to toggle the empty view and to build the adapter.
    private lateinit var detailList: ArrayList<DeductDetailList>

    private var detailAdapter: EveryMonthDetailsAdapter? = null

    // Read once from the intent and then used for the title, the first load, every refresh load
    // and the adapter; when the extra is absent it stays 0, which matches no branch.
    private var billType = 0



    override fun getLayoutId(): Int = R.layout.activity_etc_deduction

    override fun initEventHandler() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The view model must exist before the binding and attach calls, because every later load
        // goes through mViewModel.
        mViewModel = ETCDeductionViewModel(job)
        mBinding.setViewModel(mViewModel)
        mViewModel.attach(this)
        billType = intent.getIntExtra("type", 0)
        left_img_iv.setOnClickListener { onBackClicked() }
        detailList = ArrayList()
        // Types 1, 3, 5, 6, 7, 12, 13 and 14 share loadDeductDetail with the type passed on, while
        // 8 to 11 each use their own loader. Any other value, such as 2 or 4, sets no title and
        // starts no load.
        when (billType) {
            1 -> {
                // type==1 油/电卡
                title_tv.text = "油/电卡"
                mViewModel.loadDeductDetail(this, billType)
            }
            3 -> {
                // type==3 etc
                title_tv.text = "ETC扣款"
                mViewModel.loadDeductDetail(this, billType)
            }
            5 -> {
                // type==5 GPS
                title_tv.text = "GPS"
                mViewModel.loadDeductDetail(this, billType)
            }
            6 -> {
                // type==6 意外伤害险
                title_tv.text = "意外伤害险"
                mViewModel.loadDeductDetail(this, billType)
            }
            7 -> {
                // type==7 车辆保险
                title_tv.text = "车辆保险"
                mViewModel.loadDeductDetail(this, billType)
            }
            8 -> {
                // type==8 车辆违章
                title_tv.text = "车辆违章"
                mViewModel.loadViolationDetail(this)

            }
            9 -> {
                // type==9 车辆维保
                title_tv.text = "车辆维保"
                mViewModel.loadRepairedDetail(this)

            }
            10 -> {
                // type==10 车辆事故
                title_tv.text = "车辆事故"
                mViewModel.loadAccidentDetail(this)
            }
            11 -> {
                // type==11 车贷
                title_tv.text = "车贷"
                mViewModel.loadVehicleDetail(this)
            }
            12 -> {
                // type==12 氧气费用
                title_tv.text = "氧气费用"
                mViewModel.loadDeductDetail(this, billType)
            }
            13 -> {
                // type==13 工服
                title_tv.text = "工服"
                mViewModel.loadDeductDetail(this, billType)
            }
            14 -> {
                // type==14 其他
                title_tv.text = "其他"
                mViewModel.loadDeductDetail(this, billType)
            }
            else -> {
            }
        }
        // Runs with the still-empty list, so the empty view is visible until the first result
        // comes in.
        setupList()

    }



    override fun loadData(isRefresh: Boolean) {
    }

    override fun showDeductDetails(data: List<DeductDetailList>) {
        // Ends the pull-to-refresh indicator for both the first load and later refreshes.
        mBinding.recyclerView.stopRefresh(true)
        // The cast needs the delivered list to be an ArrayList at runtime; any other List
        // implementation would throw ClassCastException here.
        detailList = data as ArrayList<DeductDetailList>
        setupList()
    }

    // Each call sets the refresh flags, the listener and a new adapter over the current
    // detailList, so the screen is rebuilt rather than updated in place.
    private fun setupList(){

        if (detailList.isNotEmpty()) {
            line_empty_view.visibility = View.GONE
        } else {
            line_empty_view.visibility = View.VISIBLE
        }
        mBinding.recyclerView.setRefresh(true)
        mBinding.recyclerView.setLoadMore(false)
        mBinding.recyclerView.setLFRecyclerViewListener(object : LFRecyclerView.LFRecyclerViewListener {
            override fun onRefresh() {

                // Repeats the type-to-loader mapping from initView; a type with no branch does
                // nothing on refresh.
                when (billType) {
                    1 //油/电卡
                    , 3, 7//车辆保险
                    , 6//意外伤害险
                    , 5//GPS
                    , 14//其他
                    , 13//工服
                    , 12//氧气费用
                    -> mViewModel.loadDeductDetail(mContext, billType)
                    11//车贷
                    ->
                        mViewModel.loadVehicleDetail(mContext)
                    10//事故
                    ->
                        mViewModel.loadAccidentDetail(mContext)
                    9//维保
                    ->
                        mViewModel.loadRepairedDetail(mContext)
                    8//车辆违章
                    ->
                        mViewModel.loadViolationDetail(mContext)
                }
            }

            override fun onLoadMore() {

            }
        })

        // billType is passed along so the adapter gets the category of the rows it shows.
        detailAdapter = EveryMonthDetailsAdapter(this, detailList, billType)
        mBinding.recyclerView.setAdapter(detailAdapter)



    }

    private fun onBackClicked() {
        finish()
    }

}
