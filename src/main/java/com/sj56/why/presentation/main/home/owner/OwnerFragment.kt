/*
 * Shows the owner's home tab: stored role data chooses between data lists and a status layout
 * (review, rejection or suspension), and loaded data fills the task, driver, vehicle and bill
 * sections. onInflateView creates and attaches OwnerViewModel, wires pull-to-refresh, then calls
 * requestOwnerData and loadRoleStatusView. The contract callbacks showEmpty and showOwnerData are
 * where role-change handling and renderIndexPage begin. Bill totals come from a separate UserCase
 * call bound by bindBillSummary. Each method reads a fresh SharePrefrence, so stored token, role,
 * type and status decide every branch at the time it runs.
 */
package com.sj56.why.presentation.main.home.owner

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.hw.tools.utils.ScreenUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sj56.commsdk.controller.ActivityController
import com.sj56.commsdk.utils.GsonUtil
import com.sj56.why.R
import com.sj56.why.data_service.models.event.MsgUpdateRoleStatusEvent
import com.sj56.why.data_service.models.response.apply_cooperate.UserApplyStatus
import com.sj56.why.data_service.models.response.main.CarInfo
import com.sj56.why.data_service.models.response.main.CarItem
import com.sj56.why.data_service.models.response.main.DataBean
import com.sj56.why.data_service.models.response.main.DriverInfo
import com.sj56.why.data_service.models.response.main.DriverItem
import com.sj56.why.data_service.models.response.main.DriverTask
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.UserCase
import com.sj56.why.data_service.service_coroutine.respository.DealPayRequest
import com.sj56.why.data_service.service_coroutine.respository.GetOwnerIndexPageDataResponse
import com.sj56.why.databinding.FragmentOwnerBinding
import com.sj56.why.presentation.base.BaseVMFragmentKtx
import com.sj56.why.presentation.bill.MyBillActivity
import com.sj56.why.presentation.bill.detail.BillDetailNewActivity
import com.sj56.why.presentation.main.home.HomeNewFragment
import com.sj56.why.presentation.main.home.owner.adapter.ItemDecoration
import com.sj56.why.presentation.main.home.owner.adapter.MyCarListAdapter
import com.sj56.why.presentation.main.home.owner.adapter.MyDriverListAdapter
import com.sj56.why.presentation.task.list.TaskListActivity
import com.sj56.why.presentation.task.more.MyTaskCountActivity
import com.sj56.why.presentation.user.apply.my_driver.MyDriverActivity
import com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleActivity
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity
import com.sj56.why.utils.IsEmpty
import com.sj56.why.utils.LogoutUtil
import com.sj56.why.utils.SharePrefrence
import com.sj56.why.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_owner.*

import org.greenrobot.eventbus.Subscribe

class OwnerFragment : BaseVMFragmentKtx<OwnerViewModel, FragmentOwnerBinding>(), IOwnerContract.View {
    companion object {
        /**
         * Builds a fragment with no arguments bundle; all setup happens in onInflateView, not from
         * arguments.
         */
        fun newInstance(): OwnerFragment? = OwnerFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_owner
    }

    /**
     * Left empty: loading starts from onInflateView, the refresh listener and the role-status
     * event instead.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    override fun initView() {
        // Grid managers and spacing are installed here, separate from the adapters that
        // bindCarList and bindDriverList attach later.
        initChildRecycleViews()
    }

    override fun onInflateView(inflater: LayoutInflater?, container: ViewGroup?) {
        // The view model must exist before requestOwnerData and loadRoleStatusView run below,
        // because both reach it through viewModel?., and a null view model would skip the load
        // without any error.
        viewModel = OwnerViewModel(job).apply {
            attach(this@OwnerFragment)
        }
        // Only pull-down refresh is used; load-more is switched off, and its callback just closes
        // the footer in the no-more-data state.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestOwnerData()
                // The spinner closes as soon as the request has been started, so it does not wait
                // for the new data to arrive.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
        // Role info is requested first, then the stored status picks the visible layout right
        // away, so the screen does not wait for the network.
        requestOwnerData()
        loadRoleStatusView()
    }

    override fun showEmpty() {
        val sharePrefrence = SharePrefrence()
        // When the home container's role no longer matches the stored role, the whole set of child
        // fragments is rebuilt rather than this view. For role 4, a sub-role that differs from the
        // stored type rebuilds only when status and type are both 3. Example: role 4, subRole 1,
        // type 3, status 3 rebuilds; the same with status 2 only redraws this fragment's status
        // view.
        if (HomeNewFragment.getInstance()?.getRole() != sharePrefrence.getRole()) {
            HomeNewFragment.getInstance()?.loadChildFragments()
        } else {
            if (sharePrefrence.getRole() == 4) {
                if (HomeNewFragment.getInstance()?.getSubRole() != sharePrefrence.getType()) {
                    if (sharePrefrence.getRoleStatus() == 3 && sharePrefrence.getType() == 3) {
                        HomeNewFragment.getInstance()?.loadChildFragments()
                        return
                    }
                    loadRoleStatusView()
                    return
                }
            }
            loadRoleStatusView()
        }
    }

    /**
     * EventBus handler, called only while the fragment is registered; it re-requests role info and
     * leaves layout choice to the later callbacks.
     */
    @Subscribe
    fun updateRoleStatus(event: MsgUpdateRoleStatusEvent) {
        requestOwnerData()
    }

    override fun showOwnerData(data: DataBean) {
        renderIndexPage(data)
    }

    /**
     * 获取首页账单数据
     */
    private fun requestOwnerIndexData() {
        // Request object with default fields; the call sends no filter of its own.
        val dealPayRequest = DealPayRequest()
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a late response is
        // dropped instead of touching views after the lifecycle has ended.
        UserCase().getOwnerIndexPageData(
            dealPayRequest
        )
            .compose(bindToLifecycle())
            .subscribe(object :
                BaseSubscriber<GetOwnerIndexPageDataResponse?>() {
                override fun onSuccess(response: GetOwnerIndexPageDataResponse?) {
                    // A null response or null data returns quietly, and failures are ignored too,
                    // so income and pay keep whatever text they had.
                    if (response == null || response.data == null) return
                    response.data.let {
                        bindBillSummary(it)
                    }

                }

                override fun onFailure(throwable: Throwable) {}
            })
    }

    /**
     * Shared entry point for first load, pull-to-refresh and the role-status event. An empty token
     * shows a toast, logs out and returns before the view model is asked for anything.
     */
    fun requestOwnerData() {
        val sharePrefrence = SharePrefrence()
        if (TextUtils.isEmpty(
                sharePrefrence.getToken()
            )
        ) {
            ToastUtil.show("token不能为空，请重新登录")
            LogoutUtil.logout()
            return
        }
        viewModel?.loadRoleInfo()
    }

    /**
     * Chooses the screen from stored values only. It either shows the recycler and starts
     * loadOwnerInfo plus the bill request, or hides the recycler and puts a single inflated status
     * layout into contentLayout.
     */
    private fun loadRoleStatusView() {
        val sharePrefrence = SharePrefrence()
        when (sharePrefrence.getType()) {
            // For type 1 only role status 2 loads data; any other status leaves the current views
            // unchanged.
            1 -> if (sharePrefrence.getRoleStatus() == 2) {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
                if (TextUtils.isEmpty(
                        sharePrefrence.getToken()
                    )
                ) {
                    ToastUtil.show("token不能为空，请重新登录")
                    LogoutUtil.logout()
                    return
                }
                viewModel?.loadOwnerInfo()
                requestOwnerIndexData()
            }
            2 -> {
                // The stored role info is JSON parsed into UserApplyStatus; its list of role
                // entries is scanned for suspended roles.
                val userApplyStatus = GsonUtil.fromJson(
                    sharePrefrence.getRoleInfo(),
                    UserApplyStatus::class.java
                )
                for (item in userApplyStatus.component1().roleInfoList) {
                    // Every entry with role 2 or 3 and status 13 replaces the suspension layout,
                    // so the last match decides the shown reason. The roleStatus switch below
                    // still runs afterwards and can hide or replace this view.
                    if (item.roleStatus == 13 && (item.role == 2 || item.role == 3)) {
                        binding?.recyclerView?.visibility = View.GONE
                        binding?.orderLayout?.visibility = View.GONE
                        binding?.contentLayout?.visibility = View.VISIBLE
                        //显示停用原因view
                        val rootView =
                            LayoutInflater.from(activity).inflate(R.layout.dialog_user_stop_owner, null)
                        // Inflating with a null parent drops the XML root's layout params, so
                        // full-size params are set by hand before adding to contentLayout.
                        rootView.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        val tvReasonRejected = rootView.findViewById<View>(R.id.tv_review_reason)
                        (tvReasonRejected as TextView).text = "停用原因：" + item.reviewReason
                        // Clearing first keeps exactly one status layout inside contentLayout
                        // across repeated calls.
                        binding?.contentLayout?.removeAllViews()
                        binding?.contentLayout?.addView(rootView)
                    }
                }
                when (sharePrefrence.getRoleStatus()) {
                    2 -> {

                        //显示审核view
                        binding?.recyclerView?.visibility = View.GONE
                        binding?.contentLayout?.visibility = View.VISIBLE
                        val rootView =
                            LayoutInflater.from(activity).inflate(R.layout.dialog_applying_owner, null)
                        rootView.layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        binding?.contentLayout?.removeAllViews()
                        binding?.contentLayout?.addView(rootView)
                    }
                    // Same path as type 1 with status 2: token check, owner info, then bill
                    // totals.
                    3 -> {
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.contentLayout?.visibility = View.GONE
                        if (TextUtils.isEmpty(
                                sharePrefrence.getToken()
                            )
                        ) {
                            ToastUtil.show("token不能为空，请重新登录")
                            LogoutUtil.logout()
                            return
                        }
                        viewModel?.loadOwnerInfo()
                        requestOwnerIndexData()
                    }
                    4 -> {

                        //显示驳回view
                        binding?.recyclerView?.visibility = View.GONE
                        binding?.contentLayout?.visibility = View.VISIBLE
                        val rootView =
                            LayoutInflater.from(activity).inflate(R.layout.dialog_apply_refuse_owner, null)
                        rootView.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        binding?.contentLayout?.removeAllViews()
                        binding?.contentLayout?.addView(rootView)
                        // The !! throws if the rejection layout lacks these ids; the reason text
                        // comes from the stored review reason, not from the server response.
                        val textView = rootView.findViewById<TextView>(R.id.tv_reason_rejected)!!
                        textView.text = "驳回原因：" + sharePrefrence.getReviewReason()
                        val tv_agin_submit = rootView.findViewById<TextView>(R.id.tv_agin_submit)!!
                        // The role is read at click time. Role 2 opens ApplyHomeActivity with page
                        // type 5, role 4 with page type 6, and any other role makes the button do
                        // nothing.
                        tv_agin_submit.setOnClickListener {
                            val bundle = Bundle()
                            if (sharePrefrence.getRole() == 2) {
                                bundle.putInt("key_page_type", 5)
                                jumpActivityWithBundle(
                                    ApplyHomeActivity::class.java,
                                    bundle
                                )
                            } else if (sharePrefrence.getRole() == 4) {
                                bundle.putInt("key_page_type", 6)
                                jumpActivityWithBundle(
                                    ApplyHomeActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns one DataBean into the home page: short previews of vehicles and drivers, task
     * counters, and an optional banner for a rejected or approved application.
     */
    @SuppressLint("SetTextI18n")
    private fun renderIndexPage(data: DataBean) {


        // 我的车辆（列表前4项）
        val car_list = ArrayList<CarInfo>()
        // Copies at most the first four entries: the loop breaks after index 3. Example: six
        // vehicles give a preview of indices 0 to 3, while CarItem still gets the full count of 6.
        // A null entry is skipped but still uses up one of the four slots.
        if ((data.myVehicleList?.size ?: 0) > 0) {
            for (i in (data.myVehicleList)!!.indices) {
                data.myVehicleList?.get(i)?.let {
                    car_list.add(it)
                }
                if (i >= 3) {
                    break
                }
            }
        }

        // 我的司机（列表前4项）
        val driver_list = java.util.ArrayList<DriverInfo>()
        if ((data.myDriverList?.size ?: 0) > 0) {
            for (i in (data.myDriverList)!!.indices) {
                data.myDriverList?.get(i)?.let {
                    driver_list.add(it)
                }
                if (i >= 3) {
                    break
                }
            }
        }

        //我的车辆
        val carItem = CarItem(data.myVehicleList?.size, car_list)

        //我的司机
        val driverItem =
            DriverItem(data.myDriverList?.size, driver_list)


        // Task counters are bound before the lists; bindTaskStats takes a non-null DriverTask.
        bindTaskStats(data.driverTask)

        // Each item carries the full list size as its count, while its list holds only the
        // preview.
        bindDriverList(driverItem)
        bindCarList(carItem)

        // The banner starts hidden and is shown only by one of the three ownerMsg cases below; any
        // other type or status leaves it hidden.
        binding?.titleLayout?.visibility = View.GONE
        // Vehicle rejection (type 1, status 4). The resubmit link opens ApplyHomeActivity with
        // page type 3 and the first vehicle's id; with no vehicles the click does nothing.
        if (data.ownerMsg?.type != null && data.ownerMsg?.type == 1 && data.ownerMsg?.status == 4) {
            binding?.titleLayout?.visibility = View.VISIBLE
            binding?.avatarImage?.visibility = View.GONE
            binding?.nameText?.visibility = View.VISIBLE
            binding?.backImage?.visibility = View.GONE
            binding?.nameText?.text = getString(R.string.owner_resubmit_apply)
            val carNumber = data.ownerMsg?.name
            binding?.nameText?.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("key_page_type", 3)
                if ((data.myVehicleList?.size ?: 0) > 0) {
                    bundle.putString(
                        "vehicleId",
                        data.myVehicleList!![0].vehicleId
                    )
                    jumpActivityWithBundle(
                        ApplyHomeActivity::class.java, bundle
                    )
                }
            }
            binding?.phoneText?.text = "您提交的车辆（$carNumber）申请被驳回"
            //申请被驳回
        } else if (data.ownerMsg?.type != null && data.ownerMsg?.type == 2) {
            if (data.ownerMsg?.status == 4) {
                binding?.titleLayout?.visibility = View.VISIBLE
                binding?.avatarImage?.visibility = View.GONE
                binding?.nameText?.visibility = View.VISIBLE
                binding?.backImage?.visibility = View.GONE
                binding?.nameText?.text = getString(R.string.owner_resubmit_apply)
                val driverName = data.ownerMsg?.name
                binding?.nameText?.setOnClickListener {
                    val bundle = Bundle()
                    if (data.ownerMsg != null && data.ownerMsg!!.isOwner == 1) {
                        bundle.putInt("key_page_type", 4)
                        if ((data.myDriverList?.size ?: 0) > 0) {
                            bundle.putString(
                                "driverId",
                                data.myDriverList!![0].driverId
                            )
                            jumpActivityWithBundle(
                                ApplyHomeActivity::class.java,
                                bundle
                            )
                        }
                    } else {
                        bundle.putInt("key_page_type", 2)
                        jumpActivityWithBundle(
                            ApplyHomeActivity::class.java,
                            bundle
                        )
                    }
                }
                binding?.phoneText?.text = "您提交的司机（$driverName）申请被驳回"
            }
        } else if (data.ownerMsg?.type != null && data.ownerMsg?.type == 3 && data.ownerMsg?.status == 3 && data.ownerMsg?.isShow == 1) {
            binding?.titleLayout?.visibility = View.VISIBLE
            binding?.avatarImage?.visibility = View.VISIBLE
            binding?.nameText?.visibility = View.GONE
            binding?.backImage?.visibility = View.VISIBLE
            binding?.phoneText?.text = getString(R.string.owner_apply_approved)
            binding?.backImage?.setOnClickListener {
                binding?.titleLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * 司机单据信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindDriverList(item: DriverItem) {
        // A null count shows as 0.
        tv_driver_num_home.text = (item.count ?: 0).toString() + "位"
        var mAdapterDriver: MyDriverListAdapter? = null
        // The adapter exists only while a context is attached and is set only when the list is
        // non-null; otherwise the RecyclerView keeps its previous adapter.
        if (context != null) {
            mAdapterDriver = MyDriverListAdapter(requireContext())
        }
        if (item.driverList != null) {
            mAdapterDriver?.setDriverInfos(item.driverList)
            rv_driver.adapter = mAdapterDriver
        }
        val sharePrefrence = SharePrefrence()
        // For roles 3 and 5 the add icon opens the driver list with isNoNew true, but only when
        // the count is above 0.
        if (sharePrefrence.getRole() == 3 || sharePrefrence.getRole() == 5) {
            iv_add_driver.setImageResource(R.mipmap.ic_carrier_add)
            iv_add_driver.setOnClickListener {
                val finalItem = item
                val isNoNew = true
                if (finalItem.count != null && finalItem.count > 0) {
                    val bundle = Bundle()
                    bundle.putBoolean("isNoNew", isNoNew)
                    ActivityController.jump(context, MyDriverActivity::class.java, bundle)
                }
            }
        } else {
            if (item.count != null && item.count >= 20) {
                iv_add_driver.visibility = View.GONE
            } else {
                iv_add_driver.visibility = View.GONE
            }
            iv_add_driver.setImageResource(R.mipmap.ic_owner_add_driver)
            // For other roles the click opens ApplyHomeActivity with page type 2, passing the
            // current driver count as haveLength when one is known.
            iv_add_driver.setOnClickListener {
                val finalItem1 = item
                val bundle = Bundle()
                if (finalItem1.count != null) {
                    bundle.putInt("haveLength", finalItem1.count)
                }
                bundle.putInt("key_page_type", 2)
                jumpActivityWithBundle(
                    ApplyHomeActivity::class.java,
                    bundle
                )
            }
        }
        // The section title opens the driver list in every role; the !! throws if the included
        // layout has no tv_title_car.
        item_home_driver_list.findViewById<TextView>(R.id.tv_title_car)!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isNoNew", true)
            ActivityController.jump(context, MyDriverActivity::class.java, bundle)
        }
    }

    /**
     * 车辆单据信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindCarList(item: CarItem) {
        // Same flow as bindDriverList, with the vehicle adapter, MyVehicleActivity and the unit 辆.
        tv_car_num_home.text = (item.count ?: 0).toString() + "辆"
        var mAdapterCar: MyCarListAdapter? = null
        if (context != null) {
            mAdapterCar = MyCarListAdapter(requireContext())
        }
        if (item.carList != null) {
            mAdapterCar?.setCarInfos(item.carList)
            rv_car.adapter = mAdapterCar
        }
        val sharePrefrence = SharePrefrence()
        // For roles 3 and 5 the icon opens the vehicle list only when at least one vehicle exists.
        if (sharePrefrence.getRole() == 3 || sharePrefrence.getRole() == 5) {

            iv_add_car.setImageResource(R.mipmap.ic_carrier_add)
            iv_add_car.setOnClickListener {
                if (item.count != null && item.count > 0) {
                    val isNoNew = true
                    val bundle = Bundle()
                    bundle.putBoolean("isNoNew", isNoNew)
                    ActivityController.jump(context, MyVehicleActivity::class.java, bundle)
                }
            }
        } else {
            if (item.count != null && item.count >= 20) {
                iv_add_car.visibility = View.GONE
            } else {
                iv_add_car.visibility = View.GONE
            }
            iv_add_car.setImageResource(R.mipmap.ic_owner_add_car)
            // Other roles open ApplyHomeActivity with page type 1, and haveLength carries the
            // current vehicle count when known.
            iv_add_car.setOnClickListener {
                val bundle = Bundle()
                if (item.count != null) {
                    bundle.putInt("haveLength", item.count)
                }
                bundle.putInt("key_page_type", 1)
                jumpActivityWithBundle(ApplyHomeActivity::class.java, bundle)
            }
        }
        // The title opens the vehicle list regardless of role.
        item_home_car_list.findViewById<TextView>(R.id.tv_title_car)!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isNoNew", true)
            ActivityController.jump(context, MyVehicleActivity::class.java, bundle)
        }
    }

    /**
     * Both lists use two-column grids. Each span lookup instance is shared by its layout manager
     * and its ItemDecoration, so spacing follows the same spans; the 10dp gap is converted to
     * pixels once.
     */
    private fun initChildRecycleViews() {
        //我的车辆
        val carLayoutManager = GridLayoutManager(context, 2)
        val childSpanSizeLookup = OwnerFragmentInitChildRecycleViewSpanSizeLookupClosure()
        carLayoutManager.spanSizeLookup = childSpanSizeLookup
        rv_car.layoutManager = carLayoutManager
        rv_car.addItemDecoration(
            ItemDecoration(
                ScreenUtil.dp2px(
                    context, 10f
                ), childSpanSizeLookup
            )
        )
        //我的司机
        val driverLayoutManager = GridLayoutManager(context, 2)
        val childSpanSizeLookup2 = OwnerFragmentInitChildRecycleViewSpanSizeLookup2Closure()
        driverLayoutManager.spanSizeLookup = childSpanSizeLookup2
        rv_driver.layoutManager = driverLayoutManager
        rv_driver.addItemDecoration(
            ItemDecoration(ScreenUtil.dp2px(context, 10f), childSpanSizeLookup2)
        )
    }


    /**
     * 绑定司机单据状态
     */
    private fun bindTaskStats(item: DriverTask) {
        // Finished-this-month and in-progress counts are shown as plain numbers.
        tv_completed.text = item.finishThisMonth.toString()

        tv_doing.text = item.beingExecute.toString()
        iv_task_more.setOnClickListener {
            ActivityController.jump(context, MyTaskCountActivity::class.java, null)
        }

//完成订单
        val bundle = Bundle()
        // One Bundle is shared by both order listeners; each click rewrites "type" and "fromPage"
        // before putExtras, so the intent carries the value of the row that was tapped.
        ll_order_success.setOnClickListener(View.OnClickListener { v: View? ->
            val intent = Intent(context, TaskListActivity::class.java)
            bundle.putString("type", "orderSuccess")
            bundle.putInt("fromPage", 2)
            intent.putExtras(bundle)
            ActivityController.jump(context, intent)
        })
        //进行中的订单
        ll_order_on_going.setOnClickListener(View.OnClickListener { v: View? ->
            val intent = Intent(context, TaskListActivity::class.java)
            bundle.putString("type", "orderOnGoing")
            bundle.putInt("fromPage", 2)
            intent.putExtras(bundle)
            ActivityController.jump(context, intent)
        })
    }

    private fun bindBillSummary(data: GetOwnerIndexPageDataResponse.DataBean) {
        // actualBill is turned into text before the empty check, while deduction is checked and
        // shown as is; an empty value leaves the old text.
        if (!IsEmpty.isEmpty(data.actualBill.toString())) {
            tv_income.text = data.actualBill.toString()
        }
        if (!IsEmpty.isEmpty(data.deduction)) {
            tv_pay.text = data.deduction
        }
        // Listeners are set again on every successful response. The arrow and the row both open
        // the bill list, and the two below both open bill detail.
        iv_mybill_more.setOnClickListener { v: View? ->
            ActivityController.jump(
                context, MyBillActivity::class.java, null
            )
        }
        ll_my_bill.setOnClickListener { v: View? ->
            ActivityController.jump(
                context, MyBillActivity::class.java, null
            )
        }
        iv_out_more.setOnClickListener { v: View? ->
            ActivityController.jump(
                context, BillDetailNewActivity::class.java, null
            )
        }
        ll_my_bill_out.setOnClickListener { v: View? ->
            ActivityController.jump(
                context, BillDetailNewActivity::class.java, null
            )
        }
    }

}
