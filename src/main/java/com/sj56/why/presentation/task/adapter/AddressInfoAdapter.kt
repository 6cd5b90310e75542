/*
 * Shows a task's loading and unloading stops in a ListView, either as a short summary or as the
 * full list. The constructor stores the incoming list and the counts, then splitAddresses sorts
 * the stops by loadType into load and discharge lists. From those it builds a full list and a
 * summary, and refreshDisplayList puts one of them into addresses according to expanded. getView
 * binds each row through a ViewHolder kept in the view tag, and it reads newTaskMode and
 * prescription from the context cast to TaskDetailActivity. Row taps open TaskAddressListActivity
 * for a result, or a SelectMapPopupWindow for that stop's coordinates.
 */
package com.sj56.why.presentation.task.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hw.tools.utils.ScreenUtil
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.map.SelectMapPopupWindow
import com.sj56.why.R
import com.sj56.why.data_service.models.response.task.AddressInfoBean
import com.sj56.why.data_service.models.response.task.addressReceiptTimeBean
import com.sj56.why.presentation.task.detail.TaskDetailActivity
import com.sj56.why.presentation.task.list.TaskAddressListActivity

/**
 * The list shown is always addresses, which points at either allAddresses or summaryAddresses.
 * highlightIndex marks the one load row that carries the expand layout and the count summary. The
 * counts passed to the constructor are displayed as given and are never recomputed from the lists.
 */
class AddressInfoAdapter : BaseAdapter {
    //所有装卡地点
    private var loadAddresses: MutableList<AddressInfoBean>? = null
    //所有卸卡地点
    private var dischargeAddresses: MutableList<AddressInfoBean>? = null
    //所有地点
    private var allAddresses: MutableList<AddressInfoBean>? = null
    //地点摘要
    private var summaryAddresses: MutableList<AddressInfoBean>? = null
    //是否展开列表
    private var expanded = false
    //是否有可以展开的经由点
    private var hasExtraStops = false
    //显示展开按钮的装卡点位置
    private var highlightIndex = 0
    //展示的地点列表
    private var addresses: List<AddressInfoBean>? = null
    //上下文
    private var context: Context? = null
    //卸卡个数
    private var dischargeCount = 0
    //装卡个数
    private var loadCount = 0

    /**
     * With this constructor addresses stays null, so getCount reports 0 rows. Every method that
     * dereferences addresses with !! would throw until data is supplied.
     */
    constructor() {
    }

    /**
     * @param mList     需要展示的地点列表
     * @param discharge 卸卡个数
     * @param retend    装卡个数
     */
    constructor(context: Context, mList: List<AddressInfoBean>?, discharge: Int, retend: Int) {
        // The caller's list goes into addresses because splitAddresses reads its input from this
        // field. It then overwrites the field with the display list, so calling splitAddresses a
        // second time splits the current display list rather than mList.
        this.addresses = mList
        this.context = context
        this.dischargeCount = discharge
        this.loadCount = retend
        // This must run after addresses is assigned. It fills all four lists and chooses the first
        // display list.
        splitAddresses()
    }
    //装卡地点列表
    fun getLoadAddresses(): List<AddressInfoBean>? {
        // Returns null until splitAddresses has run, so it is null after the no-argument
        // constructor.
        return loadAddresses
    }

    /**
     * 分离地点
     */
    fun splitAddresses() {
        // New lists are created on every call, so running this again replaces the earlier lists
        // instead of appending to them.
        allAddresses = ArrayList()
        summaryAddresses = ArrayList()
        loadAddresses = ArrayList()
        dischargeAddresses = ArrayList()

        //分离装卸卡的地点列表
        addresses!!.forEach { address ->
            when {
                // Stops keep their input order within each list. A loadType other than 1 or 2 puts
                // the stop in neither list, so it never appears in any display list.
                address.loadType == 1 ->
                    loadAddresses!!.add(address)
                address.loadType == 2 ->
                    dischargeAddresses!!.add(address)
            }
        }
        //是否有摘要中未显示的地点
        hasExtraStops = loadAddresses!!.size > 1 || dischargeAddresses!!.size > 2

        //加入装卡地点
        val loadList = loadAddresses!!
        // The summary leaves stops out when there is more than one load stop, since only the first
        // is kept, or more than two discharge stops. That rule sets hasExtraStops. For example, 1
        // load and 2 discharge gives false, while 2 load and 1 discharge gives true. Load stops go
        // into allAddresses before discharge stops, so load rows always come first.
        if (loadList.isNotEmpty()) {
            allAddresses!!.addAll(loadList)
            //摘要
            summaryAddresses!!.add(loadList[0])
        }

        //加入卸卡地点
        val dischargeList = dischargeAddresses!!
        if (dischargeList.isNotEmpty()) {
            allAddresses!!.addAll(dischargeList)
            // With discharge stops A, B, C, D the summary gets A and D, and B and C appear only
            // when expanded. With A and B, both are kept. A summary therefore never has more than
            // three rows.
            if (dischargeList.size >= 3) {
                //摘要只显示卸卡起点和终点
                summaryAddresses!!.add(dischargeList[0])
                summaryAddresses!!.add(dischargeList[dischargeList.size - 1])
            } else {
                summaryAddresses!!.addAll(dischargeList)
            }
        }
        refreshDisplayList()
    }

    /**
     * 刷新显示的列表
     */
    fun refreshDisplayList() {
        // When expanded, the expand control moves to the last load row; three load stops give
        // index 2. With no load stops the index is -1, so no row matches it. When collapsed, index
        // 0 is the single summary load stop if there is one.
        if (expanded) {
            //显示全部地点
            addresses = allAddresses
            //最后一个装卡点显示展开按钮
            highlightIndex = loadAddresses!!.size - 1
        } else {
            //显示摘要
            addresses = summaryAddresses
            //第一个点显示展开按钮
            highlightIndex = 0
        }
        //刷新UI
        notifyDataSetChanged()
    }


    /**
     * Returns 0 while addresses is null, so the ListView does not call getItem or getView before
     * data exists.
     */
    override fun getCount(): Int {
        return if (addresses != null) {
            addresses!!.size
        } else {
            0
        }
    }

    override fun getItem(position: Int): Any {
        return addresses!![position]
    }

    /**
     * The position is used as the id, so ids refer to different stops after expanded is toggled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ResourceAsColor", "CheckResult")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        // Rows are recycled. A new row is inflated and its holder stored in the tag, while a
        // reused row takes its holder back from the tag. Any view state not reset below keeps the
        // value from the stop that last used the view.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(context!!).inflate(R.layout.item_address_info_list, parent, false)
            viewHolder.setTypeIcon(view.findViewById(R.id.ic_address_type))
            viewHolder.setSiteName(view.findViewById(R.id.tv_site_name))
            viewHolder.setMapButton(view.findViewById(R.id.tv_map))
            viewHolder.setDivider(view.findViewById(R.id.fl_divider))
            viewHolder.setSiteAddress(view.findViewById(R.id.tv_address))
            viewHolder.setExtraLayout(view.findViewById(R.id.ll_extra_layout))
            viewHolder.setClickLayout(view.findViewById(R.id.ll_click_layout))
            viewHolder.setBottomLayout(view.findViewById(R.id.ll_bottom_layout))
            viewHolder.setLoadSummary(view.findViewById(R.id.tv_load_summary))
            viewHolder.setReceiptTimeView1(view.findViewById(R.id.tv2_receipt_time1))
            viewHolder.setReceiptTimeView2(view.findViewById(R.id.tv2_receipt_time2))
            viewHolder.setExtraTextView(view.findViewById(R.id.tv_extra_text))
            viewHolder.setStatusIcon(view.findViewById(R.id.iv_map_status_icon))
            viewHolder.setPhotoIcon(view.findViewById(R.id.iv_map_photo_icon))
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        //几装几卸
        viewHolder.getLoadSummary()?.text = "$loadCount" + "装" + "$dischargeCount" + "卸"
        // The listener is rebound on every bind and captures this row's holder, so the intent
        // carries the summary text shown in this row.
        viewHolder.getClickLayout()?.setOnClickListener {
            openAddressList(this, viewHolder, it)
        }
        //新任务模式下显示地点状态
        if ((context as TaskDetailActivity).newTaskMode == true) {
            when {
                addresses!![position].status == 206 -> {
                    viewHolder.getStatusIcon()?.visibility = View.VISIBLE
                    viewHolder.getStatusIcon()?.setImageResource(R.mipmap.icon_task_status_status_receive)
                }
                addresses!![position].status == 214 -> {
                    viewHolder.getStatusIcon()?.visibility = View.VISIBLE
                    viewHolder.getStatusIcon()?.setImageResource(R.mipmap.icon_task_status_status_arrive)
                }
                addresses!![position].status == 215 -> {
                    viewHolder.getStatusIcon()?.visibility = View.VISIBLE
                    viewHolder.getStatusIcon()?.setImageResource(R.mipmap.icon_task_status_status_done)
                }
                addresses!![position].status == 216 -> {
                    viewHolder.getStatusIcon()?.visibility = View.VISIBLE
                    viewHolder.getStatusIcon()?.setImageResource(R.mipmap.icon_task_status_status_getin)
                }
                else -> viewHolder.getStatusIcon()?.visibility = View.GONE
            }

            //有回单照片时显示照片图标
            if (!addresses!![position].receiptPhotos.isNullOrEmpty()) {
                // The photo icon shows only when receiptPhotos is neither null nor empty.
                viewHolder.getPhotoIcon()!!.visibility = View.VISIBLE
            } else {
                viewHolder.getPhotoIcon()!!.visibility = View.GONE
            }
        }
        // In the collapsed summary the only load row is at position 0, which equals
        // highlightIndex. The else branch below is therefore reached only in the expanded list,
        // for load rows before the last one.
        if (addresses!![position].loadType == 1) {//装卡地点
            viewHolder.getTypeIcon()?.setImageResource(R.mipmap.icon_task_status_huose1)
            if (position == highlightIndex) {//该位置显示展开按钮
                viewHolder.getDivider()?.visibility = View.INVISIBLE
                viewHolder.getExtraLayout()?.visibility = View.VISIBLE
                viewHolder.getLoadSummary()?.text = loadCount.toString() + "装" + dischargeCount + "卸"
                // The icon follows expanded. When nothing is hidden (hasExtraStops is false), no
                // drawable is set on the summary text.
                if (hasExtraStops) {//有可展开的经由点时显示展开/收起图标
                    val drawable: Drawable? = if (expanded) {
                        context?.resources?.getDrawable(R.mipmap.icon_task_details_combination3x)
                    } else {
                        context?.resources?.getDrawable(R.mipmap.icon_task_details_combination)
                    }
                    viewHolder.getLoadSummary()?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
            } else {//经由点
                // Draws a solid 1dp by 28dp line, indented 9.5dp, that links this load row to the
                // next row.
                viewHolder.getDivider()?.visibility = View.VISIBLE
                context?.resources?.getColor(R.color.gray_dadada)?.let { viewHolder.getDivider()?.setBackgroundColor(it) }
                var params = LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 1f), ScreenUtil.dp2px(context, 28f))
                params.setMargins(ScreenUtil.dp2px(context, 9.5f), 0, 0, 0)
                viewHolder.getDivider()?.layoutParams = params
                viewHolder.getExtraLayout()?.visibility = View.GONE
            }

        } else if (addresses!![position].loadType == 2) {//卸卡地点
            viewHolder.getTypeIcon()?.setImageResource(R.mipmap.icon_task_status_lorry2)
            // A discharge row gets a connector only when another row follows it. A list of fewer
            // than 2 rows, or the last row, leaves the divider invisible.
            if (addresses!!.size < 2) {
                viewHolder.getDivider()?.visibility = View.INVISIBLE
            } else if (position == addresses!!.size - 1) {
                viewHolder.getDivider()?.visibility = View.INVISIBLE
            } else {
                viewHolder.getDivider()?.visibility = View.VISIBLE
                // When expanded, the connector is a solid gray 1dp by 28dp line. When collapsed it
                // is the dashed image, 8dp by 30dp with a 6dp indent. For a summary of [load,
                // first, last], the dashed image sits under the first discharge row.
                if (expanded) {
                    context?.resources?.getColor(R.color.gray_cdcdcd)?.let { viewHolder.getDivider()?.setBackgroundColor(it) }
                    var params = LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 1f), ScreenUtil.dp2px(context, 28f))
                    params.setMargins(ScreenUtil.dp2px(context, 9.5f), 0, 0, 0)
                    viewHolder.getDivider()?.layoutParams = params
                } else {
                    viewHolder.getDivider()?.setBackgroundResource(R.mipmap.icon_task_status_dash)
                    var params = LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 8f), ScreenUtil.dp2px(context, 30f))
                    params.setMargins(ScreenUtil.dp2px(context, 6f), 0, 0, 0)
                    viewHolder.getDivider()?.layoutParams = params
                }
            }
            // Discharge rows never show the extra layout, so only the highlighted load row offers
            // the summary and the expand icon.
            viewHolder.getExtraLayout()?.visibility = View.GONE
        }
        viewHolder.getSiteName2()?.text = addresses!![position].siteName
        viewHolder.getSiteAddress2()?.text = addresses!![position].siteAddress

        // The position is captured at bind time, and showMapPopup reads addresses when the tap
        // happens.
        viewHolder.getMapButton()?.setOnClickListener {
            showMapPopup(this, position, it)
        }
        //处方单 收货时间的判定
        if ((context as TaskDetailActivity).newTaskMode == true) {
            if ((context as TaskDetailActivity).prescription == true) {
                if (addresses!![position].addressReceiptTime != null) {
                    val addressInfoBean: List<addressReceiptTimeBean?>? = addresses!![position].addressReceiptTime
                    if (addressInfoBean!!.size == 1) {
                        viewHolder.getBottomLayout()!!.visibility = View.VISIBLE
                        viewHolder.getReceiptTimeView1()?.visibility = View.VISIBLE
                        viewHolder.getReceiptTimeView2()!!.visibility = View.GONE
                        viewHolder.getReceiptTimeView1()?.text = "收货时间段：${addressInfoBean[0]?.receiptTimeStart}-${addressInfoBean[0]?.receiptTimeEnd}"
                        return view
                    } else if (addressInfoBean.size > 1) {
                        viewHolder.getBottomLayout()!!.visibility = View.VISIBLE
                        viewHolder.getReceiptTimeView1()?.visibility = View.VISIBLE
                        viewHolder.getReceiptTimeView2()!!.visibility = View.VISIBLE
                        viewHolder.getReceiptTimeView1()?.text = "收货时间段：${addressInfoBean[0]?.receiptTimeStart}-${addressInfoBean[0]?.receiptTimeEnd}"
                        viewHolder.getReceiptTimeView2()?.text = "收货时间段：${addressInfoBean[1]?.receiptTimeStart}-${addressInfoBean[1]?.receiptTimeEnd}"
                        return view
                    } else {
                        viewHolder.getReceiptTimeView1()!!.visibility = View.GONE
                        viewHolder.getReceiptTimeView2()!!.visibility = View.GONE
                        return view
                    }
                }
            }
        }
        // Reached for every row outside the receipt-time path, so the receipt area is hidden
        // there.
        viewHolder.getBottomLayout()!!.visibility = View.GONE
        return view
    }

    /**
     * Acts only when the context is a TaskDetailActivity. Each nullable flag from that activity is
     * turned into a plain Boolean with == true, so null is sent as false. The summary text is read
     * from the tapped row's holder. The result comes back to the activity under request code 0x65
     * through ActivityController.jumpForResult.
     */
    private fun openAddressList(addressInfoAdapter: AddressInfoAdapter, viewHolder: ViewHolder, view: View) {
        addressInfoAdapter.context.let { context ->
            when (val activity = context as Activity) {
                is TaskDetailActivity -> activity.run {
                    ActivityController.jumpForResult(this,
                        Intent(addressInfoAdapter.context, TaskAddressListActivity::class.java)
                            .putExtra("taskId", (addressInfoAdapter.context as TaskDetailActivity).taskId)
                            .putExtra("content", viewHolder.getLoadSummary()!!.text.toString())
                            .putExtra("newTaskMode", (addressInfoAdapter.context as TaskDetailActivity).newTaskMode == true)
                            .putExtra("newClock", (addressInfoAdapter.context as TaskDetailActivity).newClock == true)
                            .putExtra("prescription", (addressInfoAdapter.context as TaskDetailActivity).prescription == true)
                            .putExtra("status", (addressInfoAdapter.context as TaskDetailActivity).taskStatus), 0x65)
                }
            }
        }
    }

    //地图
    private fun showMapPopup(addressInfoAdapter: AddressInfoAdapter, position: Int, view: View) {
        // Passes both coordinate pairs of the stop, the plain latitude and longitude and the Bd09
        // pair, along with the site address. The popup is then shown from the host activity.
        val popupWindow = SelectMapPopupWindow(
            addressInfoAdapter.context,
            addressInfoAdapter.addresses!![position].latitude,
            addressInfoAdapter.addresses!![position].longitude,
            addressInfoAdapter.addresses!![position].latitudeBd09,
            addressInfoAdapter.addresses!![position].longitudeBd09
        )
        popupWindow.setAddress(
            addressInfoAdapter.addresses!![position].siteAddress
        )
        popupWindow.showPopupWindow(addressInfoAdapter.context as Activity?)
    }

    //Viewholder 类
    inner class ViewHolder {
        /**
         * Each field is filled once in getView when its row is inflated. Until then every getter
         * returns null.
         */
        private var typeIcon: ImageView? = null                //图标
        private var siteName: TextView? = null                 //站点名称
        private var mapButton: ImageView? = null               //地图
        private var divider: View? = null                       //线
        private var siteAddress: TextView? = null             //地址
        private var extraLayout: LinearLayout? = null       //展开折叠布局
        private var clickLayout: LinearLayout? = null       //点击跳转地址列表的布局
        private var loadSummary: TextView? = null           //几装几卸
        private var receiptTimeView1: TextView? = null      //第一收货时间
        private var bottomLayout: LinearLayout? = null      //收货时间布局
        private var receiptTimeView2: TextView? = null       //第二收货时间
        private var extraTextView: TextView? = null

        // 状态 和 回单照片
        private var statusIcon: ImageView? = null
        private var photoIcon: ImageView? = null

        fun setExtraTextView(extraTextView: TextView?) {
            this.extraTextView = extraTextView
        }

        fun getStatusIcon(): ImageView? {
            return statusIcon
        }

        fun getPhotoIcon(): ImageView? {
            return photoIcon
        }

        fun getMapButton(): ImageView? {
            return mapButton
        }

        fun getDivider(): View? {
            return divider
        }

        fun getTypeIcon(): ImageView? {
            return typeIcon
        }

        fun getClickLayout(): LinearLayout? {
            return clickLayout
        }

        fun getExtraLayout(): LinearLayout? {
            return extraLayout
        }

        fun getBottomLayout(): LinearLayout? {
            return bottomLayout
        }

        fun getSiteName2(): TextView? {
            return siteName
        }

        fun getLoadSummary(): TextView? {
            return loadSummary
        }

        fun getSiteAddress2(): TextView? {
            return siteAddress
        }

        fun getReceiptTimeView1(): TextView? {
            return receiptTimeView1
        }

        fun getReceiptTimeView2(): TextView? {
            return receiptTimeView2
        }

        fun setStatusIcon(statusIcon: ImageView?) {
            this.statusIcon = statusIcon
        }

        fun setPhotoIcon(photoIcon: ImageView?) {
            this.photoIcon = photoIcon
        }

        fun setMapButton(mapButton: ImageView?) {
            this.mapButton = mapButton
        }

        fun setDivider(divider: View?) {
            this.divider = divider
        }

        fun setTypeIcon(typeIcon: ImageView?) {
            this.typeIcon = typeIcon
        }

        fun setClickLayout(clickLayout: LinearLayout?) {
            this.clickLayout = clickLayout
        }

        fun setExtraLayout(extraLayout: LinearLayout?) {
            this.extraLayout = extraLayout
        }

        fun setBottomLayout(bottomLayout: LinearLayout?) {
            this.bottomLayout = bottomLayout
        }

        fun setSiteName(siteName: TextView?) {
            this.siteName = siteName
        }

        fun setLoadSummary(loadSummary: TextView?) {
            this.loadSummary = loadSummary
        }

        fun setSiteAddress(siteAddress: TextView?) {
            this.siteAddress = siteAddress
        }

        fun setReceiptTimeView1(receiptTimeView1: TextView?) {
            this.receiptTimeView1 = receiptTimeView1
        }

        fun setReceiptTimeView2(receiptTimeView2: TextView?) {
            this.receiptTimeView2 = receiptTimeView2
        }
    }


}
