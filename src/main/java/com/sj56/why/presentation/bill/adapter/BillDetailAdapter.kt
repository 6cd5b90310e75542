/*
 * Shows a list of Other bill items as rows with a name, a price and an icon chosen by type, and
 * opens a detail screen when a row is tapped. onCreateViewHolder inflates one row layout for each
 * holder, and ViewHolder looks up its three child views once. onBindViewHolder then fills those
 * views from mList at the given position and installs a click listener that passes that position
 * to handleItemClick. The adapter only reads mList by index and never changes it, so getItemCount
 * is simply its size.
 */
package com.sj56.why.presentation.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.Other
import com.sj56.why.presentation.bill.detail.etc.ETCDeductionActivity
import com.sj56.why.presentation.bill.detail.quality.QualityComplaintsDetailActivity

/**
 * @Description:账单下的其他项列表适配器
 */
class BillDetailAdapter(private val context: Context, private val mList: List<Other>) : RecyclerView.Adapter<BillDetailAdapter.ViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Name and price go through string templates, so a null value is shown as the text null
        // rather than as an empty field.
        holder.getNameView()?.text="${this.mList[position].name}"
        holder.getPriceView()?.text="${this.mList[position].price}"
        // Types 1 to 10 each pick one icon. Any other type sets no icon, so a recycled row keeps
        // the icon of the item it showed before.
        when (this.mList[position].type) {
            1->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_oil_card_deductions))
            2->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_personal_loan))
            3->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_etc_deductions))
            //            质量投诉
            4->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_quality_complaints_deductions))
            5->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_gps_deductions))
            6->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_employer_insurance))
            7 ->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_vehicle_insurance))
            8->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_traffic_violation))
            9->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_vehicle_maintenance))
            10->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_traffic_accident))
        }
        // The listener captures the position passed to this bind, and each rebind replaces it with
        // a new listener.
        holder.itemView.setOnClickListener { handleItemClick(position, it) }
    }

    /**
     * 点击跳转到对应的详情页
     */
    private fun handleItemClick(position: Int, it: View) {
        // Type 4 opens QualityComplaintsDetailActivity with the type as an Intent extra. Every
        // other type, including ones with no icon, opens ETCDeductionActivity with the type in a
        // Bundle.
        if (this@BillDetailAdapter.mList[position].type == 4) {
            ActivityController.jump(context, Intent(context, QualityComplaintsDetailActivity::class.java).putExtra("type", 4))
        } else {
            val bundle = Bundle()
            bundle.putInt("type", this@BillDetailAdapter.mList[position].type)
            ActivityController.jump(context, ETCDeductionActivity::class.java, bundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bill_detail_other_task, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Finds its three child views once, at construction, so binding does not search the row each
     * time. A getter returns null if the layout has no view with that id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var nameView: TextView? = null
        private var priceView: TextView? = null
        private var iconView: ImageView? = null
        init {
            nameView = itemView.findViewById(R.id.ct_item_name)
            priceView = itemView.findViewById(R.id.ct_item_price)
            iconView = itemView.findViewById(R.id.ct_icon_img)
        }
        fun getIconView(): ImageView? {
            return iconView
        }
        fun getPriceView(): TextView? {
            return priceView
        }
        fun getNameView(): TextView? {
            return nameView
        }
    }
}
