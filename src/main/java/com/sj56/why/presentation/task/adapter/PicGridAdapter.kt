/*
 * Binds PicBean entries to grid cells built from item_unupload_img, showing each picture through
 * ImgController and wiring two tap targets per cell back to the hosting screen. getView reuses
 * cells through a ViewHolder kept in the view's tag. It sets the visibility of the delete area and
 * the image resource from localPath. It then picks click handlers by the concrete Activity class
 * of context.
 */
package com.sj56.why.presentation.task.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sj56.commsdk.picture.ImgController
import com.sj56.why.R
import com.sj56.why.presentation.task.action.AbnoemalReportActivity
import com.sj56.why.presentation.task.action.DistributionFinishActivity
import com.sj56.why.presentation.task.action.StationFinishActivity
import com.sj56.why.presentation.task.action.UnuploadInfoActivity
import com.sj56.why.utils.IsEmpty

/**
 * 任务完成:上传图片
 */
class PicGridAdapter(private val context: Context,private var picList: List<PicBean>?) : BaseAdapter() {
    override fun getCount(): Int = picList?.size ?: 0

    override fun getItem(position: Int): Any = picList?.get(position)!!

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if(null == convertView){
            holder = ViewHolder()
            view = LayoutInflater.from(this.context).inflate(R.layout.item_unupload_img, parent, false)
            holder.imageView = view.findViewById(R.id.iv_img)
            holder.linearLayout = view.findViewById(R.id.ll_showdel)
            holder.secondTextView = view.findViewById(R.id.textView_bigSecond)
            holder.firstTextView = view.findViewById(R.id.textView_bigFirst)
            view.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }


        // ll_showdel is shown only when IsEmpty.isEmpty does not report localPath as empty; the
        // else branch sets VISIBLE again on reused cells that were hidden for an earlier entry.
        if(IsEmpty.isEmpty(picList!![position].localPath)){
            holder.linearLayout?.visibility = View.GONE
        }else
            holder.linearLayout?.visibility = View.VISIBLE

        // A localPath equal to the string "0" passes banana_station_add_big to display, and any
        // other value, null included, passes banana_station_del_small. The path itself is passed
        // unchanged in both cases.
        if("0" == picList!![position].localPath) {
            ImgController.getInstance().display(context, picList!![position].localPath,holder.imageView,R.mipmap.banana_station_add_big, true )
        }else{
            ImgController.getInstance().display(context, picList!![position].localPath,holder.imageView,R.mipmap.banana_station_del_small, true )
        }

        // context must be an Activity, or this cast throws ClassCastException. Each branch gives
        // MyOnClick the row position plus 1 for the first text view and 2 for the second, so the
        // activity can tell which cell and which control was tapped. If the Activity is of any
        // other class, no listener is set here.
        when(context as Activity){
            is AbnoemalReportActivity -> {
                holder.firstTextView?.setOnClickListener(AbnoemalReportActivity.MyOnClick(position, 1))
                holder.secondTextView?.setOnClickListener(AbnoemalReportActivity.MyOnClick(position, 2))
            }
            is DistributionFinishActivity -> {
                holder.firstTextView?.setOnClickListener(DistributionFinishActivity.MyOnClick(position, 1))
                holder.secondTextView?.setOnClickListener(DistributionFinishActivity.MyOnClick(position, 2))
            }
            is StationFinishActivity -> {
                holder.firstTextView?.setOnClickListener(StationFinishActivity.MyOnClick(position, 1))
                holder.secondTextView?.setOnClickListener(StationFinishActivity.MyOnClick(position, 2))
            }
            is UnuploadInfoActivity -> {
                holder.firstTextView?.setOnClickListener(UnuploadInfoActivity.MyOnClick(position, 1))
                holder.secondTextView?.setOnClickListener(UnuploadInfoActivity.MyOnClick(position, 2))
            }
        }
        return view
    }



    inner class ViewHolder() {
        var linearLayout: LinearLayout? = null
        var imageView: ImageView? = null
        var secondTextView: TextView? =null
        var firstTextView: TextView? = null
    }
}
