/*
 * Fills a RecyclerView with one row per DriverInfo, binding a photo, a driver name and a status
 * text into each row. setDriverInfos replaces the list that getItemCount and onBindViewHolder read
 * by position. Every row shares one click path, which opens MyDriverActivity and adds an isNoNew
 * flag only when the stored apply role is 3 or 5.
 */
package com.sj56.why.presentation.main.home.owner.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hw.tools.utils.ScreenUtil
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.picture.ImgController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.main.DriverInfo
import com.sj56.why.presentation.user.apply.my_driver.MyDriverActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence

class MyDriverListAdapter(val context: Context) : RecyclerView.Adapter<MyDriverListAdapter.ViewHolder>() {

    /**
     * Empty until setDriverInfos is called, so the list shows zero rows before that.
     */
    private var driverInfos: List<DriverInfo> = listOf()

    override fun getItemCount(): Int {
        return driverInfos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 首页列表项布局
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_owner_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val driverInfo = driverInfos[position]
        // The 18 by 23 dp box and the 4 dp start margin are converted to pixels for the screen's
        // density. The rule below is added to this same params object after it is assigned, so
        // centring still takes effect.
        val params = RelativeLayout.LayoutParams(ScreenUtil.dp2px(context, 18f), ScreenUtil.dp2px(context, 23f))
        params.marginStart = ScreenUtil.dp2px(context, 4f)
        holder.avatar.layoutParams = params
        params.addRule(RelativeLayout.CENTER_VERTICAL)

        // A blank photo URL shows a bundled image instead of loading one.
        if (IsEmpty.isEmpty(driverInfo.imgUrl)) {
            // 默认司机头像
            holder.avatar.setImageResource(R.mipmap.ic_default_driver_avatar)
        } else {
            ImgController.getInstance().display(context, driverInfo.imgUrl, holder.avatar)
        }
        // Empty names clear the text, so a recycled holder does not keep an earlier row's
        // value.
        if (!IsEmpty.isEmpty(driverInfo.driverName)) {
            holder.name.setText(driverInfo.driverName)
        } else {
            holder.name.setText("")
        }
        // Visibility is set on every bind, so a reused holder always shows its status view.
        holder.status.visibility = View.VISIBLE
        if (!IsEmpty.isEmpty(driverInfo.statusName)) {
            holder.status.setText(driverInfo.statusName)
        } else {
            holder.status.setText("")
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)!!
        val name: TextView = itemView.findViewById(R.id.tv_name)!!
        val status: TextView = itemView.findViewById(R.id.tv_status)!!

        init {
            // Attached once when the holder is created. The click does not depend on which driver
            // is bound.
            itemView.setOnClickListener {
                openDriver(it)
            }
        }

        private fun openDriver(view: View) {
            val sp = SharePrefrence()
            //申请状态为 3 或 5 时，带上 isNoNew 打开页面
            if (sp.getRole() == 3 || sp.getRole() == 5) {
                val bundle = Bundle()
                bundle.putBoolean("isNoNew", true)
                ActivityController.jump(context, MyDriverActivity::class.java, bundle)
            } else {
                ActivityController.jump(context, MyDriverActivity::class.java, null)
            }
        }
    }

    fun setDriverInfos(driverInfoList: List<DriverInfo>) {
        // Only the reference is swapped. Rows pick up the new entries when they are next bound.
        driverInfos = driverInfoList
    }

}
