/*
 * Fills a RecyclerView with one row per CarInfo, binding an image, a vehicle number and a status
 * text into each row. The caller hands over the list through setCarInfos, getItemCount reports its
 * size, and onBindViewHolder reads the entry at the bound position. Tapping any row opens
 * MyVehicleActivity, with extras chosen from a stored role value rather than from the tapped car.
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
import com.sj56.why.data_service.models.response.main.CarInfo
import com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence

class MyCarListAdapter(val context: Context) : RecyclerView.Adapter<MyCarListAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until setCarInfos supplies a list.
     */
    private var carInfos: List<CarInfo> = listOf()

    override fun getItemCount(): Int {
        return carInfos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 首页列表项布局
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_owner_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val carInfo = carInfos[position]

        // The 21 by 20 dp box is converted to pixels for the screen's density. The rule added
        // below goes onto this same params object, so the avatar is still centred vertically.
        val params = RelativeLayout.LayoutParams(ScreenUtil.dp2px(context, 21f), ScreenUtil.dp2px(context, 20f))
        holder.avatar.layoutParams = params
        params.addRule(RelativeLayout.CENTER_VERTICAL)

        // A blank URL shows a bundled image instead of starting a load.
        if (IsEmpty.isEmpty(carInfo.imgUrl)) {
            // 默认车辆图片
            holder.avatar.setImageResource(R.mipmap.ic_default_vehicle)
        } else {
            ImgController.getInstance().display(context, carInfo.imgUrl, holder.avatar)
        }
        // When the number is empty the text is cleared, so a reused holder does not keep whatever
        // it showed last.
        if (!IsEmpty.isEmpty(carInfo.vehicleNumber)) {
            holder.name.setText(carInfo.vehicleNumber)
        } else {
            holder.name.setText("")
        }
        // Set on every bind, so the status is visible even in a reused holder whose status view
        // was hidden.
        holder.status.visibility = View.VISIBLE
        if (!IsEmpty.isEmpty(carInfo.statusName)) {
            holder.status.setText(carInfo.statusName)
        } else {
            holder.status.setText("")
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)!!
        val name: TextView = itemView.findViewById(R.id.tv_name)!!
        val status: TextView = itemView.findViewById(R.id.tv_status)!!

        init {
            // The listener is attached once per holder, not on each bind, and does not use the car
            // the row currently shows.
            itemView.setOnClickListener {
                openVehicle(it)
            }
        }

        private fun openVehicle(view: View) {
            val sp = SharePrefrence()
            //申请状态为 3 或 5 时，带上 isNoNew 打开页面
            if (sp.getRole() == 3 || sp.getRole() == 5) {
                val bundle = Bundle()
                bundle.putBoolean("isNoNew", true)
                ActivityController.jump(context, MyVehicleActivity::class.java, bundle)
            } else {
                ActivityController.jump(context, MyVehicleActivity::class.java, null)
            }
        }
    }

    fun setCarInfos(carInfoList: List<CarInfo>) {
        // Only the reference is replaced. Rows read from the new list when they are next bound.
        carInfos = carInfoList
    }

}
