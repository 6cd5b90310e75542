/*
 * Fills a grid of checkboxes from a nullable list of dictionary items, and tracks the ticked items
 * by did in selectedIds. getView reuses cells through a tagged ViewHolder. It restores each box's
 * checked state and text colour from selectedIds before attaching a position-bound listener. That
 * listener keeps selectedIds and the colour in step. On AbnoemalReportActivity, it also shows or
 * hides the et_other_abnormal_report field when the "其他类型" item is ticked or unticked.
 */
package com.sj56.why.presentation.task.adapter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import com.sj56.why.R
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.presentation.task.action.AbnoemalReportActivity
import com.sj56.why.utils.IsEmpty

/**
 * Describe gridview adapter
 */
class TypeGridAdapter(
    val context: Context,
    mList: List<AppDictTypeLiceseBean.DataBean1.DataBean>?
) : BaseAdapter() {

    /**
     * May be null until setDataList supplies a list; getCount then reports 0, so getView is not
     * asked for rows.
     */
    private var dataList: List<AppDictTypeLiceseBean.DataBean1.DataBean>? = mList

    /**
     * Ids of ticked items; never cleared here, so ticks survive setDataList for items whose did
     * reappears.
     */
    val selectedIds = mutableListOf<Int>()


    fun getDataList(): List<AppDictTypeLiceseBean.DataBean1.DataBean>? {
        return dataList;
    }

    fun setDataList(mList_temp: List<AppDictTypeLiceseBean.DataBean1.DataBean>) {
        this.dataList = mList_temp
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if no list has been set; callers need a non-null list and a valid position.
        return dataList?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val returnView: View
        // The first use of a cell inflates it and stores the holder in the view tag; later calls
        // with a recycled convertView read the holder back from the tag.
        if (convertView == null) {
            holder = ViewHolder()
            var view =
                LayoutInflater.from(context).inflate(R.layout.adapter_cb_abnormal_report, parent, false)
            holder.checkBox = view.findViewById(R.id.cb)
            view.tag = holder
            returnView = view
        } else {
            holder = convertView.tag as ViewHolder
            returnView = convertView
        }
        if (!IsEmpty.isEmpty(dataList!![position].dname)) {
            holder.checkBox?.text = dataList!![position].dname
        } else {
            holder.checkBox?.text = ""
        }
        // Clear the recycled cell's listener before restoring isChecked, or it would add or remove
        // the id of the cell's previous item.
        holder.checkBox?.setOnCheckedChangeListener(null)
        val checked = selectedIds.contains(dataList!![position].did)
        holder.checkBox?.isChecked = checked
        // A ticked box shows color_yellow and an unticked one color_666; the listener below
        // applies the same pairing on change.
        val colorRes = if (checked) com.sj56.commsdk.R.color.color_yellow else com.sj56.commsdk.R.color.color_666
        // Context.getColor exists from API 23; older devices use the Resources overload.
        if (Build.VERSION.SDK_INT >= 23) {
            holder.checkBox?.setTextColor(context.getColor(colorRes))
        } else {
            holder.checkBox?.setTextColor(context.resources.getColor(colorRes))
        }
        holder.checkBox?.setOnCheckedChangeListener(OnCheckedListener(position))
        //获取当前填充view
        return returnView
    }


    /**
     * Captures the position from the latest getView; notifyDataSetChanged in setDataList causes
     * fresh listeners to be created.
     */
    inner class OnCheckedListener(private val position: Int) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, b: Boolean) {
            if (b) {
                selectedIds.add(getDataList()!![position].did)
                if (Build.VERSION.SDK_INT >= 23) {
                    buttonView?.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_yellow))
                } else {
                    buttonView?.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_yellow))
                }

                // The extra field is toggled only for the "其他类型" item, and only when the context
                // is AbnoemalReportActivity; a non-Activity context makes the cast throw.
                if ("其他类型" == dataList!![position].dname) {
                    if ((context as Activity) is AbnoemalReportActivity) {
                        context.findViewById<EditText>(R.id.et_other_abnormal_report).visibility =
                            View.VISIBLE
                    }

                }
            } else {
                if ("其他类型" == dataList!![position].dname) {
                    if ((context as Activity) is AbnoemalReportActivity) {
                        context.findViewById<EditText>(R.id.et_other_abnormal_report).visibility =
                            View.GONE
                    }
                }
                // Removes the first matching did, which undoes the add made when the box was
                // ticked.
                selectedIds.remove(dataList!![position].did)
                if (Build.VERSION.SDK_INT >= 23) {
                    buttonView?.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_666))
                } else {
                    buttonView?.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_666))
                }
            }
        }
    }


    inner class ViewHolder {
        var checkBox: CheckBox? = null
    }

}
