/*
 * Feeds a list of abnormal type names to a grid, such as the one AbnormalReportAdapter builds for
 * each row. Each name gets one TextView inflated from adapter_tv_item, and cells are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.sj56.why.presentation.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sj56.why.R
import com.sj56.why.utils.IsEmpty

/**
 * 异常类型
 */
class AbnormalTypeAdapter(private val context: Context, private val typeList: List<String>) : BaseAdapter() {

    override fun getCount(): Int {
        return typeList.size
    }

    override fun getItem(i: Int): Any {
        return typeList[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val holder: ViewHolder
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tv_item, viewGroup, false)
            holder = ViewHolder()
            holder.textView = convertView.findViewById(R.id.tv_value)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        // An empty name hides its cell instead of showing a blank label. A reused cell that was
        // hidden becomes visible again when its new name is not empty.
        if (!IsEmpty.isEmpty(typeList[i])) {
            holder.textView?.text = typeList.get(i)
            holder.textView?.visibility = View.VISIBLE
        } else {
            holder.textView?.visibility = View.GONE
        }
        return convertView!!
    }

    class ViewHolder {
        var textView: TextView? = null
    }
}
