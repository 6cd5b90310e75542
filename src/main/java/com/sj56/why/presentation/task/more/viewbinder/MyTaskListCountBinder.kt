/*
 * Renders one summary row per CountBean in a multi-type RecyclerView list. The binder picks the
 * title, icon, divider and count colour from the bean's status and shows the count. It also feeds
 * the bean's business-type groups, count and status into a nested two-column grid adapter that
 * each ViewHolder owns. Tapping a row opens the monthly task list for that status, but only when
 * the count is above zero. ViewHolder creation wires the nested grid once, and each later bind
 * only refreshes its data.
 */
package com.sj56.why.presentation.task.more.viewbinder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hw.tools.view.recyclerview.multype.ItemViewBinder
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.BusinessTypeGroup
import com.sj56.why.data_service.models.response.task.CountBean
import com.sj56.why.presentation.task.more.MyTaskCountActivity
import com.sj56.why.presentation.task.more.adapter.MyTaskCountListAdapter
import com.sj56.why.presentation.task.more.month_list.MonthTaskListActivity

class MyTaskListCountBinder(val activity: Activity) : ItemViewBinder<CountBean,MyTaskListCountBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: CountBean) {
        holder.setBusinessTypeGroups(item.businessTypeGroup)
        // This is the default icon. A status other than 11, 14, 205 or 210 keeps it, and leaves
        // the title, divider and colour as the recycled holder last showed them.
        var drawable: Drawable? = activity.resources.getDrawable(R.mipmap.del_icon)
        when(item.status){
            11 ->{
                holder.titleView.text = "  本月累计中止任务"
                // Both branches set the same resources. API 23 and later use the Context getters,
                // and older releases fall back to the Resources ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.dividerView.setBackgroundResource(R.drawable.shape_del_task_count__divider)
                    drawable = activity.getDrawable(R.mipmap.note_icon)
                    holder.countView.setTextColor(activity.getColor(R.color.textB9_color))
                } else {
                    drawable = activity.resources.getDrawable(R.mipmap.note_icon)
                    holder.dividerView.setBackgroundResource(R.drawable.shape_del_task_count__divider)
                    holder.countView.setTextColor(activity.resources.getColor(R.color.textB9_color))
                }
            }
            // Statuses 14 and 205 share the completed-task title, divider, icon and colour.
            14,205 ->{
                holder.titleView.text = "  本月累计完成任务"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.dividerView.setBackgroundResource(R.drawable.shape_complete_task__divider)
                    drawable = activity.getDrawable(R.mipmap.del_icon)
                    holder.countView.setTextColor(activity.getColor(R.color.textAE_color))
                } else {
                    drawable = activity.resources.getDrawable(R.mipmap.del_icon)
                    holder.dividerView.setBackgroundResource(R.drawable.shape_complete_task__divider)
                    holder.countView.setTextColor(activity.resources.getColor(R.color.textAE_color))
                }
            }
            210 ->{
                holder.titleView.text = "  本月累计拒绝任务"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.dividerView.setBackgroundResource(R.drawable.shape_refuse_task_divider)
                    drawable = activity.getDrawable(R.mipmap.drop_icon)
                    holder.countView.setTextColor(activity.getColor(R.color.textCF_color))
                } else {
                    drawable = activity.resources.getDrawable(R.mipmap.drop_icon)
                    holder.dividerView.setBackgroundResource(R.drawable.shape_refuse_task_divider)
                    holder.countView.setTextColor(activity.resources.getColor(R.color.textCF_color))
                }
            }
        }
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // size; a 48x48 icon gets bounds 0, 0, 48, 48.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.titleView.setCompoundDrawables(drawable, null, null, null)
        holder.countView.text = item.count.toString()
        // The listener is replaced on every bind, so it captures the item currently shown. A row
        // with a count of 0 ignores taps.
        holder.container.setOnClickListener {
            if (item.count > 0) {
                val bundle = Bundle()
                // The status is sent as a one-element array under "TASK_STATUS", so status 210
                // becomes [210].
                val array = intArrayOf(item.status)
                bundle.putIntArray("TASK_STATUS", array)
                // yearMonth is added only when the host is MyTaskCountActivity; any other host
                // opens the list without a month.
                if (activity is MyTaskCountActivity) {
                    bundle.putString("yearMonth", activity.yearMonth)
                }
                ActivityController.jump(this.activity, MonthTaskListActivity::class.java, bundle)
            }
        }
        // The nested adapter receives the same count and single-status array that the tap handler
        // sends.
        holder.adapter.setCountAndStatus(item.count,intArrayOf(item.status))

    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_my_task_count, parent, false)
        return ViewHolder(root)
    }

    /**
     * This is an inner class so the nested adapter and layout manager can use the binder's
     * activity. Each holder builds its own adapter once and reuses it across binds.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter = MyTaskCountListAdapter(this@MyTaskListCountBinder.activity)
        private val recyclerView: RecyclerView
        val dividerView: View
        val titleView : TextView
        val countView : TextView
        val container : RelativeLayout
        init {
            recyclerView = itemView.findViewById(R.id.rv_month_task)
            dividerView = itemView.findViewById(R.id.v_line_mytask)
            titleView = itemView.findViewById(R.id.tv_title_task_count)
            countView = itemView.findViewById(R.id.tv_task_count_num)
            container = itemView.findViewById(R.id.rl_task_count)
            // The grid has two columns, and the lookup gives every cell a span of 1, so items fill
            // two per row.
            val gridLayoutManger = GridLayoutManager(this@MyTaskListCountBinder.activity, 2)
            gridLayoutManger.setSpanSizeLookup(MyTaskListCountSpanSizeLookup())
            recyclerView.setLayoutManager(gridLayoutManger)
            recyclerView.adapter = adapter
        }

        /**
         * A null list leaves the adapter's previous type list in place, but the adapter is still
         * told to redraw.
         */
        fun setBusinessTypeGroups(posts: List<BusinessTypeGroup>?) {
            if (posts != null) {
                adapter.setTypeList(posts)
            }
            adapter.notifyDataSetChanged()
        }

    }

}
