/*
 * Shows deduction records, one row each, from the item_quality_complaints layout.
 * onCreateViewHolder inflates a row and the ViewHolder looks up six text views once.
 * onBindViewHolder then copies the record at that position into those views and picks the type
 * label from the type fixed at construction. The list is kept by reference, and getItemCount reads
 * its size on each call.
 */
package com.sj56.why.presentation.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.DeductDetailBean
import com.sj56.why.utils.formatPrice

/**
 * One month's quality-complaint (type 4) or staff-loan (type 2) deductions: vehicle, driver, when
 * it was raised, the month it is settled in and the amount deducted.
 */
class QualityComplaintsAdapter(
    private val context: Context,
    private val mList: ArrayList<DeductDetailBean>,
    private val type: Int
) : RecyclerView.Adapter<QualityComplaintsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the row layout parameters for it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_quality_complaints, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.vehicleNumber?.text = item.vehicleNumber
        holder.driverName?.text = item.driverName
        // Any type other than 2 gets the complaint label, not just 4.
        holder.typeLabel?.text = if (type == 2) "借款" else "投诉"
        // Kotlin string plus writes a null value as the text null.
        holder.createTime?.text = "发生时间: " + item.createTime
        holder.settledMonth?.text = "结算月份: " + item.settledMonth
        // repay 1: already paid back in full
        holder.deductPrice?.text = formatPrice(item.realDeductPrice, if (item.repay == 1) 0 else 1)
    }

    /**
     * Views are nullable, so a missing id makes the safe-call assignments in onBindViewHolder skip
     * that view instead of throwing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vehicleNumber: TextView? = itemView.findViewById(R.id.tv_complaint_vehicle_number)
        var driverName: TextView? = itemView.findViewById(R.id.tv_complaint_driver_name)
        var typeLabel: TextView? = itemView.findViewById(R.id.tv_complaint_type)
        var createTime: TextView? = itemView.findViewById(R.id.tv_complaint_create_time)
        var settledMonth: TextView? = itemView.findViewById(R.id.tv_complaint_settled_month)
        var deductPrice: TextView? = itemView.findViewById(R.id.tv_complaint_deduct_price)
    }
}
