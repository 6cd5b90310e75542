/*
 * Shows one row per month, each with a month label and a nested RecyclerView. The type fixed at
 * construction decides both how each item of the untyped list is cast and which child adapter is
 * built. For -1 it expects FreightDeductionsList items and uses FreightDeductionsAdapter with no
 * footer. For 4 it uses QualityComplaintsAdapter, and for the other listed types
 * ETCDeductionsAdapter, both over DeductDetailList items. Every bind builds a fresh child adapter
 * and layout manager for the row.
 */
package com.sj56.why.presentation.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.DeductDetailBean
import com.sj56.why.data_service.models.response.bill.DeductDetailList
import com.sj56.why.data_service.models.response.bill.FreightDeductionsList
import com.sj56.why.data_service.models.response.bill.Task

/**
 * mList is typed Any, so its items must match the type. A mismatch fails the cast with
 * ClassCastException at bind time.
 */
class EveryMonthDetailsAdapter(
    private val context: Context,
    private val mList: List<Any>,
    private val type: Int
) :
    RecyclerView.Adapter<EveryMonthDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_every_month_details, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Types not listed in any branch, such as 0, bind nothing for the row.
        when (type) {

            // 运费扣款 -1
            -1 -> {
                // The field is cast to ArrayList, not just List, so at runtime it must be an
                // ArrayList instance.
                val list: ArrayList<Task> =
                    (mList[position] as FreightDeductionsList).detailResponseList as ArrayList<Task>
                val adapter = FreightDeductionsAdapter(
                    context,
                    list
                )
                // A footer count of 0 means the freight adapter never reports a footer view type,
                // so its otherList is never read in this use.
                adapter.setFooterCount(0)
                holder.monthRecycler.layoutManager = LinearLayoutManager(context)
                holder.monthRecycler.adapter = adapter
                // The month number is followed by the month character, e.g. month 3 shows as "3月".
                holder.monthLabel?.text =
                    "${(mList[position] as FreightDeductionsList).month}月"
            }

            // 其余扣款类型
            1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14
            -> {
                val list: ArrayList<DeductDetailBean> =
                    (mList[position] as DeductDetailList).deductDetailResponse as ArrayList<DeductDetailBean>
                val adapter = ETCDeductionsAdapter(
                    context,
                    list,
                    type
                )
                holder.monthRecycler.layoutManager = LinearLayoutManager(context)
                holder.monthRecycler.adapter = adapter
                holder.monthLabel?.text =
                    "${(mList[position] as DeductDetailList).month}月"
            }

            // 投诉 4
            4 -> {
                val list: ArrayList<DeductDetailBean> =
                    (mList[position] as DeductDetailList).deductDetailResponse as ArrayList<DeductDetailBean>
                val adapter = QualityComplaintsAdapter(
                    context,
                    list,
                    type
                )
                holder.monthRecycler.layoutManager = LinearLayoutManager(context)
                holder.monthRecycler.adapter = adapter
                holder.monthLabel?.text =
                    "${(mList[position] as DeductDetailList).month}月"
            }
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var monthLabel: TextView? = itemView.findViewById(R.id.monthLabel)
        var monthRecycler: RecyclerView = itemView.findViewById(R.id.recycler_view_month)
    }
}
