/*
 * Binds a list of AppClockIn records to list rows, one row per record showing its site name and
 * real arrival time, with a divider between rows. getView inflates item_view_siteinfo only when no
 * row is given for reuse, and caches the three child views in a ViewHolder stored as the row's
 * tag, so reused rows skip the findViewById lookups. getCount treats a null list as empty, so no
 * rows are requested then.
 */
package com.sj56.why.presentation.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.AppClockIn
import com.sj56.why.utils.IsEmpty

class ClockInInfoAdapter(private val context: Context, private val clockInList: List<AppClockIn>?) : BaseAdapter() {
    override fun getCount(): Int = clockInList?.size ?: 0

    override fun getItem(position: Int): Any = clockInList?.get(position)!!

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if(convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_view_siteinfo, parent, false)
            holder.siteNameView = view.findViewById(R.id.tv_sitename)
            holder.realArrivalTimeView = view.findViewById(R.id.tv_realinfo)
            holder.dividerView = view.findViewById(R.id.view_divider)
            view.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }



        // Empty names are written as an empty string instead of being skipped, because a reused
        // row would otherwise keep the previous record's text; the arrival time below follows the
        // same rule.
        if(IsEmpty.isEmpty(clockInList?.get(position)?.siteName) ) {
            holder.siteNameView?.text = ""
        }else {
            holder.siteNameView?.text = clockInList?.get(position)?.siteName
        }
        if (IsEmpty.isEmpty(clockInList?.get(position)?.realArrivalTime)){
            holder.realArrivalTimeView?.text = ""
        }else {
            holder.realArrivalTimeView?.text = clockInList?.get(position)?.realArrivalTime
        }

        // Example: with three records, position 2 hides the divider and positions 0 and 1 set it
        // VISIBLE again, which a reused row needs if it was last bound as the final row.
        if (clockInList != null) {
            // the last row shows no divider
            if(position == clockInList.size-1) {
                holder.dividerView?.visibility = View.GONE
            }else
                holder.dividerView?.visibility = View.VISIBLE
        }

        return view
    }


    inner class ViewHolder{
        var siteNameView : TextView? = null
        var realArrivalTimeView : TextView? = null
        var dividerView : View? = null


    }
}
