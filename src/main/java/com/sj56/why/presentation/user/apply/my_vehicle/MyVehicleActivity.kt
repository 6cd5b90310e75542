/*
 * Shows a two-tab vehicle list, bound (status 1) and pending (status 0), and asks the view model
 * to reload the current tab on every start and on each tab click. Results return through the
 * contract's callbacks. The list callback rebuilds the adapter around the new list. The
 * bind-result callback shows a toast and switches back to the bound tab. The adapter is given the
 * presenter, which forwards bind and driver-list requests to the view model; the apply button
 * opens the application screen with the current list size.
 */
package com.sj56.why.presentation.user.apply.my_vehicle

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sj56.commsdk.R
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAndVehicleDataBean
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverInfo
import com.sj56.why.databinding.ActivityMyVehicleBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.user.adapter.MyVehicleAdapter
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity
import com.sj56.why.utils.ToastUtil

class MyVehicleActivity : BaseVMActivity<MyVehicleViewModel, ActivityMyVehicleBinding>(),
    IMyVehicleContract.View {

    private var totalCount: Int = 0
    private lateinit var presenter: MyVehiclePresenter<MyVehicleActivity>
    private lateinit var mAdapter: MyVehicleAdapter
    private var intentExtras: Bundle? = null
    private lateinit var mList: ArrayList<MyDriverInfo>
    /**
     * Tab whose list is loaded, 1 for bound and 0 for pending; onStart reloads whichever one is
     * current.
     */
    private var tabType = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_my_vehicle
    }

    override fun initView() {
        mViewModel = MyVehicleViewModel(bindToLifecycle<Any>())
        mBinding.setViewModel(mViewModel)
        // Attaching makes this activity the view that the view model's callbacks report to.
        mViewModel.attach(this)
        // Must follow the view model set-up, because the presenter copies mViewModel and mBinding
        // when it is constructed; setupList then hands the presenter to the adapter.
        presenter = MyVehiclePresenter(this)
        intentExtras = intent.extras
        mList = arrayListOf()
        mBinding.backButton.setOnClickListener(this::handleBackClick)
        mBinding.applyButton.setOnClickListener(this::handleApplyClick)
        setupList()

        //已绑定页签
        mBinding.boundTab.setOnClickListener(this::selectBoundTab)
        //待绑定tab
        mBinding.unboundTab.setOnClickListener(this::selectUnboundTab)
    }

    private fun setupList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each call builds a fresh adapter over whatever list mList holds now, so any state kept
        // by the previous adapter is dropped.
        mAdapter = MyVehicleAdapter(this, mList, presenter)
        mBinding.recyclerView.adapter = mAdapter
    }

    /**
     * 点击返回
     */
    private fun handleBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    /**
     * 点击申请绑定车辆
     */
    private fun handleApplyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val bundle = Bundle()
        // haveLength carries the number of rows now shown; for example, 3 loaded rows pass 3.
        bundle.putInt("haveLength", mList.size)
        bundle.putInt("key_page_type", 1)
        gotoActivity(ApplyHomeActivity::class.java, bundle)
    }

    /**
     * 点击已绑定页签
     */
    private fun selectBoundTab(@Suppress("UNUSED_PARAMETER") view: View) {
        mBinding.boundTab.setTextColor(resources.getColor(R.color.color_FF7C09))
        mBinding.unboundTab.setTextColor(resources.getColor(R.color.color_333))
        mBinding.boundIndicator.visibility = View.VISIBLE
        mBinding.unboundIndicator.visibility = View.GONE
        tabType = 1
        mViewModel.getVehicleList(this, 1)
    }

    /**
     * 点击待绑定页签
     */
    private fun selectUnboundTab(@Suppress("UNUSED_PARAMETER") view: View) {
        mBinding.boundTab.setTextColor(resources.getColor(R.color.color_333))
        mBinding.unboundTab.setTextColor(resources.getColor(R.color.color_FF7C09))
        mBinding.unboundIndicator.visibility = View.VISIBLE
        mBinding.boundIndicator.visibility = View.GONE
        tabType = 0
        mViewModel.getVehicleList(this, 0)
    }

    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * 展示可绑定列表
     */
    override fun showDriverList(driverInfoList: List<MyDriverInfo>) {
        mAdapter.showBindDialog(driverInfoList)
    }

    /**
     * 返回车辆列表数据
     */
    override fun showVehicleData(vehicleData: DriverAndVehicleDataBean) {
        // Empties the list the old adapter still points to before mList is switched to the server
        // list; the cast requires bindList to be an ArrayList at run time.
        mList.clear()
        mList = vehicleData.bindList as ArrayList<MyDriverInfo>
        // Rebuilding the adapter is what makes the new list appear, since the old adapter still
        // holds the cleared list.
        setupList()
        totalCount = vehicleData.count
        // pendingPosition gets the server's count, not the size of the returned list.
        mAdapter.pendingPosition = totalCount
        //不足20条时按页面参数决定是否隐藏申请入口，否则直接隐藏
        if (mList.size < 20) {
            if (intentExtras != null) {
                if (intentExtras!!.getBoolean("isNoNew")) {
                    mBinding.applyButton.visibility = View.GONE
                }
                // With 5 rows and isNoNew true, the button is hidden and canBindVehicle becomes
                // true; with 20 or more rows the flag keeps the new adapter's default.
                mAdapter.canBindVehicle = intentExtras!!.getBoolean("isNoNew")
            }
        } else {
            mBinding.applyButton.visibility = View.GONE
        }

    }

    /**
     * 绑定车辆状态
     */
    override fun showBindResult(bindType: Int) {
        // Codes 1 and 2 show a toast; any other code shows nothing but still reloads the bound tab
        // below.
        when (bindType) {
            1 -> ToastUtil.show("绑定成功")
            2 -> ToastUtil.show("解绑成功")
        }
        // Switches to the bound tab and requests its list again, so the change just made is shown.
        selectBoundTab(mBinding.boundTab)
        mBinding.boundTab.setBackgroundResource(R.color.color_FF7C09)
        mBinding.unboundTab.setBackgroundResource(R.color.white)
    }

    override fun initEventHandler() {

    }

    override fun onStart() {
        super.onStart()
        // Reloads on each start, for example after returning from the apply screen, and keeps the
        // tab last chosen.
        mViewModel.getVehicleList(this, tabType)
    }

    override fun loadFailure(e: Throwable?) {

    }
}
