/*
 * Lists freight tasks with their deduction breakdown and can append footer rows that show a list
 * of Other items. The item count is the task count plus footerCount. While footerCount is nonzero,
 * getItemViewType marks every position past the tasks as a footer, and both onCreateViewHolder and
 * onBindViewHolder branch on that type. Task rows show the task number, business type, amounts,
 * driver and plate. The detail button opens a dialog, and the task area opens TaskDetailActivity
 * with the task id. otherList must be assigned before any footer row binds.
 */
package com.sj56.why.presentation.bill.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hw.tools.view.DialogUtils
import com.hw.tools.view.recyclerview.LFRecyclerView
import com.sj56.why.R
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.data_service.models.response.bill.Other
import com.sj56.why.data_service.models.response.bill.Task
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.utils.formatPrice

class FreightDeductionsAdapter(
    private val context: Context,
    private val mList: List<Task>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setFooterCount only stores this value and does not notify the RecyclerView. The new count
     * takes effect when the RecyclerView next asks for counts and view types.
     */
    private var footerCount = 1
    private val normalViewType = 1
    private val footerViewType = 2
    private val inflater = LayoutInflater.from(context)
    private var displayMode = -1
    /**
     * This is read only when a footer row binds. A footer bind before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var otherList: List<Other>


    override fun getItemCount(): Int {
        return mList.size + footerCount // 加上尾部项的数量
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 3 tasks and footerCount 1 give 4 items, and position 3 is the footer. With
        // footerCount 0 every position is a normal row.
        return if (footerCount != 0 && position >= mList.size) {
            footerViewType
        } else {
            normalViewType
        }
    }

    fun setFooterCount(footerCount: Int) {
        this.footerCount = footerCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are told apart by class, which matches the view type chosen in
        // onCreateViewHolder.
        if (holder is ViewHolder) {
            // 运单号
            holder.taskNumber2?.text = "运单号:" + mList[position].taskNumber

            // 1-普通 2-悬赏 3-临时
            when (mList[position].businessType) {
                // Only business types 1 to 3 set a label.
                1 -> {
                    holder.businessTypeLabel?.text = "常规"
                }

                2 -> {
                    holder.businessTypeLabel?.text = "悬赏"
                }

                3 -> {
                    holder.businessTypeLabel?.text = "临时"
                }
            }

            // 总扣款
            holder.deductPrice?.text = formatPrice(mList[position].taskDeduct, 0)
            // 总扣款颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Context.getColor exists from API 23 (M). Older versions read the same color
                // through Resources.
                holder.deductPrice?.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_333))
            } else {
                holder.deductPrice?.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_333))
            }

            // 货损费
            holder.damageMoney2?.text = formatPrice(mList[position].damageMoney, 0)

            // Each amount goes through formatPrice with the same second argument, 0, as the total.
            holder.rateMoney2?.text = formatPrice(mList[position].rateMoney, 0)

            // 回单费
            holder.receiptMoney2?.text = formatPrice(mList[position].receiptMoney, 0)

            // 其他扣款
            holder.otherMoney2?.text = formatPrice(mList[position].otherMoney, 0)

            holder.timeMoney2?.text = formatPrice(mList[position].timeMoney, 0)

            // 异常费
            holder.abnormalMoney2?.text = formatPrice(mList[position].abnormalMoney, 0)

            // 司机
            holder.driverName3?.text = "" + mList[position].driverName

            // 车牌号
            holder.vehicleNumber3?.text = "" + mList[position].vehicleNumber

            // Mode 1 hides the summary block. Any other value, including the starting -1, shows
            // it.
            if(displayMode == 1) {
                holder.summaryLayout?.visibility = View.GONE
            } else {
                holder.summaryLayout?.visibility = View.VISIBLE
            }

            // 右小箭头
            var drawable: Drawable? = context.resources?.getDrawable(R.drawable.right)
            // Puts the arrow on the right side at its intrinsic size. A null drawable leaves that
            // side empty.
            holder.detailButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            // The dialog gets no task data. Its cancel button is wired to DialogUtils.dismiss.
            holder.detailButton?.setOnClickListener { view ->
                DialogUtils.show(context, R.layout.dialog_bill_detail) { dialogView ->
                    val cancelButton = dialogView.findViewById<TextView>(R.id.tv_cancel)
                    cancelButton.setOnClickListener { DialogUtils.dismiss() }
                }
            }

            // 跳运单详情
            holder.taskLayout?.setOnClickListener { view ->
                val bundle = Bundle()
                // The task id is passed under key_task_id in the bundle that
                // ActivityController.jump hands to TaskDetailActivity.
                bundle.putString("key_task_id", mList[position].taskId)
                ActivityController.jump(
                    context, TaskDetailActivity::class.java, bundle
                )
            }
        } else if (holder is FooterViewHolder) {
            // The footer list has refresh and load-more turned off and gets a new
            // BillDetailAdapter over otherList on every bind.
            holder.footerList?.setRefresh(false)
            holder.footerList?.setLoadMore(false)
            val adapter = BillDetailAdapter(context, otherList)
            holder.footerList?.setAdapter(adapter)
        }
    }

    /**
     * Footer rows use item_bill_remarks, and every other view type gets the task layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            val view = inflater.inflate(R.layout.item_bill_remarks, parent, false)
            FooterViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_every_month_details_2, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * Field names differ from the view ids they read, e.g. vehicleNumber3 reads vehicleNumber2 and
     * extraLabel reads ownerLabel.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vehicleNumber3: TextView? = itemView.findViewById(R.id.vehicleNumber2)
        val extraLabel: TextView? = itemView.findViewById(R.id.ownerLabel)
        val driverName3: TextView? = itemView.findViewById(R.id.driverName2)
        val ownerTag: TextView? = itemView.findViewById(R.id.ownerTag)
        val taskNumber2: TextView? = itemView.findViewById(R.id.taskNumber2)
        val businessTypeLabel: TextView? = itemView.findViewById(R.id.businessTypeLabel)
        val deductPrice: TextView? = itemView.findViewById(R.id.deductPrice)
        val damageMoney2: TextView? = itemView.findViewById(R.id.damageMoney2)
        val rateMoney2: TextView? = itemView.findViewById(R.id.rateMoney2)
        val receiptMoney2: TextView? = itemView.findViewById(R.id.receiptMoney2)
        val otherMoney2: TextView? = itemView.findViewById(R.id.otherMoney2)
        val timeMoney2: TextView? = itemView.findViewById(R.id.timeMoney2)
        val detailButton: TextView? = itemView.findViewById(R.id.detailButton)
        val summaryLayout: LinearLayout? = itemView.findViewById(R.id.summaryLayout)
        val taskLayout: LinearLayout? = itemView.findViewById(R.id.taskLayout)
        val abnormalMoney2: TextView? = itemView.findViewById(R.id.abnormalMoney2)
    }

    /**
     * The footer holds an LFRecyclerView, which is filled through setAdapter rather than the plain
     * adapter property.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val footerList: LFRecyclerView? = itemView.findViewById(R.id.footerList)
    }
}
