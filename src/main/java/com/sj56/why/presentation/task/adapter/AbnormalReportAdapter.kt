/*
 * Binds abnormal records to an AdapterView, one row per AbnormalInfo, and reuses row views through
 * ViewHolder. Each row splits dictTypeAbnormalName into type names, which a grid shows through
 * AbnormalTypeAdapter. A "其他类型" entry moves out of the grid into a separate labelled line that
 * shows abnormalDes. Each row also fills the penalty block and the creation time. Rows are
 * recycled, so every branch sets each view's visibility or text, and nothing from an earlier
 * record stays.
 */
package com.sj56.why.presentation.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.AbnormalInfo
import com.sj56.why.utils.IsEmpty
import com.sj56.why.widget.GridViewEx

/**
 * 异常adapter
 */
class AbnormalReportAdapter(private val context: Context, private val abnormalList: List<AbnormalInfo>?) : BaseAdapter() {
    override fun getCount(): Int {
        // A null list yields zero rows instead of a failure.
        return abnormalList?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return abnormalList?.get(position)!!
    }

    /**
     * A new row is inflated and its views looked up once; a recycled row takes the holder stored
     * in its tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.item_abnormal_report_list, parent, false)
            holder.gridView = convertView.findViewById(R.id.grid_view_content)
            holder.penaltyLayout = convertView.findViewById(R.id.ll_penalty)
            holder.dutyText = convertView.findViewById(R.id.tv_duty)
            holder.scoreText = convertView.findViewById(R.id.tv_score)
            holder.moneyText = convertView.findViewById(R.id.tv_money)
            holder.timeText = convertView.findViewById(R.id.tv_time)
            // 其他类型展示
            holder.otherTypeLayout = convertView.findViewById(R.id.ll_other_type)
            holder.otherTypeLabel = convertView.findViewById(R.id.tv_other_type_label)
            holder.otherDescText = convertView.findViewById(R.id.tv_other_type_desc)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        // Example: "A,其他类型,B" splits into [A, 其他类型, B]. The loop removes 其他类型, the grid shows A
        // and B, and the other-type line shows abnormalDes. A name without a comma becomes a
        // one-element list.
        var contentList = ArrayList<String>()
        if (!IsEmpty.isEmpty(abnormalList!![position].dictTypeAbnormalName)) {
            if (abnormalList[position].dictTypeAbnormalName?.contains(",") == true) {
                contentList = abnormalList[position].dictTypeAbnormalName?.split(",")!! as ArrayList<String>
            } else {
                contentList.add(abnormalList[position].dictTypeAbnormalName!!)
            }

            // 检查是否包含"其他类型"
            var hasOther = false
            for (item in contentList) {
                if (item == "其他类型") {
                    hasOther = true
                    // 从 gridView 数据中移除
                    contentList.remove(item)
                    // Leaving the loop right after remove is required, because iterating on after
                    // changing the list would throw ConcurrentModificationException. Only the
                    // first "其他类型" is taken out.
                    break
                }
            }

            // 其他类型展示
            if (hasOther) {
                holder.otherTypeLayout?.visibility = View.VISIBLE
                // 标签 - 固定显示"其他类型"
                holder.otherTypeLabel?.text = "其他类型"
                // 具体描述文本
                holder.otherDescText?.text = abnormalList[position].abnormalDes
            } else {
                holder.otherTypeLayout?.visibility = View.GONE
            }

            val adapter = AbnormalTypeAdapter(context, contentList)
            holder.gridView?.adapter = adapter
        } else {
            holder.otherTypeLayout?.visibility = View.GONE
            // Even an empty adapter replaces the grid's adapter, so a recycled row does not keep
            // the previous record's type names.
            holder.gridView?.adapter = AbnormalTypeAdapter(context, contentList)
        }
        // The penalty block is hidden only when duty, score and money are all empty. If any one is
        // set, the missing ones show the defaults 无, 0 and 0.00.
        if (IsEmpty.isEmpty(abnormalList?.get(position)?.abnormalDuty)
                && IsEmpty.isEmpty(abnormalList?.get(position)?.decreaseScoreStr) && IsEmpty.isEmpty(abnormalList?.get(position)?.decreaseMoneyStr)) {
            holder.penaltyLayout?.visibility = View.GONE
        } else {
            holder.penaltyLayout?.visibility = View.VISIBLE
        }
        if (!IsEmpty.isEmpty(abnormalList?.get(position)?.abnormalDuty)) {
            holder.dutyText?.text = "责任界定：${abnormalList?.get(position)?.abnormalDuty}"
        } else {
            holder.dutyText?.text = "责任界定：无"
        }
        if (!IsEmpty.isEmpty(abnormalList?.get(position)?.decreaseScoreStr)) {
            holder.scoreText?.text = "责任扣分（分）：${abnormalList?.get(position)?.decreaseScoreStr}"
        } else {
            holder.scoreText?.text = "责任扣分（分）：0"
        }
        if (!IsEmpty.isEmpty(abnormalList?.get(position)?.decreaseMoneyStr)) {
            holder.moneyText?.text = "责任扣款（元）：${abnormalList?.get(position)?.decreaseMoneyStr}"
        } else {
            holder.moneyText?.text = "责任扣款（元）：0.00"
        }
        if (!IsEmpty.isEmpty(abnormalList?.get(position)?.createTime)) {
            holder.timeText?.text = abnormalList?.get(position)?.createTime
        } else {
            // Cleared explicitly so a recycled row does not show the previous record's time.
            holder.timeText?.text = ""
        }
        return convertView!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Caches a row's views so findViewById runs only when the row is inflated.
     */
    class ViewHolder {
        var gridView: GridViewEx? = null
        var penaltyLayout: LinearLayout? = null
        var dutyText: TextView? = null
        var scoreText: TextView? = null
        var moneyText: TextView? = null
        var timeText: TextView? = null
        // 其他类型相关
        var otherTypeLayout: LinearLayout? = null
        var otherTypeLabel: TextView? = null
        var otherDescText: TextView? = null
    }

}
