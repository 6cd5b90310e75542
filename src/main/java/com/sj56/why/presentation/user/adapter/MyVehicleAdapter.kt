/*
 * Shows the user's vehicles with each one's bound driver, and runs the bind and unbind flows
 * through dialogs that end in presenter calls. A tap on a row's bind button stores that row in
 * bindPosition and asks the presenter for drivers, and showBindDialog then shows those drivers in
 * a two-column grid driven by the inner ItemAdapter. The two adapters share checkList and
 * selectedDriverPosition: the inner one writes them on each tap, and confirmBindDriver reads them
 * together with bindPosition to build the request. Unbinding only needs the row, so it sends its
 * request straight from the confirm dialog.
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
import com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleActivity
import com.sj56.why.presentation.user.apply.my_vehicle.MyVehiclePresenter
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil

/**
 * Each MyDriverInfo item stands for one vehicle row, and its driver fields are filled only when a
 * driver is bound.
 */
class MyVehicleAdapter(
    private val context: Context,
    private var vehicleList: ArrayList<MyDriverInfo>,
    private var presenter: MyVehiclePresenter<MyVehicleActivity>
) : RecyclerView.Adapter<MyVehicleAdapter.ViewHolder>() {
    /**
     * Row index of the vehicle last targeted by bind or unbind; confirmBindDriver reads its
     * vehicleId, so onBindClick must set it before the driver dialog is confirmed.
     */
    private var bindPosition = 0
    /**
     * Index into the driver list of the open bind dialog; setupBindDialog resets it to 0 and each
     * item tap overwrites it.
     */
    var selectedDriverPosition = 0
    var pendingPosition = 0
    /**
     * Decides what showBindDialog does with an empty driver list: show a toast when true, or a
     * notice dialog leading to the apply screen when false.
     */
    var canBindVehicle = false

    /**
     * Holds one checked flag per driver in the bind dialog, with at most one true after a tap;
     * ItemAdapter pads and rewrites it, and confirmBindDriver reads it.
     */
    private val checkList: ArrayList<Boolean> = arrayListOf()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val driverMsgLayout: LinearLayout = itemView.findViewById(R.id.ll_driver_msg)!!
        val driverOwnerText: TextView = itemView.findViewById(R.id.tv_driver_across_owner)!!
        val driverNameText: TextView = itemView.findViewById(R.id.tv_driver_name)!!
        val driverStatusText: TextView = itemView.findViewById(R.id.tv_driver_review_status)!!
        val bindStatusImage: ImageView = itemView.findViewById(R.id.iv_bind_status)!!
        val vehicleMsgLayout: LinearLayout = itemView.findViewById(R.id.ll_vehicle_msg)!!
        val vehicleOwnerText: TextView = itemView.findViewById(R.id.tv_vehicle_across_owner)!!
        val plateNumberText: TextView = itemView.findViewById(R.id.tv_license_plate_num)!!
        val vehicleStatusText: TextView = itemView.findViewById(R.id.tv_vehicle_review_status)!!
        val unbindText: TextView = itemView.findViewById(R.id.tv_unbind)!!
        val bindVehicleText: TextView = itemView.findViewById(R.id.tv_bind_vehicle)!!
        val bhText: TextView = itemView.findViewById(R.id.tv_bh)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_my_vehicle, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount() = vehicleList.size

    /**
     * A row counts as having a driver only when both driverId and driverName are non-empty. The
     * vehicle fields and the click listeners are set for every row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (vehicleList.size > 0) {

            // For example, a driverId of "12" with an empty driverName still takes this branch and
            // is shown as unbound.
            if (TextUtils.isEmpty(vehicleList[position].driverId) || TextUtils.isEmpty(vehicleList[position].driverName)) {
                // INVISIBLE rather than GONE keeps the driver block's space, so unbound rows keep
                // the same height as bound ones.
                holder.driverMsgLayout.visibility = View.INVISIBLE
                holder.unbindText.visibility = View.GONE
                // Only code 1 offers the bind button; any other value leaves an unbound row with
                // no bind action.
                if (vehicleList[position].code == 1) {
                    holder.bindVehicleText.visibility = View.VISIBLE
                } else {
                    holder.bindVehicleText.visibility = View.GONE
                }
                holder.bindStatusImage.setImageDrawable(context.getDrawable(R.mipmap.icon_unbind))
            } else {
                holder.driverMsgLayout.visibility = View.VISIBLE
                holder.unbindText.visibility = View.VISIBLE
                vehicleList[position].code
                holder.bindVehicleText.visibility = View.GONE
                holder.driverNameText.text = vehicleList[position].driverName
                holder.driverStatusText.text = vehicleList[position].driverStatusName

                if (vehicleList[position].driverIsOwner == 1) {
                    holder.driverOwnerText.text = "跨车主"
                } else {
                    holder.driverOwnerText.text = ""
                }
                holder.bindStatusImage.setImageDrawable(context.getDrawable(R.mipmap.icon_bind))
            }

            // The extra action appears only when vehicleStatus is 4 and code is 0 together; it
            // opens the vehicle application for this row's vehicleId.
            if (vehicleList[position].vehicleStatus == 4
                && vehicleList[position].code == 0
            ) {
                holder.bhText.visibility = View.VISIBLE
                holder.bhText.setOnClickListener {
                    openVehicleApply(position, it)
                }
            } else {
                holder.bhText.visibility = View.GONE
            }
            holder.plateNumberText.text = vehicleList[position].vehicleNumber
            holder.vehicleStatusText.text = vehicleList[position].vehicleStatusName

            if (vehicleList[position].vehicleIsOwner == 1) {
                holder.vehicleOwnerText.text = "跨车主"
            } else {
                holder.vehicleOwnerText.text = ""
            }

            // Listeners are set again on every bind, so a recycled holder always acts on the
            // position it currently shows.
            holder.bindVehicleText.setOnClickListener {
                onBindClick(position, it)
            }

            holder.unbindText.setOnClickListener {
                showUnbindDialog(position, it)
            }
        }


    }

    private fun onBindClick(position: Int, view: View) {
        // A frozen vehicle is refused by comparing the status display name. Otherwise the row is
        // remembered before the presenter is asked for drivers.
        if (vehicleList[position].vehicleStatusName == "已冻结") {
            ToastUtil.show("已冻结,不能绑定")
        } else {
            bindPosition = position
            presenter.chooseDriverList(context)

        }
    }

    private fun showUnbindDialog(position: Int, view: View) {

        // The callback gets the inflated dialog view, so the buttons are wired only after the
        // layout exists.
        DialogUtils.show(context, R.layout.dialog_paso) { unbindDialogView ->
            setupUnbindDialog(position, unbindDialogView)
        }
    }

    private fun setupUnbindDialog(position: Int, dialogView: View) {
        val dialogCancel = dialogView.findViewById<TextView>(R.id.cancel_tv)!!
        val dialogOk = dialogView.findViewById<TextView>(R.id.confirm_tv)!!
        val dialogContent = dialogView.findViewById<TextView>(R.id.content_tv)!!
        dialogContent.text = "确定要解绑该司机嘛？"
        dialogCancel.setOnClickListener { dismissUnbindDialog(it) }
        dialogOk.setOnClickListener { unbindDriver(position, it) }
    }

    private fun dismissUnbindDialog(view: View) {
        DialogUtils.dismiss()
    }

    /**
     * 解绑司机车
     * */
    private fun unbindDriver(position: Int, view: View) {
        // Sets bindPosition as well, so the unbound row is the last one targeted. Type 2 goes both
        // in the request and as the presenter argument.
        DialogUtils.dismiss()
        bindPosition = position
        val request = BindDriverRequest()
        request.driverId = vehicleList[position].driverId
        request.vehicleId = vehicleList[position].vehicleId
        request.userId = SharePrefrence().getUserId()
        request.type = 2
        presenter.bindVehicle(context, 2, request)
    }

    /**
     * An empty list never opens the picker: either a toast or a notice dialog is shown, and the
     * method returns.
     */
    fun showBindDialog(driverList: List<MyDriverInfo>) {
        if (driverList.isEmpty()) {
            if (canBindVehicle)
                ToastUtil.show("还没有司机可以绑定")
            else
                DialogUtils.show(context, R.layout.dialog_select_driver_or_vehicle) {
                    setupNoticeDialog(it)
                }
            return
        }
        DialogUtils.show(context, R.layout.dialog_select_driver_or_vehicle) {
            setupBindDialog(driverList, it)
        }


    }

    private fun setupBindDialog(driverList: List<MyDriverInfo>, view: View) {
        val dialogOk = view.findViewById<TextView>(R.id.tv_confirm)!!
        val dialogCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
        val dialogContent = view.findViewById<TextView>(R.id.tv_content)!!
        val dialogClose = view.findViewById<ImageView>(R.id.iv_close)!!
        val dialogTitle = view.findViewById<TextView>(R.id.tv_title)!!
        val driverListView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        val listLayout = view.findViewById<RelativeLayout>(R.id.rl_list)!!
        dialogTitle.setText(R.string.choose_driver)
        dialogContent.visibility = View.GONE
        dialogCancel.visibility = View.GONE
        dialogOk.setText(R.string.confirm)
        listLayout.visibility = View.VISIBLE
        // Two columns, so with five drivers the grid shows three rows.
        val gridLayoutManager = GridLayoutManager(context, 2)
        driverListView.layoutManager = gridLayoutManager
        // Clearing here drops the selection of any earlier dialog; the new ItemAdapter refills the
        // list with false while it creates its views.
        checkList.clear()
        selectedDriverPosition = 0
        val itemAdapter = ItemAdapter(context, driverList)
        driverListView.adapter = itemAdapter
        dialogClose.setOnClickListener { dismissBindDialog(it) }
        dialogOk.setOnClickListener { confirmBindDriver(driverList, it) }
    }

    private fun dismissBindDialog(view: View) {
        DialogUtils.dismiss()
    }

    private fun confirmBindDriver(driverList: List<MyDriverInfo>, view: View) {
        // Example: tapping the third driver gives checkList [false, false, true] and
        // selectedDriverPosition 2, so driverList[2].driverId is paired with
        // vehicleList[bindPosition].vehicleId. Without a tap, index 0 is still false and the toast
        // asks the user to choose.
        if (checkList[selectedDriverPosition]) {
            DialogUtils.dismiss()
            //获得选中的司机id
            val request = BindDriverRequest()
            request.driverId = driverList[selectedDriverPosition].driverId
            request.vehicleId = vehicleList[bindPosition].vehicleId
            request.userId = SharePrefrence().getUserId()
            // Type 1 marks a bind, and the same value is passed to the presenter; unbindDriver
            // uses 2.
            request.type = 1
            presenter.bindVehicle(context, 1, request)

        } else {
            ToastUtil.show("请选择司机")
        }

    }

    /**
     * Reuses the picker layout as a notice: it sets title, message and cancel text, and the
     * confirm button leads to the apply screen.
     */
    private fun setupNoticeDialog(view: View) {


        val dialogOk = view.findViewById<TextView>(R.id.tv_confirm)!!
        val dialogCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
        val dialogContent = view.findViewById<TextView>(R.id.tv_content)!!
        val dialogClose = view.findViewById<ImageView>(R.id.iv_close)!!
        val dialogTitle = view.findViewById<TextView>(R.id.tv_title)!!
        dialogTitle.setText(R.string.choose_driver)
        dialogContent.setText(R.string.not_cc_cannot_bind_driver)
        dialogCancel.setText(R.string.cancel)
        dialogOk.setText(R.string.go_apply)
        dialogClose.setOnClickListener { dismissNoticeDialog(it) }
        dialogCancel.setOnClickListener { dismissCancelDialog(it) }
        dialogOk.setOnClickListener { openApplyHome(it) }
    }

    private fun dismissNoticeDialog(view: View) {
        DialogUtils.dismiss()
    }

    private fun dismissCancelDialog(view: View) {
        DialogUtils.dismiss()
    }

    private fun openApplyHome(view: View) {
        DialogUtils.dismiss()
        val bundle = Bundle()
        // Page type 2 opens the apply screen without a vehicle; openVehicleApply uses 3 and adds
        // the vehicleId.
        bundle.putInt("key_page_type", 2)
        ActivityController.jump(context, ApplyHomeActivity::class.java, bundle)
    }

    /**
     * 打开车辆申请界面，并传入该车辆id
     * */
    private fun openVehicleApply(position: Int, view: View) {
        val bundle = Bundle()
        bundle.putInt("key_page_type", 3)
        bundle.putString("vehicleId", vehicleList[position].vehicleId)
        ActivityController.jump(context, ApplyHomeActivity::class.java, bundle)
    }

    /**
     * Returns the live list, so changes made by the caller show up in the dialog's next bind and
     * confirm.
     */
    fun getCheckList(): ArrayList<Boolean> {
        return checkList
    }


    /**
     * An inner class so it can write the outer checkList and selectedDriverPosition directly. Here
     * vehicleList holds the drivers offered for binding.
     */
    inner class ItemAdapter(
        private val context: Context,
        private val vehicleList: List<MyDriverInfo>
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val containerLayout: LinearLayout = itemView.findViewById(R.id.ll_container)!!
            val plateNumberText: TextView = itemView.findViewById(R.id.tv_license_plate_num)!!
            val checkBox: CheckBox = itemView.findViewById(com.taobao.accs.R.id.checkbox)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_select_driver_or_vehicle, parent, false)
            // Pads checkList with false up to the driver count; only the first view creation adds
            // entries. For example, 3 drivers and an empty list add three falses, and later calls
            // add none.
            for (i in checkList.size until vehicleList.size) {
                checkList.add(false)
            }
            return ItemViewHolder(view)
        }

        override fun getItemCount() = vehicleList.size

        @RequiresApi(Build.VERSION_CODES.M)
        @SuppressLint("ResourceAsColor")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.containerLayout.setOnClickListener { //默认单选
                onItemClick(position, it)
            }
            // A checked row gets a yellow label and background, and an unchecked row gets the grey
            // ones; both branches set every property so recycled rows carry no stale look.
            if (checkList[position]) {
                holder.checkBox.isChecked = true
                // Uses Context.getColor on API 23 and up, and Resources.getColor on older
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.plateNumberText.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_yellow))
                } else {
                    holder.plateNumberText.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_yellow))
                }

                holder.containerLayout.background = context.getDrawable(R.drawable.yellow_checked_bg)
            } else {
                holder.checkBox.isChecked = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.plateNumberText.setTextColor(context.getColor(com.sj56.commsdk.R.color.color_333))
                } else {
                    holder.plateNumberText.setTextColor(context.resources.getColor(com.sj56.commsdk.R.color.color_333))
                }

                holder.containerLayout.background = context.getDrawable(R.drawable.grey_unchecked_bg)
            }

            // The plate-number view is reused to show the driver's name.
            holder.plateNumberText.text = vehicleList[position].driverName
        }

        private fun onItemClick(position: Int, view: View) {
            selectItem(position)
            selectedDriverPosition = position
        }

        /**
         * Rebuilds the whole list with a single true at the tapped index, which gives single
         * choice. notifyDataSetChanged rebinds every row, so the previously checked row turns grey
         * again.
         */
        private fun selectItem(position: Int) {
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
    }
}
