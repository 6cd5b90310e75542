/*
 * Builds a bill-detail list from one mixed List<Any> and picks each row's kind from the runtime
 * class of its element: Task, Other, or anything else treated as the Head summary. getItemViewType
 * turns that class into a code, and onCreateViewHolder inflates the layout and holder for that
 * code. onBindViewHolder then branches on the holder's class and casts the element at the same
 * position back to Head, Task or Other. These steps only agree if the list holds nothing but these
 * three classes. Taps open task, freight, quality-complaint or deduction screens through
 * ActivityController.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.Head
import com.sj56.why.data_service.models.response.bill.Other
import com.sj56.why.data_service.models.response.bill.Task
import com.sj56.why.presentation.bill.detail.etc.ETCDeductionActivity
import com.sj56.why.presentation.bill.detail.freight.FreightDeductionsActivity
import com.sj56.why.presentation.bill.detail.quality.QualityComplaintsDetailActivity
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.formatPrice

/**
 * @Description: 账单详情的adapter
 */
class BillDetailNewAdapter(private val context: Context, private val mList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view-type codes: 0 for the head, 1 for tasks and 2 for other items.
     * getItemViewType and onCreateViewHolder both compare against these same fields.
     */
    private var headType = 0
    private val taskViewType = 1
    private val footerViewType = 2
    /**
     * One inflater, built from the adapter's context, is reused for every row that gets created.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Task is checked before Other, and everything else falls back to headType. For a list [Head,
     * Task, Task, Other] the types are 0, 1, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mList[position] is Task -> taskViewType
            mList[position] is Other -> footerViewType
            else -> headType
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the holder's class, which onCreateViewHolder chose from this
        // position's view type, so each cast below matches the element stored here.
        if (holder is HeadViewHolder) {
            // Any element that is neither Task nor Other ends up here, so it must be a Head or
            // this cast throws.
            val head = mList[position] as Head
            // Each head field is written only when IsEmpty reports it as non-empty. An empty field
            // leaves the text the view already had, for example from a recycled row. Vehicle
            // number and driver name get two leading spaces.
            if (!IsEmpty.isEmpty(head.vehicleNumber)) holder.getVehicleNumberView()?.text="  ${head.vehicleNumber}"
            if (!IsEmpty.isEmpty(head.driverName)) holder.getDriverNameView()?.text="  ${head.driverName}"
            if (!IsEmpty.isEmpty(head.deduct)) holder.getDeductView()?.text=head.deduct
            if (!IsEmpty.isEmpty(head.income)) holder.getIncomeView()?.text=head.income
        } else if (holder is ViewHolder) {
            val task = mList[position] as Task
            holder.getTaskNumberView()?.text="运单号:  ${task.taskNumber}"
            // Business types 1, 2 and 3 map to fixed labels; any other value leaves the label as
            // it was.
            when (task.businessType) {
                1 -> holder.getBusinessTypeView()?.text="常规"
                2 -> holder.getBusinessTypeView()?.text="悬赏"
                3 -> holder.getBusinessTypeView()?.text="临时"
            }
            // Income is passed to formatPrice with a second argument of 1, and the six deduction
            // amounts with 0.
            holder.getTaskIncomeView()?.text=formatPrice(task.taskIncome,1)
            holder.getDamageView()?.text=formatPrice(task.damageMoney,0)
            holder.getRateView()?.text=formatPrice(task.rateMoney,0)
            holder.getReceiptView()?.text=formatPrice(task.receiptMoney,0)
            holder.getOtherView()?.text=formatPrice(task.otherMoney,0)
            holder.getTimeView()?.text=formatPrice(task.timeMoney,0)
            holder.getAbnormalView()?.text=formatPrice(task.abnormalMoney,0)
            holder.getDriverNameView()?.text="${task.driverName}"
            holder.getVehicleNumberView()?.text="${task.vehicleNumber}"
            // Tapping the task area opens TaskDetailActivity with the task's id under key_task_id.
            // Tapping the freight area opens FreightDeductionsActivity with no extras.
            holder.getTaskLayout()?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_task_id", task.taskId)
                ActivityController.jump(context, TaskDetailActivity::class.java, bundle)
            }
            holder.getFreightLayout()?.setOnClickListener { ActivityController.jump(context, Intent(context, FreightDeductionsActivity::class.java)) }
        } else if (holder is FooterViewHolder) {
            val item = mList[position] as Other
            holder.getNameView()?.text="${item.name}"
            holder.getPriceView()?.text=formatPrice(item.price,0)
            // Types 1 to 10 use the same icons as BillDetailAdapter, and types 11 to 14 add more,
            // with 12 to 14 taken from mipmap resources. Types outside 1 to 14 set no icon, so a
            // recycled row keeps its old one.
            when (item.type) {
                1 ->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_oil_card_deductions))
                2 ->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_personal_loan))
                3->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_etc_deductions))
                //            质量投诉
                4->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_quality_complaints_deductions))
                5->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_gps_deductions))
                6->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_employer_insurance))
                7 ->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_vehicle_insurance))
                8->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_traffic_violation))
                9->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_vehicle_maintenance))
                10->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_traffic_accident))
                11->holder.getIconView()?.setImageDrawable(context.getDrawable(R.drawable.ic_car_loans))
                12->holder.getIconView()?.setImageDrawable(context.getDrawable(R.mipmap.bill_icon_oxygen))
                13->holder.getIconView()?.setImageDrawable(context.getDrawable(R.mipmap.bill_icon_clothes))
                14->holder.getIconView()?.setImageDrawable(context.getDrawable(R.mipmap.bill_icon_other))
            }
            // Type 4 opens QualityComplaintsDetailActivity with type 4 as an Intent extra. Every
            // other type opens ETCDeductionActivity with its type in a Bundle. The listener closes
            // over this bind's item, and a rebind replaces it.
            holder.itemView.setOnClickListener { view ->
                if (item.type == 4) {
                    ActivityController.jump(context, Intent(context, QualityComplaintsDetailActivity::class.java).putExtra("type", 4))
                } else {
                    val bundle = Bundle()
                    bundle.putInt("type", item.type)
                    ActivityController.jump(context, ETCDeductionActivity::class.java, bundle)
                }
            } }
    }

    /**
     * Any view type other than 1 or 2 gets the head layout, which matches the fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when {
            viewType == taskViewType -> {
                holder = ViewHolder(inflater.inflate(R.layout.item_freight_deductions, parent, false))
            }
            viewType == footerViewType -> {
                holder = FooterViewHolder(inflater.inflate(R.layout.item_bill_detail_other_task, parent, false))
            }
            else -> {
                holder =HeadViewHolder(inflater.inflate(R.layout.item_bill_detail_head, parent, false))
            }
        }

        return holder
    }

    /**
     * Holds the summary row's four text views, each looked up once when the holder is built.
     */
    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var vehicleNumberView: TextView? = null
        private var driverNameView: TextView? = null
        private var deductView: TextView? = null
        private var incomeView: TextView? = null
        init {
            vehicleNumberView = itemView.findViewById(R.id.tv_car_num)
            driverNameView = itemView.findViewById(R.id.tv_driver_name)
            deductView = itemView.findViewById(R.id.deduct_name)
            incomeView = itemView.findViewById(R.id.camion_name)
        }
        fun getVehicleNumberView(): TextView? {
            return vehicleNumberView
        }
        fun getDeductView(): TextView? {
            return deductView
        }
        fun getDriverNameView(): TextView? {
            return driverNameView
        }
        fun getIncomeView(): TextView? {
            return incomeView
        }
    }

    /**
     * Holds one task row, including the two clickable areas whose listeners are set in
     * onBindViewHolder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var freightLayout: LinearLayout? = null
        private var taskLayout: LinearLayout? = null
        private var vehicleNumberView: TextView? = null
        private var driverNameView: TextView? = null
        private var taskNumberView: TextView? = null
        private var damageView: TextView? = null
        private var taskIncomeView: TextView? = null
        private var rateView: TextView? = null
        private var otherView: TextView? = null
        private var receiptView: TextView? = null
        private var businessTypeView: TextView? = null
        private var timeView: TextView? = null
        private var abnormalView: TextView? = null
        init {
            freightLayout= itemView.findViewById(R.id.ll_freight)
            taskLayout= itemView.findViewById(R.id.task_layout)
            vehicleNumberView = itemView.findViewById(R.id.tv_license_num)
            driverNameView = itemView.findViewById(R.id.tv_driver)
            taskNumberView = itemView.findViewById(R.id.tv_task_order_number)
            // Note the field names: damageView is found under tv_task_business_type, and
            // businessTypeView is found under tv_task_damage.
            damageView = itemView.findViewById(R.id.tv_task_business_type)
            taskIncomeView = itemView.findViewById(R.id.tv_task_income)
            rateView = itemView.findViewById(R.id.tv_task_rate)
            otherView = itemView.findViewById(R.id.tv_task_other)
            receiptView = itemView.findViewById(R.id.tv_task_receipt)
            businessTypeView = itemView.findViewById(R.id.tv_task_damage)
            timeView = itemView.findViewById(R.id.tv_task_time)
            abnormalView = itemView.findViewById(R.id.tv_task_abnormal)
        }
        fun getFreightLayout(): LinearLayout? {
            return freightLayout
        }
        fun getTaskLayout(): LinearLayout? {
            return taskLayout
        }
        fun getAbnormalView(): TextView? {
            return abnormalView
        }
        fun getTimeView(): TextView? {
            return timeView
        }
        fun getDriverNameView(): TextView? {
            return driverNameView
        }
        /**
         * Returns businessTypeView, which is the tv_task_damage view, so damageMoney is written to
         * the damage id.
         */
        fun getDamageView(): TextView? {
            return businessTypeView
        }
        fun getVehicleNumberView(): TextView? {
            return vehicleNumberView
        }
        fun getRateView(): TextView? {
            return rateView
        }
        fun getOtherView(): TextView? {
            return otherView
        }
        fun getReceiptView(): TextView? {
            return receiptView
        }
        /**
         * Returns damageView, which is the tv_task_business_type view, so the business-type label
         * lands on that id.
         */
        fun getBusinessTypeView(): TextView? {
            return damageView
        }
        fun getTaskNumberView(): TextView? {
            return taskNumberView
        }
        fun getTaskIncomeView(): TextView? {
            return taskIncomeView
        }
    }

    /**
     * Uses the same row layout and ids as BillDetailAdapter's holder, so other items look alike in
     * both lists.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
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
