/*
 * Binds a mutable list of DataX tasks to rows inflated from item_task_list_adapter in a
 * RecyclerView. onBindViewHolder reads one task and shows or hides each part of the row, working
 * through several checks in turn: the first-row divider, business type, the split of its
 * addresses, listType, vehicle details, status, and finally the user's role and the from value.
 * Action buttons get OnTaskListItemBtnClick listeners built with numeric codes, while a tap on the
 * whole row opens TaskDetailActivity for a result with request code 1000. updateData either
 * replaces or extends taskList and then rebinds every row, and AdapterViewHodel looks up all row
 * views once when it is created.
 */
package com.sj56.why.presentation.task.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alipay.mobile.antui.R
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.data_service.models.response.task.AddressInfoBean
import com.sj56.why.data_service.models.response.task.DataX
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.presentation.task.listener.OnTaskListItemBtnClick
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.SharePrefrence

/**
 * listType decides which extra block a row shows (1 shows the grab block, 2 shows the
 * planned-vehicle line) and is passed on to the detail screen as key_task_type. from is passed on
 * as fromPage, shows totals for statuses 205 and 103 when it is 3, and hides the action area when
 * it is 2 or 3. mList is stored as taskList by the init block at the end, so the adapter works on
 * the caller's list object itself.
 */
class TaskListAdapter(
    private val context: Context,
    mList: MutableList<DataX>,
    private val listType: Int,
    private val from: Int
) : RecyclerView.Adapter<TaskListAdapter.AdapterViewHodel>() {
    /**
     * Declared without an initializer and assigned in the init block at the bottom of the class.
     * Every bind and getItemCount read it, and updateData swaps it or appends to it.
     */
    private var taskList: MutableList<DataX>
    /**
     * Written only through setCurrentPage.
     */
    private var currentPage = 0
    /**
     * Inflates with the parent but attachToRoot false, so the row takes its layout params from the
     * RecyclerView while the RecyclerView itself attaches the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHodel {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_task_list_adapter, parent, false)
        return AdapterViewHodel(view)
    }

    /**
     * Rows are recycled, so most sections are set both VISIBLE and GONE across the branches below,
     * so that a row does not carry over the previous task's state. The blocks run in order and
     * later ones win. For example, status 204 may show clockLayout, but the role and from check at
     * the end hides it again for roles 2 and 3 or for from 2 and 3.
     */
    override fun onBindViewHolder(holder: AdapterViewHodel, position: Int) {
        // Only the row at adapter position 0 shows the top divider view.
        if (position == 0) {
            holder.firstLine.visibility = View.VISIBLE
        } else {
            holder.firstLine.visibility = View.GONE
        }

        // businessType 1 and businessType 2 or 3 set the same label text and differ only in the
        // background drawable.
        when (taskList[position].businessType) {
            1 -> {
                holder.conventionText.text = "城市"
                holder.conventionText.setBackgroundResource(R.drawable.ongoing_order_table)
            }

            2, 3 -> {
                holder.conventionText.text = "城市"
                holder.conventionText.setBackgroundResource(R.drawable.xuanshuang_order_table)
            }
        }

        // The arrival time is wrapped in fixed text, so a requiredArrivalTime of "10:00" is shown
        // as "需10:00到达".
        holder.orderTimeText.text = "需" + taskList[position].requiredArrivalTime + "到达"
        // Addresses are split by loadType. Entries with loadType 1 go to toList, and every other
        // value, including unexpected ones, goes to finalList.
        if (!taskList[position].addressInfo.isEmpty()) {
            val toList: MutableList<AddressInfoBean> = ArrayList()
            val finalList: MutableList<AddressInfoBean> = ArrayList()
            for (temp in taskList[position].addressInfo) {
                if (temp.loadType == 1) {
                    toList.add(temp)
                } else {
                    finalList.add(temp)
                }
            }
            // The loading block is first made visible and then hidden again unless the check below
            // passes, so each bind sets it explicitly.
            holder.entruckLayout.visibility = View.VISIBLE
            // The loading block appears only when exactly one loadType 1 address exists. With zero
            // such addresses, or two or more, the whole block is hidden.
            if (toList.size == 1) {
                holder.entruckAddressText.text = toList[0].siteName
                holder.entruckDetailText.text = toList[0].siteAddress
            } else {
                holder.entruckLayout.visibility = View.GONE
            }
            holder.unloadLayout.visibility = View.VISIBLE
            // The unloading block depends on how many non-loadType-1 addresses there are. One
            // shows only the first address and hides the second row and its images. Two shows both
            // rows. Zero, or three or more, hides the whole unloading block.
            when (finalList.size) {
                1 -> {
                    holder.unloadAddressText.text = finalList[0].siteName
                    holder.unloadDetailText.text = finalList[0].siteAddress
                    holder.unloadTwoAddressText.visibility = View.GONE
                    holder.unloadTwoDetailText.visibility = View.GONE
                    holder.unloadTwoImage.visibility = View.GONE
                    holder.loadingImage.visibility = View.GONE
                }

                2 -> {
                    holder.unloadAddressText.text = finalList[0].siteName
                    holder.unloadDetailText.text = finalList[0].siteAddress
                    holder.unloadTwoAddressText.text = finalList[1].siteName
                    holder.unloadTwoDetailText.text = finalList[1].siteAddress
                    holder.unloadTwoAddressText.visibility = View.VISIBLE
                    holder.unloadTwoDetailText.visibility = View.VISIBLE
                    holder.unloadTwoImage.visibility = View.VISIBLE
                    holder.loadingImage.visibility = View.VISIBLE
                }

                else -> {
                    holder.unloadLayout.visibility = View.GONE
                }
            }
        } else {
            // When the task has no addresses at all, both address blocks are hidden.
            holder.entruckLayout.visibility = View.GONE
            holder.unloadLayout.visibility = View.GONE
        }
        // Shows the load and unload counts with fixed separators, so retend 2 and discharge 3 give
        // "2装3卸".
        holder.contentText.text =
            taskList[position].retend.toString() + "装" + taskList[position].discharge + "卸"
        // Status 7 gets a different mipmap background for the count label; every other status uses
        // the default one.
        if (taskList[position].status == 7) {
            holder.contentText.setBackgroundResource(R.mipmap.task_item_bg_status7)
        } else {
            holder.contentText.setBackgroundResource(R.mipmap.task_item_bg)
        }
        // listType 1 shows the grab block, filling in the temperature layer, the contract amount,
        // the vehicle type and the vehicle length.
        if (listType == 1) {

            holder.temperatureGrabLayout.visibility = View.VISIBLE
            holder.cityLayout.visibility = View.VISIBLE

            if (!IsEmpty.isEmpty(taskList[position].warmLayerName)) {
                holder.carTemperatureNumText.text = taskList[position].warmLayerName
            } else {
                holder.carTemperatureNumText.text = ""
            }
            // The amount is tested in its string form, and there is no else branch here, unlike
            // the neighbouring fields.
            if (!IsEmpty.isEmpty(taskList[position].contractAmount.toString())) {
                holder.yfValueText.text = taskList[position].contractAmount.toString()
            }
            if (!IsEmpty.isEmpty(taskList[position].vehicleTypeName)) {
                holder.carTypeNumText.text = taskList[position].vehicleTypeName
            } else {
                holder.carTypeNumText.text = ""
            }
            // The length name gets "米" appended unless it equals "依维柯", so "4.2" is shown as
            // "4.2米" while "依维柯" stays as it is.
            if (!IsEmpty.isEmpty(taskList[position].velicleLengthName)) {
                if (taskList[position].velicleLengthName == "依维柯") {
                    holder.carKindNumText.text = taskList[position].velicleLengthName
                } else {
                    holder.carKindNumText.text = taskList[position].velicleLengthName + "米"
                }
            } else {
                holder.carKindNumText.text = ""
            }
        } else if (listType == 2) {
            // listType 2 hides the grab block and instead shows the planned-vehicle line. That
            // line uses velicleLengthName raw, with no "米" suffix and no empty check.
            holder.temperatureGrabLayout.visibility = View.GONE

            holder.jhcxText.visibility = View.VISIBLE
            holder.jhcxText.text = "计划车型：" + taskList[position].velicleLengthName
        } else {
            // Any other listType only hides the grab block.
            holder.temperatureGrabLayout.visibility = View.GONE
        }

        /**
         * 温度需求
         */
        if (IsEmpty.isEmpty(taskList[position].tempReqName)) {
            holder.temperatureLayout.visibility = View.GONE
        } else {
            holder.temperatureLayout.visibility = View.VISIBLE
            // The label is shown only when tempReqName is non-empty, for example "货车温度需求："
            // followed by the name.
            holder.carTemperatureText.text = "货车温度需求：" + taskList[position].tempReqName
        }
        /**
         *  车载装置
         */
        if (IsEmpty.isEmpty(taskList[position].vehicleAssemblyValue)) {
            holder.zzhaiLayout.visibility = View.GONE
        } else {
            holder.zzhaiLayout.visibility = View.VISIBLE
            // The vehicle-assembly row is shown only when vehicleAssemblyValue is non-empty, with
            // the value appended to the fixed prefix.
            holder.carZzhaiText.text = "车载装置：" + taskList[position].vehicleAssemblyValue
        }

        // For status values of 209 and above, the car row needs both a driverName and a
        // vehicleNumber. If either one is empty, the whole row is hidden. Both texts are prefixed
        // with two spaces.
        if (taskList[position].status >= 209) {
            if (IsEmpty.isEmpty(taskList[position].driverName) || IsEmpty.isEmpty(taskList[position].vehicleNumber)) {
                holder.carLayout.visibility = View.GONE
            } else {
                holder.carNumText.text = "  " + taskList[position].vehicleNumber
                holder.driverText.text = "  " + taskList[position].driverName
                holder.carLayout.visibility = View.VISIBLE
            }
            if (taskList[position].status < 204) {
                if (taskList[position].isDisplay) {
                    holder.clockLayout.visibility = View.VISIBLE
                    // Code 10 is passed along with the clock button's current label text.
                    holder.normalClockText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            10,
                            taskList[position].taskId,
                            holder.normalClockText.text.toString()
                        )
                    )
                } else {
                    holder.clockLayout.visibility = View.GONE
                }
            } else {
                holder.clockLayout.visibility = View.GONE
            }
        } else {
            // Status values below 209 always hide the car row here, even when driver data exists.
            holder.carLayout.visibility = View.GONE
        }

        // Each listed status sets its status text or image, decides which of the action views are
        // visible, and attaches click codes for OnTaskListItemBtnClick. Some branches set a view
        // twice, and in those cases the last assignment decides.
        when (taskList[position].status) {//check task status
            // Status 11 shows a drawable in place of status text and hides every action, the
            // divider line and the totals.
            11 -> {
                holder.totalLayout.visibility = View.GONE
                holder.statusText.visibility = View.GONE
                holder.statusImage.visibility = View.VISIBLE
                holder.unusualUpdateText.visibility = View.GONE
                holder.normalUpdateText.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.statusImage.setImageResource(R.drawable.order_status)
                holder.line.visibility = View.GONE
                holder.goClockText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
            }

            // Status 209 shows only the station-clock button. Its listener code is -7 when
            // newClock is false and 7 when it is true, and in both cases the button label and the
            // task's addressInfo are passed along.
            209 -> {
                holder.totalLayout.visibility = View.GONE
                holder.statusText.text = "已接单"
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.GONE
                holder.normalUpdateText.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.line.visibility = View.GONE
                holder.goClockText.text = "到站打卡"
                holder.goClockText.visibility = View.VISIBLE
                if (!taskList[position].newClock) {
                    holder.goClockText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            -7, taskList[position].taskId, holder.goClockText.text.toString(),
                            taskList[position].addressInfo
                        )
                    )
                } else {
                    holder.goClockText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            7, taskList[position].taskId, holder.goClockText.text.toString(),
                            taskList[position].addressInfo
                        )
                    )
                }
            }

            // Status 205 hides every action button but shows the divider line. The total is shown
            // only when from is 3, so a total of 120.5 is displayed as "¥120.5".
            205 -> {
                holder.statusText.text = "任务完成"
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.GONE
                holder.normalUpdateText.visibility = View.GONE
                holder.goClockText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
                holder.line.visibility = View.VISIBLE
                if (from == 3) {
                    holder.totalLayout.visibility = View.VISIBLE
                    val totalText = taskList[position].total
                    holder.totalText.text = "¥$totalText"
                }
            }

            // Status 103 hides the actions like 205 does and shows the total under the same from
            // == 3 rule, but this branch does not set the divider line.
            103 -> {
                holder.statusText.text = "结算完成"
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.GONE
                holder.normalUpdateText.visibility = View.GONE
                holder.goClockText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
                if (from == 3) {
                    holder.totalLayout.visibility = View.VISIBLE
                    val totalText = taskList[position].total
                    holder.totalText.text = "¥$totalText"
                }
            }

            // Status 210 shows a mipmap status image and hides all text, every action and the
            // divider line.
            210 -> {
                holder.totalLayout.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.statusText.visibility = View.GONE
                holder.statusImage.visibility = View.VISIBLE
                holder.statusImage.setImageResource(R.mipmap.task_status_210)
                holder.goClockText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.GONE
                holder.normalUpdateText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
                holder.line.visibility = View.GONE
            }

            // Status 211 shows two actions. The left one is wired with code 1 and the right one
            // with code 2.
            211 -> {
                holder.totalLayout.visibility = View.GONE
                holder.statusText.text = "已到达"
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.VISIBLE
                holder.normalUpdateText.visibility = View.VISIBLE
                holder.line.visibility = View.VISIBLE
                holder.unusualUpdateText.text = "异常上报"
                holder.unusualUpdateText.setOnClickListener(
                    OnTaskListItemBtnClick(
                        context,
                        1,
                        taskList[position].taskId
                    )
                )
                holder.normalUpdateText.text = "确认发车"

                // When taskType is 456, the code 2 listener is built with an extra argument of
                // 100. All other task types use the three-argument form.
                if (taskList[position].taskType == 456) {
                    holder.normalUpdateText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            2,
                            taskList[position].taskId,
                            100
                        )
                    )
                } else {
                    holder.normalUpdateText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            2,
                            taskList[position].taskId
                        )
                    )
                }
                // Both clock controls are hidden for status 211.
                holder.goClockText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
            }

            // For status 206, the left action uses code 5. The right action either opens the
            // detail screen directly or uses code 6, depending on newTaskMode.
            206 -> {
                holder.totalLayout.visibility = View.GONE
                holder.statusText.text = "配送完成"
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.VISIBLE
                holder.normalUpdateText.visibility = View.VISIBLE
                holder.line.visibility = View.VISIBLE
                holder.unusualUpdateText.text = "配送小结"
                holder.goClockText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
                holder.unusualUpdateText.setOnClickListener(
                    OnTaskListItemBtnClick(
                        context,
                        5,
                        taskList[position].taskId
                    )
                )
                holder.normalUpdateText.setText("任务完成")
                if (taskList[position].newTaskMode) {
                    // When newTaskMode is set, this builds the same bundle and request code 1000
                    // as the whole-row tap below. It uses the position captured at bind time.
                    holder.normalUpdateText.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("key_task_id", taskList[position].taskId)
                    bundle.putInt("key_task_status", taskList[position].status)
                    bundle.putInt("key_task_type", listType)
                    bundle.putInt("fromPage", from)
                    ActivityController.jumpForResult(
                        context as Activity,
                        TaskDetailActivity::class.java,
                        bundle,
                        1000
                    )
                    }
                } else {
                    holder.normalUpdateText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            6,
                            taskList[position].taskId
                        )
                    )
                }
            }

            // Status 203 first makes the right action visible and then hides it at the end of the
            // branch. This leaves the code 1 report action and the manual-clock button, which uses
            // -7 or 7 depending on newClock.
            203 -> {
                holder.totalLayout.visibility = View.GONE
                holder.statusText.text = "已发车"
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.VISIBLE
                holder.normalUpdateText.visibility = View.VISIBLE
                holder.line.visibility = View.VISIBLE
                holder.unusualUpdateText.text = "异常上报"
                holder.goClockText.text = "手动打卡"
                holder.goClockText.visibility = View.VISIBLE
                if (!taskList[position].newClock) {
                    holder.goClockText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            -7, taskList[position].taskId, holder.goClockText.text.toString(),
                            taskList[position].addressInfo
                        )
                    )
                } else {
                    holder.goClockText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            7, taskList[position].taskId, holder.goClockText.text.toString(),
                            taskList[position].addressInfo
                        )
                    )
                }
                holder.unusualUpdateText.setOnClickListener(
                    OnTaskListItemBtnClick(
                        context,
                        1,
                        taskList[position].taskId
                    )
                )
                holder.normalUpdateText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
            }

            // For status 207, listType 1 labels the button "抢单" and uses code 8, while listType 2
            // labels it "接单" and uses code 9. All other action views are hidden.
            207 -> {
                holder.totalLayout.visibility = View.GONE
                holder.orderTakingText.visibility = View.VISIBLE
                if (listType == 1) {
                    holder.orderTakingText.text = "抢单"
                    holder.orderTakingText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            8,
                            taskList[position].taskId
                        )
                    )
                } else if (listType == 2) {
                    holder.orderTakingText.text = "接单"
                    holder.orderTakingText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            9,
                            taskList[position].taskId
                        )
                    )
                }
                holder.statusText.visibility = View.GONE
                holder.statusImage.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.GONE
                holder.normalUpdateText.visibility = View.GONE
                holder.line.visibility = View.GONE
                holder.goClockText.visibility = View.GONE
                holder.clockLayout.visibility = View.GONE
            }

            // For status 204, the left action is always code 1. The right action depends on
            // lastSiteClock: when it is true the button uses code 4 and the clock layout is
            // hidden, otherwise it uses code 3 and the manual-clock and clock-layout controls are
            // configured.
            204 -> {
                holder.totalLayout.visibility = View.GONE
                holder.statusText.text = "配送中"
                holder.goClockText.visibility = View.GONE
                holder.statusText.visibility = View.VISIBLE
                holder.statusImage.visibility = View.GONE
                holder.orderTakingText.visibility = View.GONE
                holder.unusualUpdateText.visibility = View.VISIBLE
                holder.normalUpdateText.visibility = View.VISIBLE
                holder.line.visibility = View.VISIBLE
                holder.unusualUpdateText.text = "异常上报"

                holder.unusualUpdateText.setOnClickListener(
                    OnTaskListItemBtnClick(
                        context,
                        1,
                        taskList[position].taskId
                    )
                )
                if (taskList[position].lastSiteClock) {
                    holder.normalUpdateText.text = "配送完成"
                    holder.clockLayout.visibility = View.GONE
                    holder.normalUpdateText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            4,
                            taskList[position].taskId
                        )
                    )
                } else {
                    holder.normalUpdateText.text = "站点上传"
                    holder.normalUpdateText.setOnClickListener(
                        OnTaskListItemBtnClick(
                            context,
                            3,
                            taskList[position].taskId
                        )
                    )
                    // goClockText was set to GONE at the start of this branch, and the label and
                    // listener are set here without changing that.
                    holder.goClockText.text = "手动打卡"
                    if (!taskList[position].newClock) {
                        holder.goClockText.setOnClickListener(
                            OnTaskListItemBtnClick(
                                context,
                                -7, taskList[position].taskId, holder.goClockText.text.toString(),
                                taskList[position].addressInfo
                            )
                        )
                    } else {
                        holder.goClockText.setOnClickListener(
                            OnTaskListItemBtnClick(
                                context,
                                7, taskList[position].taskId, holder.goClockText.text.toString(),
                                taskList[position].addressInfo
                            )
                        )
                    }
                    // isDisplay alone decides whether the separate clock layout shows. When it
                    // does, its button uses code 10 with its current label.
                    if (taskList[position].isDisplay) {
                        holder.clockLayout.visibility = View.VISIBLE
                        holder.normalClockText.setOnClickListener(
                            OnTaskListItemBtnClick(
                                context,
                                10,
                                taskList[position].taskId,
                                holder.normalClockText.text.toString()
                            )
                        )
                    } else {
                        holder.clockLayout.visibility = View.GONE
                    }
                }
            }
        }

        // Tapping anywhere on the row opens TaskDetailActivity for a result. The bundle carries
        // the task id, its status, listType and from, and the request code is 1000. Because
        // context is cast to Activity, the adapter must be built with an Activity context or the
        // tap throws ClassCastException.
        holder.taskItemLayout.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putString("key_task_id", taskList[position].taskId)
            bundle.putInt("key_task_status", taskList[position].status)
            bundle.putInt("key_task_type", listType)
            bundle.putInt("fromPage", from)
            ActivityController.jumpForResult(
                context as Activity,
                TaskDetailActivity::class.java,
                bundle,
                1000
            )
        }
        // This runs last and overrides everything the status switch did. Roles 2 and 3, and from
        // values 2 and 3, hide the action area, the divider line and the clock layout whatever the
        // task status is.
        if (SharePrefrence().getRole() == 2 || SharePrefrence().getRole() == 3) {
            holder.updateLayout.visibility = View.GONE
            holder.line.visibility = View.GONE
            holder.clockLayout.visibility = View.GONE
        } else if (from == 2 || from == 3) {
            holder.updateLayout.visibility = View.GONE
            holder.line.visibility = View.GONE
            holder.clockLayout.visibility = View.GONE
        }
    }


    /**
     * Only stores the value and does not refresh any rows.
     */
    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    /**
     * The row count always follows the current taskList, including after updateData swaps the
     * list.
     */
    override fun getItemCount(): Int {
        return taskList.size
    }

    /**
     * When isUpdate is false, taskList becomes the caller's list object, and later outside edits
     * to that list show up here. When it is true, the new items are appended to the current list,
     * and that may be a list the caller passed in earlier. For example, 10 rows plus an appended
     * page of 10 gives 20 rows. notifyDataSetChanged then rebinds every visible row.
     */
    fun updateData(list: MutableList<DataX>, isUpdate: Boolean) {
        if (!isUpdate) {
            taskList = list
        } else {
            taskList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * The view holder is an inner class, so it holds a reference to the adapter. It resolves every
     * row view once, in init, so that binding never calls findViewById. Each id it looks up must
     * exist in item_task_list_adapter.
     */
    inner class AdapterViewHodel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderContent: RelativeLayout

        val totalLayout: LinearLayout
        val totalText: TextView
        val firstLine: View
        val conventionText: TextView
        val orderTimeText: TextView
        val temperatureLayout: LinearLayout
        val zzhaiLayout: LinearLayout
        val carTemperatureText: TextView
        val entruckAddressText: TextView
        val entruckDetailText: TextView
        val contentText: TextView
        val loadingImage: ImageView
        val unloadTwoImage: ImageView
        val unloadAddressText: TextView
        val unloadDetailText: TextView
        val unloadTwoAddressText: TextView
        val unloadTwoDetailText: TextView
        val line: View
        val statusText: TextView
        val statusImage: ImageView
        val updateLayout: LinearLayout
        val unusualUpdateText: TextView
        val goClockText: TextView
        val normalUpdateText: TextView
        val orderTakingText: TextView
        val receiveOrderButton: Button
        val entruckLayout: RelativeLayout
        val unloadLayout: RelativeLayout
        val temperatureGrabLayout: RelativeLayout
        val carTemperatureNumText: TextView
        val yfValueText: TextView
        val carTypeNumText: TextView
        val carKindNumText: TextView
        val clockLayout: LinearLayout
        val normalClockText: TextView
        val taskItemLayout: LinearLayout
        val carLayout: LinearLayout
        val cityLayout: LinearLayout
        val carNumText: TextView
        val driverText: TextView
        val carZzhaiText: TextView
        val jhcxText: TextView

        /**
         * The lookups run in declaration order when the holder is created in onCreateViewHolder,
         * and each val is assigned exactly once.
         */
        init {
            orderContent = itemView.findViewById(R.id.rl_order_centent)
            totalLayout = itemView.findViewById(R.id.ll_total)
            totalText = itemView.findViewById(R.id.tv_total)
            firstLine = itemView.findViewById(R.id.first_line)
            conventionText = itemView.findViewById(R.id.tv_convention)
            orderTimeText = itemView.findViewById(R.id.tv_order_time)
            temperatureLayout = itemView.findViewById(R.id.ll_temperature)
            zzhaiLayout = itemView.findViewById(R.id.ll_zzhai)
            carTemperatureText = itemView.findViewById(R.id.tv_car_temperature)
            entruckAddressText = itemView.findViewById(R.id.tv_entruck_address)
            entruckDetailText = itemView.findViewById(R.id.tv_entruck_detail_address)
            contentText = itemView.findViewById(R.id.tv_content)
            loadingImage = itemView.findViewById(R.id.iv_loading)
            unloadTwoImage = itemView.findViewById(R.id.iv_unload_two_address)
            unloadAddressText = itemView.findViewById(R.id.tv_unload_address)
            unloadDetailText = itemView.findViewById(R.id.tv_unload_detail_address)
            unloadTwoAddressText = itemView.findViewById(R.id.tv_unload_two_address)
            unloadTwoDetailText = itemView.findViewById(R.id.tv_unload_two_detail_address)
            line = itemView.findViewById(R.id.line)
            statusText = itemView.findViewById(R.id.tv_status)
            statusImage = itemView.findViewById(R.id.iv_status)
            updateLayout = itemView.findViewById(R.id.ll_update)
            unusualUpdateText = itemView.findViewById(R.id.unusual_update)
            goClockText = itemView.findViewById(R.id.go_clock)
            normalUpdateText = itemView.findViewById(R.id.normal_update)
            orderTakingText = itemView.findViewById(R.id.tv_order_taking)
            receiveOrderButton = itemView.findViewById(R.id.btn_recevice_order)
            entruckLayout = itemView.findViewById(R.id.rl_entruck)
            unloadLayout = itemView.findViewById(R.id.rl_unload)
            temperatureGrabLayout = itemView.findViewById(R.id.rl_temperature_qiangdan)
            carTemperatureNumText = itemView.findViewById(R.id.tv_car_temperature_num)
            yfValueText = itemView.findViewById(R.id.tv_yf_value)
            carTypeNumText = itemView.findViewById(R.id.tv_car_type_num)
            carKindNumText = itemView.findViewById(R.id.tv_car_kind_num)
            clockLayout = itemView.findViewById(R.id.ll_clock)
            normalClockText = itemView.findViewById(R.id.tv_normal_clock)
            taskItemLayout = itemView.findViewById(R.id.ln_task_item)
            carLayout = itemView.findViewById(R.id.ln_car)
            cityLayout = itemView.findViewById(R.id.ll_city)
            carNumText = itemView.findViewById(R.id.tv_car_num)
            driverText = itemView.findViewById(R.id.tv_driver)
            carZzhaiText = itemView.findViewById(R.id.tv_car_zzhai)
            jhcxText = itemView.findViewById(R.id.tv_jhcx)
        }
    }

    /**
     * Kotlin runs this init block in declaration order, after the holder class and methods are
     * declared, and it gives taskList its first value before any bind or getItemCount call can
     * read it.
     */
    init {
        taskList = mList
    }
}
