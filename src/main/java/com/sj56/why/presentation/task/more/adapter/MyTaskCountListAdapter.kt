/*
 * Shows one row per business type group with a type label and a count, and opens the month task
 * list when a row's count area is tapped. setTypeList supplies the rows. setCountAndStatus
 * replaces taskStatus, which is the status array every row passes on to the next screen.
 */
package com.sj56.why.presentation.task.more.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.BusinessTypeGroup
import com.sj56.why.presentation.task.more.MyTaskCountActivity
import com.sj56.why.presentation.task.more.month_list.MonthTaskListActivity

class MyTaskCountListAdapter(private val context: Context) :
        RecyclerView.Adapter<MyTaskCountListAdapter.ViewHolder>() {

    private var typeList = listOf<BusinessTypeGroup>()
    /**
     * Every row's tap sends this array as the TASK_STATUS extra, and setCountAndStatus replaces
     * the whole array rather than merging into it.
     */
    private var taskStatus = intArrayOf(205, 14)

    fun setTypeList(typeList: List<BusinessTypeGroup>) {
        this.typeList = typeList
    }

    private var count = 0

    fun setCountAndStatus(count: Int, intArray: IntArray) {
        this.count = count
        this.taskStatus = intArray
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeView: TextView = itemView.findViewById(R.id.tv_task_type)
        val numView: TextView = itemView.findViewById(R.id.tv_task_type_num)
        val countLayout: LinearLayout = itemView.findViewById(R.id.ln_task_count)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_my_task_count_list, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        val businessTypeGroup = typeList[position]
        // Only types 1 and 2 set a label; any other value leaves the label's text untouched.
        when (businessTypeGroup.businessType) {
            1 -> {
                holder.typeView.text = "常规任务"
            }
            2 -> {
                holder.typeView.text = "悬赏任务"
            }
            else -> {

            }
        }
        holder.numView.text = "${businessTypeGroup.count}"


        // Only the count layout reacts to taps, not the whole item view.
        holder.countLayout.setOnClickListener {
            openMonthTaskList(it)
        }

    }

    /**
     * Neither the tapped view nor the row position is used, so every row opens the list with the
     * same status array and month.
     */
    private fun openMonthTaskList(view: View) {
        val bundle = Bundle()
        bundle.putIntArray("TASK_STATUS", taskStatus)

        // The smart cast lets yearMonth be read from the activity; with any other context the
        // bundle carries no yearMonth entry.
        if (context is MyTaskCountActivity) {
            bundle.putString("yearMonth", context.yearMonth)
        }
        ActivityController.jump(context, MonthTaskListActivity::class.java, bundle)
    }

    override fun getItemCount(): Int {
        return typeList.size
    }
}
