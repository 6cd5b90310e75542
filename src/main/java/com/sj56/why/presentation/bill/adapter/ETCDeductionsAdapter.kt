/*
 * Binds a fixed list of deduction records to rows of item_bill_unpaid_details, one row per record.
 * Each row shows the plate number and driver. The record's repay flag picks which of two layouts
 * is visible. The unpaid layout shows the deduct amount, the total arrears and a label chosen from
 * the bill type given at construction. The repaid layout shows the amount, the arrears and a fixed
 * label. The type is fixed for the whole adapter, so every unpaid row in one list gets the same
 * type label.
 */
package com.sj56.why.presentation.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.DeductDetailBean
import com.sj56.why.utils.formatPrice

/**
 * The list and type are kept as given, and no method here replaces them, so showing a different
 * list means building a new adapter.
 */
class ETCDeductionsAdapter(
    private val context: Context,
    private val mList: List<DeductDetailBean>,
    private val type: Int
) :
    RecyclerView.Adapter<ETCDeductionsAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 车牌号
        holder.vehicleNumber2?.text = mList[position].vehicleNumber
        // Both owner fields get the same fixed text on every row, whatever the record holds.
        holder.ownerLabel?.text = "跨车主"
        holder.ownerTag?.text = "跨车主"
        // 司机
        holder.driverName2?.text = mList[position].driverName

        // repay 0 selects the unpaid layout and 1 the repaid one. Each branch sets both
        // visibilities because a recycled holder keeps whatever layout its previous row showed.
        if (mList[position].repay == 0) {
            holder.repaidLayout?.visibility = View.GONE
            holder.unpaidLayout?.visibility = View.VISIBLE

            // 未赔付的扣款金额
            holder.unpaidPrice?.text = formatPrice(mList[position].realDeductPrice, 1)

            // 总欠款
            holder.unpaidArrears?.text = "欠款: " + mList[position].totalPrice

            // 按账单类型显示扣款类型
            when (type) {
                // Types map to labels in groups, so type 3 gets the same label as 1 and 5. A type
                // outside 1 to 14 matches no branch and sets no label.
                1, 3, 5 -> {
                    holder.typeLabel?.text = "充值"
                }

                2 -> {
                    holder.typeLabel?.text = "借款"
                }

                4 -> {
                    holder.typeLabel?.text = "投诉"
                }

                6, 7 -> {
                    holder.typeLabel?.text = "续保"
                }

                8 -> {
                    holder.typeLabel?.text = "违章"
                }

                9 -> {
                    holder.typeLabel?.text = "维保"
                }

                10 -> {
                    holder.typeLabel?.text = "事故"
                }

                11 -> {
                    holder.typeLabel?.text = "扣款"
                }

                12, 13, 14 -> {
                    holder.typeLabel?.text = "缴费"
                }
            }

        } else if (mList[position].repay == 1) {
            holder.repaidLayout?.visibility = View.VISIBLE
            holder.unpaidLayout?.visibility = View.GONE

            // 赔付的扣款金额
            holder.repaidPrice?.text = formatPrice(mList[position].realDeductPrice, 0)

            // 总欠款
            holder.repaidArrears?.text = "欠款: " + mList[position].totalPrice
            // In the repaid case the label does not depend on the bill type.
            holder.typeLabel?.text = "扣款"

        }

    }


    /**
     * attachToRoot is false so that RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_bill_unpaid_details, parent, false)
        return ViewHolder(view)
    }


    /**
     * Views are looked up once per holder and typed nullable, so every bind uses safe calls and
     * skips any view the layout lacks.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vehicleNumber2: TextView? = itemView.findViewById(R.id.vehicleNumber2)
        var ownerLabel: TextView? = itemView.findViewById(R.id.ownerLabel)
        var driverName2: TextView? = itemView.findViewById(R.id.driverName2)
        var ownerTag: TextView? = itemView.findViewById(R.id.ownerTag)
        var repaidPrice: TextView? = itemView.findViewById(R.id.repaidPrice)
        var unpaidPrice: TextView? = itemView.findViewById(R.id.unpaidPrice)
        var repaidArrears: TextView? = itemView.findViewById(R.id.repaidArrears)
        var unpaidArrears: TextView? = itemView.findViewById(R.id.unpaidArrears)
        var repaidLayout: LinearLayout? = itemView.findViewById(R.id.repaidLayout)
        var unpaidLayout: LinearLayout? = itemView.findViewById(R.id.unpaidLayout)
        var typeLabel: TextView? = itemView.findViewById(R.id.typeLabel)
    }
}
