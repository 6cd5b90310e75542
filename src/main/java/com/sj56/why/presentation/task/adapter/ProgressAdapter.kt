/*
 * Renders task progress steps from ProgressData as a list, one row per step with a status label, a
 * time, a round icon and a divider. getView reuses rows through a ViewHolder kept in the view's
 * tag and maps proStatus codes to fixed labels. It colours the icon and divider by whether the
 * step has a time, so steps with and without a time look different.
 */
package com.sj56.why.presentation.task.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.ProgressData
import com.sj56.why.utils.IsEmpty

class ProgressAdapter( private val context:Context, private val progressList : List<ProgressData>?):BaseAdapter() {
    override fun getCount(): Int = progressList?.size ?: 0

    override fun getItem(position: Int): Any = progressList?.get(position)!!

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent:ViewGroup?): View {
        val holder:ViewHolder
        val view:View
        if(null == convertView){
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_task_progress, parent, false)
            holder.dividerView = view.findViewById(R.id.view_divider)
            holder.iconView = view.findViewById(R.id.iv_icon)
            holder.statusTextView = view.findViewById(R.id.tv_status)
            holder.timeTextView = view.findViewById(R.id.tv_time)
            view.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }


        // An empty status, or any code not listed below, leaves the label blank. This also clears
        // any text a reused row still carries.
        if (IsEmpty.isEmpty(progressList!![position].proStatus)){
            holder.statusTextView?.text = ""
        }else {
            when(progressList!![position].proStatus){
                //已接单
                "209" -> holder.statusTextView?.text = "已接单"
                //已发车
                "203" -> holder.statusTextView?.text = "已发车"
                //已到达
                "211" -> holder.statusTextView?.text = "已到达"
                //配送中
                "204" -> holder.statusTextView?.text = "配送中"
                //配送完成
                "206" -> holder.statusTextView?.text = "配送完成"
                //任务完成
                "205" -> holder.statusTextView?.text = "任务完成"
                else -> holder.statusTextView?.text = ""
            }
        }

        // The first row has no divider and all others show one. VISIBLE is set explicitly because
        // a reused row may have been row 0 before.
        if(position == 0) {
            holder.dividerView?.visibility = View.GONE
        }else
            holder.dividerView?.visibility = View.VISIBLE

        // A step without proTime gets the grey icon and a color_grey_dark divider; a step with a
        // time gets the blue icon and the color_yellow divider from the commsdk module. Example:
        // three steps with times only on the first two give row 0 no divider, row 1 a yellow
        // divider and row 2 a grey one.
        if (IsEmpty.isEmpty(progressList!![position].proTime)){
            holder.iconView?.setImageResource(R.mipmap.banana_trans_round_greyschool)
            holder.timeTextView?.text = ""
            var resource = context.resources
            if(resource != null){
                val  color = resource.getColor(R.color.color_grey_dark)
                holder.dividerView?.setBackgroundColor(color)
            }
        }else{
            holder.timeTextView?.text = progressList!![position].proTime
            holder.iconView?.setImageResource(R.mipmap.banana_round_blue)
            var resource = context.resources
            if(resource != null){
                val  color = resource.getColor(com.sj56.commsdk.R.color.color_yellow)
                holder.dividerView?.setBackgroundColor(color)
            }
        }


        return view
    }


    inner class ViewHolder{
        var statusTextView : TextView? = null
        var timeTextView : TextView? = null
        var iconView : ImageView? = null
        var dividerView: View? = null
    }
}
