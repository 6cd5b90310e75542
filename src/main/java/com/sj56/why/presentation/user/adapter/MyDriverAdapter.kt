package com.sj56.why.presentation.user.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sj56.why.R
import com.hw.tools.view.DialogUtils
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.data_service.models.request.apply.BindDriverRequest
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverInfo
import com.sj56.why.presentation.user.apply.my_driver.MyDriverActivity
import com.sj56.why.presentation.user.apply.my_driver.MyDriverPresenter
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil

class MyDriverAdapter(private val context: Context, private var driverList: ArrayList<MyDriverInfo>, private val presenter: MyDriverPresenter<MyDriverActivity>) : RecyclerView.Adapter<MyDriverAdapter.ViewHolder>() {
    private var selectedDriverPosition = 0
    private var selectedVehiclePosition = 0
    private var currentPosition = 0
    private var bindVehicleAllowed = false
    private var checkList = ArrayList<Boolean>()

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    fun setSelectedVehiclePosition(selectedVehiclePosition: Int) {
        this.selectedVehiclePosition = selectedVehiclePosition
    }

    fun setBindVehicleAllowed(bindVehicleAllowed: Boolean) {
        this.bindVehicleAllowed = bindVehicleAllowed
    }

    override fun getItemCount(): Int {
        return driverList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val driverMsgLayout = itemView.findViewById<View>(2131297325) as LinearLayout
        val driverAcrossOwner = itemView.findViewById<View>(2131298124) as TextView
        val driverName = itemView.findViewById<View>(2131298127) as TextView
        val driverReviewStatus = itemView.findViewById<View>(2131298130) as TextView
        val bindStatusIcon = itemView.findViewById<View>(2131297142) as ImageView
        val vehicleMsgLayout = itemView.findViewById<View>(2131297415) as LinearLayout
        val vehicleAcrossOwner = itemView.findViewById<View>(2131298456) as TextView
        val licensePlateNum = itemView.findViewById<View>(2131298217) as TextView
        val vehicleReviewStatus = itemView.findViewById<View>(2131298459) as TextView
        val unbindButton = itemView.findViewById<View>(2131298440) as TextView
        val bindVehicleButton = itemView.findViewById<View>(2131298029) as TextView
        val bhText = itemView.findViewById<View>(2131298025) as TextView

    }

    fun updateVehicleList(data: List<MyDriverInfo>) {
        if (data.isEmpty()) {
            if (bindVehicleAllowed) {
                ToastUtil.show("还没有车辆可以绑定")
            } else {
                DialogUtils.show(context, 2131493182) { dialog: View ->  setupNoVehicleDialog(dialog) }
            }
        } else {
            DialogUtils.show(context, 2131493182) { dialog: View -> setupVehicleDialog(data, dialog)}
        }
    }

    fun getCheckList(): ArrayList<Boolean> {
        return checkList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131493299, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (driverList.size > 0) {
            if (TextUtils.isEmpty(driverList[position].vehicleId) || TextUtils.isEmpty(driverList[position].vehicleNumber)) {
                holder.vehicleMsgLayout.visibility = View.INVISIBLE
                holder.unbindButton.visibility = View.GONE

                if (driverList[position].code == 1) {
                    holder.bindVehicleButton.visibility = View.VISIBLE
                } else {
                    holder.bindVehicleButton.visibility = View.GONE
                }

                holder.bindStatusIcon.setImageDrawable(context.getDrawable(2131624070))
            } else {
                holder.vehicleMsgLayout.visibility = View.VISIBLE
                holder.unbindButton.visibility = View.VISIBLE
                driverList[position].code
                holder.bindVehicleButton.visibility = View.GONE
                holder.licensePlateNum.text = driverList[position].vehicleNumber
                holder.vehicleReviewStatus.text = driverList[position].vehicleStatusName
                if(driverList[position].vehicleIsOwner == 1){
                    holder.vehicleAcrossOwner.text = "跨车主"
                }else {
                    holder.vehicleAcrossOwner.text = ""
                }
                holder.bindStatusIcon.setImageDrawable(context.getDrawable(2131624065))
            }

            if (driverList[position].driverStatus == 4 && driverList[position].code == 0) {
                holder.bhText.visibility = View.VISIBLE
                holder.bhText.setOnClickListener {
                    val bundle = Bundle().apply {
                        putInt("key_page_type", 4)
                        putString("driverId", driverList[position].driverId)
                    }
                    ActivityController.jump(context, ApplyHomeActivity::class.java, bundle)
                }
            } else {
                holder.bhText.visibility = View.GONE
                holder.bhText.setOnClickListener(null)
            }

            holder.driverName.text = driverList[position].driverName
            holder.driverReviewStatus.text = driverList[position].driverStatusName
            if(driverList[position].driverIsOwner == 1){
                holder.driverAcrossOwner.text = "跨车主"
            }else {
                holder.driverAcrossOwner.text = ""
            }
            holder.bindVehicleButton.setOnClickListener {
                if (driverList[position].driverStatusName == "已冻结"){
                    ToastUtil.show("已冻结,不能绑定")
                }else {
                    selectedDriverPosition = position
                    presenter.loadChooseVehicleList(context)
                }
            }

            holder.unbindButton.setOnClickListener {
                DialogUtils.show(context, 2131493178) { dialog: View ->

                    val close = dialog.findViewById<View>(2131296509) as TextView
                    val ok_button = dialog.findViewById<View>(2131296567) as TextView
                    val content = dialog.findViewById<View>(2131296595) as TextView
                    content.text = "确定要解绑该车辆嘛？"
                    close.setOnClickListener {
                        DialogUtils.dismiss()
                    }

                    ok_button.setOnClickListener {
                        DialogUtils.dismiss()
                        selectedDriverPosition = position
                        val bindDriverRequest = BindDriverRequest()
                        bindDriverRequest.driverId = driverList[position].driverId
                        bindDriverRequest.vehicleId = driverList[position].vehicleId
                        bindDriverRequest.userId = SharePrefrence().userId
                        bindDriverRequest.type = 2
                        presenter.bindDriver(context, 2, bindDriverRequest)
                    }
                }
            }
        }
    }

    inner class ItemAdapter(private val context: Context, private var vehicleList: List<MyDriverInfo>) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        @SuppressLint("ResourceAsColor")
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.containerLayout.setOnClickListener {
                updateCheckList(position)
                setSelectedVehiclePosition(position)
            }

            val check = checkList[position]
            if (check) {
                holder.checkBox.setChecked(true)
                if (Build.VERSION.SDK_INT >= 23) {
                    holder.plateNumText.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_yellow))
                } else {
                    holder.plateNumText.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_yellow))
                }
                holder.containerLayout.background = context.getDrawable(2131230935)
            } else {
                holder.checkBox.setChecked(false)
                if (Build.VERSION.SDK_INT >= 23) {
                    holder.plateNumText.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_333))
                } else {
                    holder.plateNumText.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_333))
                }
                holder.containerLayout.background = context.getDrawable(2131230936)
            }

            holder.plateNumText.text = vehicleList[position].vehicleNumber
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(context).inflate(2131493321, parent, false)
            if (checkList.size != vehicleList.size) {
                checkList.clear()
                for (i in vehicleList.indices) {
                    checkList.add(false)
                }
            }
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            return vehicleList.size
        }

        // Leaves only the given position checked and redraws the list.
        private fun updateCheckList(position: Int) {
            checkList.clear()
            for (i in vehicleList.indices) {
                if (i == position) {
                    checkList.add(true)
                } else {
                    checkList.add(false)
                }
            }
            notifyDataSetChanged()
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val containerLayout: LinearLayout = itemView.findViewById(2131297316)!!
            val plateNumText: TextView = itemView.findViewById(2131298217)!!
            val checkBox: CheckBox = itemView.findViewById(com.taobao.accs.R.id.checkbox)!!
        }
    }

    private fun setupNoVehicleDialog(dialog: View) {
        val cancel = dialog.findViewById<View>(2131298036) as TextView
        val confirm = dialog.findViewById<View>(2131298083) as TextView
        val text = dialog.findViewById<View>(2131298089) as TextView
        val close = dialog.findViewById<View>(2131297145) as ImageView
        val title = dialog.findViewById<View>(2131298421) as TextView

        title.setText(2131821340)
        text.setText(2131821341)
        cancel.setText(2131821237)
        confirm.setText(2131820619)

        close.setOnClickListener {
            DialogUtils.dismiss()
        }
        cancel.setOnClickListener {
            DialogUtils.dismiss()
        }
        confirm.setOnClickListener {
            DialogUtils.dismiss()
            val bundle = Bundle()
            bundle.putInt("key_page_type", 1)
            ActivityController.jump(context, ApplyHomeActivity::class.java, bundle)
        }
    }

    private fun setupVehicleDialog(mVehicleList: List<MyDriverInfo>, dialog: View) {
        val down = dialog.findViewById<View>(2131298036) as TextView
        val up = dialog.findViewById<View>(2131298083) as TextView
        val dialogcontent = dialog.findViewById<View>(2131298089) as TextView
        val dialog_close_iv = dialog.findViewById<View>(2131297145) as ImageView
        val title = dialog.findViewById<View>(2131298421) as TextView
        val list_layout = dialog.findViewById<View>(2131297743) as RelativeLayout
        val recycler_view = dialog.findViewById<View>(2131297684) as RecyclerView
        title.setText(2131821340)
        dialogcontent.visibility = View.GONE
        down.visibility = View.GONE
        up.setText(R.string.confirm)
        list_layout.visibility = View.VISIBLE
        recycler_view.layoutManager = GridLayoutManager(context, 2)
        checkList.clear()
        for (i in mVehicleList.indices) {
            checkList.add(false)
        }
        selectedVehiclePosition = 0
        val itemAdapter = ItemAdapter(context, mVehicleList)
        recycler_view.adapter = itemAdapter
        dialog_close_iv.setOnClickListener {
            DialogUtils.dismiss()
        }
        up.setOnClickListener {
            val check = checkList[selectedVehiclePosition]
            if (check) {
                DialogUtils.dismiss()
                val bindDriverRequest = BindDriverRequest()
                bindDriverRequest.driverId = driverList[selectedDriverPosition].driverId
                bindDriverRequest.vehicleId = mVehicleList[selectedVehiclePosition].vehicleId
                bindDriverRequest.userId = SharePrefrence().userId
                bindDriverRequest.type = 1
                presenter.bindDriver(context, 1, bindDriverRequest)
            } else {
                ToastUtil.show("请选择车辆")
            }
        }
    }

}
