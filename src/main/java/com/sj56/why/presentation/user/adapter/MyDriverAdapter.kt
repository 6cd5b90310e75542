/*
 * Shows a list of drivers with the vehicle bound to each and lets the user bind or unbind a
 * vehicle through a presenter. Each row's bind button stores the row index in
 * selectedDriverPosition and asks the presenter for selectable vehicles. updateVehicleList then
 * opens either a notice or a two-column picker, built by the nested ItemAdapter. The outer and
 * inner adapters share checkList and selectedVehiclePosition. The picker's confirm button reads
 * both of these, together with selectedDriverPosition, so a row click must happen before a dialog
 * confirm can build a correct request.
 */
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

/**
 * The row data, the context used for views, dialogs and navigation, and the presenter that
 * performs the bind and unbind calls are all fixed at construction.
 */
class MyDriverAdapter(private val context: Context, private var driverList: ArrayList<MyDriverInfo>, private val presenter: MyDriverPresenter<MyDriverActivity>) : RecyclerView.Adapter<MyDriverAdapter.ViewHolder>() {
    /**
     * Index into driverList, set by a row's bind or unbind click and read later by the vehicle
     * dialog's confirm button to pick the driverId.
     */
    private var selectedDriverPosition = 0
    /**
     * Index into the vehicle list of the currently open picker dialog. It is reset to 0 each time
     * the dialog opens and updated when a tile is tapped.
     */
    private var selectedVehiclePosition = 0
    private var currentPosition = 0
    /**
     * Only consulted when the vehicle list is empty. It decides between a toast (true) and the
     * dialog offering to apply (false).
     */
    private var bindVehicleAllowed = false
    /**
     * One flag per vehicle in the open picker, at the same index as the vehicle. After a tile tap,
     * exactly that index is true.
     */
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

    /**
     * Resolves the row's views once. Each cast throws if the item layout lacks an id or holds a
     * different view type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val driverMsgLayout = itemView.findViewById<View>(R.id.ll_driver_msg) as LinearLayout
        val driverAcrossOwner = itemView.findViewById<View>(R.id.tv_driver_across_owner) as TextView
        val driverName = itemView.findViewById<View>(R.id.tv_driver_name) as TextView
        val driverReviewStatus = itemView.findViewById<View>(R.id.tv_driver_review_status) as TextView
        val bindStatusIcon = itemView.findViewById<View>(R.id.iv_bind_status) as ImageView
        val vehicleMsgLayout = itemView.findViewById<View>(R.id.ll_vehicle_msg) as LinearLayout
        val vehicleAcrossOwner = itemView.findViewById<View>(R.id.tv_vehicle_across_owner) as TextView
        val licensePlateNum = itemView.findViewById<View>(R.id.tv_license_plate_num) as TextView
        val vehicleReviewStatus = itemView.findViewById<View>(R.id.tv_vehicle_review_status) as TextView
        val unbindButton = itemView.findViewById<View>(R.id.tv_unbind) as TextView
        val bindVehicleButton = itemView.findViewById<View>(R.id.tv_bind_vehicle) as TextView
        val bhText = itemView.findViewById<View>(R.id.tv_bh) as TextView

    }

    /**
     * Chooses among three outcomes. With an empty list and bindVehicleAllowed true, only a toast
     * appears. With an empty list and the flag false, the no-vehicle dialog opens. A non-empty
     * list, e.g. three vehicles, opens the picker with three tiles.
     */
    fun updateVehicleList(data: List<MyDriverInfo>) {
        if (data.isEmpty()) {
            if (bindVehicleAllowed) {
                ToastUtil.show("还没有车辆可以绑定")
            } else {
                DialogUtils.show(context, R.layout.dialog_select_driver_or_vehicle) { dialog: View ->  setupNoVehicleDialog(dialog) }
            }
        } else {
            DialogUtils.show(context, R.layout.dialog_select_driver_or_vehicle) { dialog: View -> setupVehicleDialog(data, dialog)}
        }
    }

    /**
     * Returns the same list instance the adapters mutate, so callers see later changes.
     */
    fun getCheckList(): ArrayList<Boolean> {
        return checkList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_driver, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fills a row in three parts: the vehicle half and the bind/unbind buttons, the extra text
     * link, then the driver texts and click handlers.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (driverList.size > 0) {
            // TextUtils.isEmpty is true for null or "", so a missing id or a missing plate number
            // alone is enough to treat the row as having no vehicle.
            if (TextUtils.isEmpty(driverList[position].vehicleId) || TextUtils.isEmpty(driverList[position].vehicleNumber)) {
                holder.vehicleMsgLayout.visibility = View.INVISIBLE
                holder.unbindButton.visibility = View.GONE

                // With no vehicle, the bind button appears only when code equals 1. Otherwise the
                // row offers no action on the vehicle.
                if (driverList[position].code == 1) {
                    holder.bindVehicleButton.visibility = View.VISIBLE
                } else {
                    holder.bindVehicleButton.visibility = View.GONE
                }

                holder.bindStatusIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_unbind))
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
                holder.bindStatusIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_bind))
            }

            // Shown only when driverStatus is 4 and code is 0. The else branch clears the listener
            // because recycled holders would otherwise keep a previous row's click action.
            if (driverList[position].driverStatus == 4 && driverList[position].code == 0) {
                holder.bhText.visibility = View.VISIBLE
                holder.bhText.setOnClickListener {
                    // Opens ApplyHomeActivity with key_page_type 4 and this row's driverId.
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
            // A driver whose status name equals the fixed frozen-status string only gets a toast.
            // Otherwise the row index is stored before the presenter call, because the picker's
            // confirm button uses it to find the driver.
            holder.bindVehicleButton.setOnClickListener {
                if (driverList[position].driverStatusName == "已冻结"){
                    ToastUtil.show("已冻结,不能绑定")
                }else {
                    selectedDriverPosition = position
                    presenter.loadChooseVehicleList(context)
                }
            }

            // Asks for confirmation first. Only the confirm button sends the request, and both
            // buttons dismiss the dialog.
            holder.unbindButton.setOnClickListener {
                DialogUtils.show(context, R.layout.dialog_paso) { dialog: View ->

                    val close = dialog.findViewById<View>(R.id.cancel_tv) as TextView
                    val ok_button = dialog.findViewById<View>(R.id.confirm_tv) as TextView
                    val content = dialog.findViewById<View>(R.id.content_tv) as TextView
                    content.text = "确定要解绑该车辆嘛？"
                    close.setOnClickListener {
                        DialogUtils.dismiss()
                    }

                    ok_button.setOnClickListener {
                        DialogUtils.dismiss()
                        // Records the row even for unbinding, keeping selectedDriverPosition
                        // pointing at the driver last acted on.
                        selectedDriverPosition = position
                        val bindDriverRequest = BindDriverRequest()
                        bindDriverRequest.driverId = driverList[position].driverId
                        bindDriverRequest.vehicleId = driverList[position].vehicleId
                        bindDriverRequest.userId = SharePrefrence().userId
                        // The unbind path sends type 2 with this row's driverId and vehicleId,
                        // while the picker's confirm path sends type 1.
                        bindDriverRequest.type = 2
                        presenter.bindDriver(context, 2, bindDriverRequest)
                    }
                }
            }
        }
    }

    /**
     * Declared inner so that tile taps and bindings read and write the outer adapter's checkList
     * and selectedVehiclePosition directly.
     */
    inner class ItemAdapter(private val context: Context, private var vehicleList: List<MyDriverInfo>) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        @SuppressLint("ResourceAsColor")
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Both the flags and the index are updated, because the confirm button looks up
            // checkList at selectedVehiclePosition and needs them to agree.
            holder.containerLayout.setOnClickListener {
                updateCheckList(position)
                setSelectedVehiclePosition(position)
            }

            val check = checkList[position]
            if (check) {
                holder.checkBox.setChecked(true)
                // On API 23 and above the color comes from Context.getColor. Older versions fall
                // back to Resources.getColor.
                if (Build.VERSION.SDK_INT >= 23) {
                    holder.plateNumText.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_yellow))
                } else {
                    holder.plateNumText.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_yellow))
                }
                holder.containerLayout.background = context.getDrawable(R.drawable.bg_select_vehicle_selected)
            } else {
                holder.checkBox.setChecked(false)
                if (Build.VERSION.SDK_INT >= 23) {
                    holder.plateNumText.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_333))
                } else {
                    holder.plateNumText.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_333))
                }
                holder.containerLayout.background = context.getDrawable(R.drawable.bg_select_vehicle_un)
            }

            holder.plateNumText.text = vehicleList[position].vehicleNumber
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_select_driver_or_vehicle, parent, false)
            // If the flag count no longer matches the vehicle count, the list is rebuilt all
            // false. For example, 3 flags and 5 vehicles become 5 false flags.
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
            // The whole list is refreshed because the previously checked tile's index is not kept,
            // and that tile must be redrawn as unchecked.
            notifyDataSetChanged()
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The !! makes a missing id fail here with a NullPointerException rather than later at
             * first use.
             */
            val containerLayout: LinearLayout = itemView.findViewById(R.id.ll_container)!!
            val plateNumText: TextView = itemView.findViewById(R.id.tv_license_plate_num)!!
            val checkBox: CheckBox = itemView.findViewById(com.taobao.accs.R.id.checkbox)!!
        }
    }

    /**
     * Reuses the picker layout with only text fields. Confirm closes the dialog and opens
     * ApplyHomeActivity with key_page_type 1.
     */
    private fun setupNoVehicleDialog(dialog: View) {
        val cancel = dialog.findViewById<View>(R.id.tv_cancel) as TextView
        val confirm = dialog.findViewById<View>(R.id.tv_confirm) as TextView
        val text = dialog.findViewById<View>(R.id.tv_content) as TextView
        val close = dialog.findViewById<View>(R.id.iv_close) as ImageView
        val title = dialog.findViewById<View>(R.id.tv_title) as TextView

        title.setText(R.string.choose_vehicle)
        text.setText(R.string.not_cc_cannot_bind_vehicle)
        cancel.setText(R.string.cancel)
        confirm.setText(R.string.go_apply)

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

    /**
     * Hides the message text and the cancel button and shows the grid instead. checkList and
     * selectedVehiclePosition are reset here so a selection from an earlier dialog cannot carry
     * over.
     */
    private fun setupVehicleDialog(mVehicleList: List<MyDriverInfo>, dialog: View) {
        val down = dialog.findViewById<View>(R.id.tv_cancel) as TextView
        val up = dialog.findViewById<View>(R.id.tv_confirm) as TextView
        val dialogcontent = dialog.findViewById<View>(R.id.tv_content) as TextView
        val dialog_close_iv = dialog.findViewById<View>(R.id.iv_close) as ImageView
        val title = dialog.findViewById<View>(R.id.tv_title) as TextView
        val list_layout = dialog.findViewById<View>(R.id.rl_list) as RelativeLayout
        val recycler_view = dialog.findViewById<View>(R.id.recycler_view) as RecyclerView
        title.setText(R.string.choose_vehicle)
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
            // Binds only when the stored index is checked. If the user taps tile 2, checkList[2]
            // is true and the index is 2, so a type 1 request goes out for that vehicle and the
            // driver at selectedDriverPosition. With no tap, index 0 is still false and only a
            // toast appears.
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
