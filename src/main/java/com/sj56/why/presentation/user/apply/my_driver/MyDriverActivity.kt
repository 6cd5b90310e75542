/*
 * Shows the user's drivers in a bound tab and an unbound tab. initView wires the view model, a
 * presenter, the adapter and the click listeners, and onStart then fetches the list for the
 * current tab. The presenter goes to the adapter so rows can request binds and vehicle choices.
 * The view model answers through the contract callbacks: showDriverInfo rebuilds the adapter
 * around the returned list, and onBindResult reports the outcome and reloads the bound tab.
 */
package com.sj56.why.presentation.user.apply.my_driver

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sj56.commsdk.R
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAndVehicleDataBean
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverInfo
import com.sj56.why.databinding.ActivityMyDriverBinding
import com.sj56.why.presentation.base.BaseVMActivity
import com.sj56.why.presentation.user.adapter.MyDriverAdapter
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity
import com.sj56.why.utils.ToastUtil

class MyDriverActivity : BaseVMActivity<MyDriverViewModel, ActivityMyDriverBinding>(), IMyDriverContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_driver
    }

    override fun loadFailure(e: Throwable?) {

    }

    override fun initEventHandler() {
    }

    private lateinit var presenter: MyDriverPresenter<MyDriverActivity>
    override fun initView() {
        // Order matters here: the view model must be assigned and attached before the presenter is
        // built, because the presenter copies mViewModel when it is constructed.
        mViewModel = MyDriverViewModel(bindToLifecycle<Any>())
        mBinding.setViewModel(mViewModel)
        mViewModel!!.attach(this)
        presenter = MyDriverPresenter(this)
        extras = intent.extras
        // mList must exist before setupRecyclerView, since the adapter is built around this list;
        // it stays empty until showDriverInfo arrives.
        mList = ArrayList()
        mBinding.backButton.setOnClickListener {
            onBackClick(it)
        }
        mBinding.addDriverButton.setOnClickListener {
            gotoApplyHome(it)
        }
        setupRecyclerView()
        mBinding.boundTab.setOnClickListener {
            onBoundTabClick(it)
        }
        mBinding.unboundTab.setOnClickListener {
            onUnboundTabClick(it)
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private lateinit var mAdapter: MyDriverAdapter
    private lateinit var mList: ArrayList<MyDriverInfo>
    /**
     * Count reported by the server in showDriverInfo, passed on to the adapter's
     * setCurrentPosition.
     */
    private var totalCount = 0
    /**
     * Launch extras; their isNoNew flag decides the add button's visibility and what
     * setBindVehicleAllowed receives.
     */
    private var extras: Bundle? = null

    private fun loadDriverList() {
        mViewModel!!.loadDriverList(this, currentTab)
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Also called from showDriverInfo, so each load replaces the adapter with one that wraps
        // the new mList.
        mAdapter = MyDriverAdapter(this, mList, presenter)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun gotoApplyHome(view: View) {
        val bundle = Bundle()
        // haveLength is the number of rows currently listed, e.g. 3 drivers shown gives 3.
        bundle.putInt("haveLength", mList.size)
        bundle.putInt("key_page_type", 2)
        gotoActivity(ApplyHomeActivity::class.java, bundle)
    }

    /**
     * 1 selects the bound tab and 0 the unbound tab; this value is sent as-is to loadDriverList.
     */
    private var currentTab = 1

    private fun onBoundTabClick(view: View) {
        mBinding.boundTab.setTextColor(resources.getColor(R.color.color_FF7C09))
        mBinding.unboundTab.setTextColor(resources.getColor(R.color.color_333))
        mBinding.boundIndicator.visibility = View.VISIBLE
        mBinding.unboundIndicator.visibility = View.GONE
        currentTab = 1
        mViewModel!!.loadDriverList(this, 1)
    }

    private fun onUnboundTabClick(view: View) {
        mBinding.boundTab.setTextColor(resources.getColor(R.color.color_333))
        mBinding.unboundTab.setTextColor(resources.getColor(R.color.color_FF7C09))
        mBinding.unboundIndicator.visibility = View.VISIBLE
        mBinding.boundIndicator.visibility = View.GONE
        currentTab = 0
        mViewModel!!.loadDriverList(this, 0)
    }

    /**
     * Fed by loadChooseVehicleList, which rows request through the presenter; it updates the
     * adapter's vehicle choices without touching mList.
     */
    override fun showDriverList(data: List<MyDriverInfo>) {
        Log.e("MyDriverActivity", "data=" + data.size)
        mAdapter.updateVehicleList(data)
    }

    override fun showDriverInfo(data: DriverAndVehicleDataBean) {
        // clear empties the list the current adapter holds, and the field then points at the
        // server's bindList, so the adapter must be rebuilt below for the new rows to show.
        mList.clear()
        mList = data.bindList as ArrayList<MyDriverInfo>
        setupRecyclerView()
        totalCount = data.count
        mAdapter.setCurrentPosition(totalCount)
        // Below 20 drivers the add button stays unless the caller disallows new ones
        if (mList.size < 20) {
            // With fewer than 20 rows and no extras, the button stays visible and
            // setBindVehicleAllowed is not called; at 20 or more rows the button is hidden
            // whatever isNoNew says.
            if (extras != null) {
                if (extras!!.getBoolean("isNoNew"))
                    mBinding.addDriverButton.visibility = View.GONE
                mAdapter.setBindVehicleAllowed(extras!!.getBoolean("isNoNew"))
            }
        } else {
            mBinding.addDriverButton.visibility = View.GONE
        }
    }

    override fun onBindResult(type: Int) {
        when(type){
            1->ToastUtil.show("绑定成功")
            2->ToastUtil.show("解绑成功")
        }
        // After either result the screen switches to the bound tab, which also reloads it, so a
        // newly bound driver shows up there.
        onBoundTabClick(mBinding.boundTab)
        mBinding.boundTab.setBackgroundResource(R.color.color_FF7C09)
        mBinding.unboundTab.setBackgroundResource(R.color.white)
    }

    /**
     * Reloading here refreshes the list each time the screen comes back to the foreground, e.g.
     * returning from ApplyHomeActivity, for whichever tab was last selected.
     */
    override fun onStart() {
        super.onStart()
        loadDriverList()
    }
}
