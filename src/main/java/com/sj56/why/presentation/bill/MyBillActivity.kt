/*
 * Shows a monthly bill summary with a per-vehicle list, and reloads both whenever the selected
 * month changes. The month string yearMonth is the shared state. initView sets it to the current
 * month, and the month picker or an activity result with code 1000 can replace it; pull-to-refresh
 * reuses it. Each change calls loadBills, which requests that month and refills in place the
 * billList that the private BillAdapter also reads. Tapping a row or the top summary opens a
 * detail screen with yearMonth, and a row also passes its vehicleId.
 */
package com.sj56.why.presentation.bill

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.hw.tools.view.pickerviewlibrary.TimePickerView
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime
import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.request.bill.MyBillRequest
import com.sj56.why.data_service.models.response.bill.BillData
import com.sj56.why.data_service.models.response.bill.BillListResponseNew
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.UserCase
import com.sj56.why.databinding.ActivityMyBillNewBinding
import com.sj56.why.presentation.base.BaseVMNoFloatActivity
import com.sj56.why.presentation.bill.bill_detail.MyBillDetailActivity
import com.sj56.why.presentation.bill.detail.BillDetailActivity
import com.sj56.why.presentation.bill.detail.MyBillDetailNewActivity
import com.sj56.why.utils.NoViewModel

import java.text.SimpleDateFormat
import java.util.Date

class MyBillActivity : BaseVMNoFloatActivity<NoViewModel, ActivityMyBillNewBinding>(), IMyBillContract.View {
    /**
     * This is the selected month. It is sent as the request's planPayMonth and passed to detail
     * screens, and initView replaces this initial literal before the first load.
     */
    var yearMonth = "2021-9"//默认选中月份
        private set
    /**
     * Only showBillList writes this, from the response's settleMonth.
     */
    private var settleMonth = "2021-9"//账单月份
    private var adapter: BillAdapter? = null
    /**
     * The activity hands this same list object to BillAdapter. It must be cleared and refilled in
     * place, never reassigned, or the adapter would keep drawing the old list.
     */
    private var billList = mutableListOf<BillListResponseNew.DataBean.PageUtilBean.DataBeanX>()
    override fun getLayoutId(): Int {
        return R.layout.activity_my_bill_new
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.left_img_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_tv).text = "我的账单"
        findViewById<TextView>(R.id.tv_right_title).text = "明细"
        // This must run before loadBills, so that the adapter already wraps billList when the
        // response arrives.
        initRecyclerView()

        //默认选中月份 暂时默认当月
        val format = SimpleDateFormat("yyyy-MM")
        // Formats the current time with yyyy-MM in the default locale, so the month part always
        // has two digits.
        yearMonth = format.format(Date(System.currentTimeMillis()))
        loadBills(yearMonth)

        binding.tvYearMonth.setOnClickListener {
            showMonthPicker()
        }

        findViewById<TextView>(R.id.tv_right_title).setOnClickListener {
            ActivityController.jump(this, Intent(this, BillDetailActivity::class.java))

        }
        // loadBills disables this area when the month has no rows, so a tap opens the detail
        // screen only for a month that has bills.
        findViewById<LinearLayout>(R.id.ll_bill_top).setOnClickListener {

            ActivityController.jump(this, Intent(this, MyBillDetailNewActivity::class.java).putExtra("yearMonth", yearMonth))
        }

    }



    private fun initRecyclerView() {
        // Pull-to-refresh is on and load-more is off, so onRefresh reloads the whole current month
        // and onLoadMore is never triggered.
        binding.rvBill.setRefresh(true)
        binding.rvBill.setLoadMore(false)
        binding.rvBill.setLFRecyclerViewListener(object : LFRecyclerView.LFRecyclerViewListener {
            override fun onRefresh() {
                loadBills(yearMonth)
            }

            override fun onLoadMore() {

            }

        })
        adapter = BillAdapter(this, billList)
        binding.rvBill.setAdapter(adapter)
        // The !! holds because adapter was assigned two lines above.
        adapter!!.setOnItemClickListener(object : BillAdapter.OnItemClick {
            override fun onItemClick(view: View?, position: Int) {
                val bundle = Bundle()
                // position indexes the same billList the adapter draws from, so it matches the
                // tapped row. The detail screen gets that row's vehicleId together with the
                // selected month.
                bundle.putString("vehicleId", billList[position].vehicleId)
                bundle.putString("yearMonth", yearMonth)
                ActivityController.jump(this@MyBillActivity, MyBillDetailActivity::class.java, bundle)

            }

        })
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * Requests one month's bills and redraws the list, the empty view and the totals from the
     * response. bindToLifecycle drops the subscription when the activity's lifecycle ends, so
     * callbacks do not touch views after that.
     */
    private fun loadBills(yearMonth: String) {
        val request = MyBillRequest()
        request.planPayMonth = yearMonth
        UserCase().getBillListNew(request)
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<BillListResponseNew>() {
                override fun onFailure(e: Throwable) {
                    // stopRefresh(false) ends the refresh spinner as failed, and the list and
                    // totals keep their previous values.
                    binding.rvBill.stopRefresh(false)
                    Toast.makeText(this@MyBillActivity, "账单加载失败", Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(data: BillListResponseNew?) {
                    binding.rvBill.stopRefresh(true)
                    //控制上半部分的显示隐藏
                    if ((data?.data?.pageUtil?.data?.size ?: 0) > 0) {
                        findViewById<LinearLayout>(R.id.ll_bill_top).isEnabled = true
                        billList.clear()
                        findViewById<View>(R.id.line_empty_view).visibility = View.GONE
                        // This !! cannot fail, because the size check above only passes for a
                        // non-null list.
                        billList.addAll(data?.data?.pageUtil?.data!!)
                        adapter?.notifyDataSetChanged()
                    } else {
                        findViewById<LinearLayout>(R.id.ll_bill_top).isEnabled = false
                        billList.clear()
                        adapter?.notifyDataSetChanged()
                        findViewById<View>(R.id.line_empty_view).visibility = View.VISIBLE
                    }
                    //更新金额
                    binding.tvMonthIncome.text =
                        "本月应收：¥" + (if (data?.data?.allTotalShipPrice == null) "0.00" else data.data?.allTotalShipPrice)
                    // Like the income line above, each amount shows 0.00 when its field or the
                    // whole response is null. Otherwise it appends the returned value as text; for
                    // example, a deducted value of 12.5 shows as 本月扣除：¥12.5.
                    binding.tvMonthDeducted.text =
                        "本月扣除：¥" + (if (data?.data?.alldDducted == null) "0.00" else data.data?.alldDducted)
                    binding.tvMonthTax.text =
                        "本月扣税：¥" + (if (data?.data?.deductTax == null) "0.00" else data.data?.deductTax)
                    binding.tvActualMoney.text =
                        "¥" + (if (data?.data?.actualMoney == null) "0.00" else data.data?.actualMoney)
                    binding.tvAdjustmentTotal.text =
                        "¥" + (if (data?.data?.currentAdjustmentTotal == null) "0.00" else data.data?.currentAdjustmentTotal)
                    // This shows the same deductTax as tvMonthTax, only without the label.
                    binding.tvDeductTax.text =
                        "¥" + (if (data?.data?.deductTax == null) "0.00" else data.data?.deductTax)
                    // This uses settleMonthName, whereas showBillList uses settleMonth and also
                    // stores it.
                    binding.tvSettleMonth.text =
                        "账单月份：" + (if (data?.data?.settleMonthName == null) "" else data.data?.settleMonthName)
                }

            })

    }


    /**
     * This contract callback renders a parsed response like the success branch of loadBills. It
     * reads data.data without null checks and does not set the adjustment or deduct-tax totals.
     * When the new list is empty it leaves billList as it was, and it records settleMonth.
     */
    override fun showBillList(data: BillListResponseNew) {
        binding.rvBill.stopRefresh(true)
        if ((data.data.pageUtil?.data?.size ?: 0) > 0) {
            findViewById<LinearLayout>(R.id.ll_bill_top).isEnabled = true
            billList.clear()
            findViewById<View>(R.id.line_empty_view).visibility = View.GONE
            billList.addAll(data.data.pageUtil.data!!)
            adapter?.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.ll_bill_top).isEnabled = false
            findViewById<View>(R.id.line_empty_view).visibility = View.VISIBLE
        }


        binding.tvMonthIncome.text =
            "本月应收：¥" + (if (data.data.allTotalShipPrice == null) "0.00" else data.data.allTotalShipPrice)
        binding.tvMonthDeducted.text =
            "本月扣除：¥" + (if (data.data.alldDducted == null) "0.00" else data.data.alldDducted)
        binding.tvMonthTax.text =
            "本月扣税：¥" + (if (data.data.deductTax == null) "0.00" else data.data.deductTax)
        binding.tvActualMoney.text =
            "¥" + (if (data.data.actualMoney == null) "0.00" else data.data.actualMoney)
        binding.tvSettleMonth.text = "账单月份：" +  (if(data.data.settleMonth==null) "" else data.data.settleMonth)
        settleMonth = data.data.settleMonth
    }

    override fun initEventHandler() {

    }

    @SuppressLint("SetTextI18n")
    override fun showBill(data: BillData) {

    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1000 with extras is taken as a month choice, and any other result
        // leaves the month and list unchanged.
        if (resultCode == 1000 && data != null && data.extras != null) {
            this.yearMonth = data.getStringExtra("yearMonth").toString()
            // The two trailing spaces match the label text the month picker sets.
            binding.tvYearMonth.text = "$yearMonth  "
            loadBills(yearMonth)
        }
    }

    /**
     * Binds each bill row's vehicle number, driver name, income and deduction, and reports a row
     * tap through OnItemClick with the bound position.
     */
    private class BillAdapter(
        private val context: Context,
        mList: List<BillListResponseNew.DataBean.PageUtilBean.DataBeanX>
    ) :
        RecyclerView.Adapter<BillAdapter.BillViewHolder>() {

        /**
         * Keeps the reference passed in, so in-place changes the activity makes to billList appear
         * after notifyDataSetChanged.
         */
        private val billList: List<BillListResponseNew.DataBean.PageUtilBean.DataBeanX>? = mList
        private var listener: OnItemClick? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_my_bill_item, parent, false)
            return BillViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
            holder.tvCarNum.text = "  ${billList?.get(position)?.vehicleNumber}"
            holder.tvDriverName.text = "  " + billList?.get(position)?.driverName
            holder.tvIncomeItem.text = "" + billList?.get(position)?.totalShipPrice
            holder.tvDeductItem.text = "" + billList?.get(position)?.deducted
            // The position is stored as the row's tag at bind time, and the click listener reads
            // it back, so a tap reports the position this holder was last bound to.
            holder.llMyBill.tag = position
            holder.llMyBill.setOnClickListener {
                listener?.onItemClick(it, it.tag as Int)
            }
        }

        override fun getItemCount(): Int {
            return billList?.size ?: -1
        }

        fun setOnItemClickListener(listener: OnItemClick) {
            this.listener = listener
        }

        /**
         * Looks up the row views once per created holder, so onBindViewHolder only sets their
         * content.
         */
        private inner class BillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvCarNum: TextView = itemView.findViewById(R.id.tv_car_num)
            val tvDriverName: TextView = itemView.findViewById(R.id.tv_driver_name)
            val tvIncomeItem: TextView = itemView.findViewById(R.id.tv_income_item)
            val tvDeductItem: TextView = itemView.findViewById(R.id.tv_deduct_item)
            val llMyBill: LinearLayout = itemView.findViewById(R.id.ll_my_bill)
        }

        interface OnItemClick {
            fun onItemClick(view: View?, position: Int)
        }
    }
    /**
     * 底部弹窗的时间选择器 --- 年、月
     */
    private fun showMonthPicker() {
        // The picker is limited to year and month. A confirmed choice is formatted with
        // WheelTime.monthFormat into yearMonth, shown on the label, and that month is reloaded.
        val pvCustomTime = TimePickerView(this, WheelTime.Type.YEAR_MONTH)
        pvCustomTime.setOnTimeSelectListener { date ->
            yearMonth = WheelTime.monthFormat.format(date)
            binding.tvYearMonth.text = "$yearMonth  "
            loadBills(yearMonth)
        }
        pvCustomTime.show()
    }

}
