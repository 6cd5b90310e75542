/*
 * Forwards bind and driver-list requests to the activity's view model, whose reference it copies
 * once at construction; the view model then reports results back to the activity.
 */
package com.sj56.why.presentation.user.apply.my_vehicle

import android.content.Context
import com.sj56.why.data_service.models.request.apply.BindDriverRequest
import com.sj56.why.databinding.ActivityMyVehicleBinding

class MyVehiclePresenter<T : MyVehicleActivity>(private val activity: T) {

    private var binding: ActivityMyVehicleBinding? = null
    private var viewModel: MyVehicleViewModel? = null
    private var activityRef: T? = null

    /**
     * Runs in the constructor, so the activity must set mViewModel and mBinding first; a later
     * replacement of either is not seen here.
     */
    init {
        binding = activity.mBinding
        viewModel = activity.mViewModel
        activityRef = activity
    }

    /**
     * 绑定车辆
     */
    fun bindVehicle(context: Context, bindType: Int, bindDriver: BindDriverRequest) {
        // If the view model was null at construction, the safe call makes this do nothing.
        viewModel?.bindVehicle(context, bindType, bindDriver)
    }

    /**
     * 拉取可绑定车辆列表资料
     */
    fun chooseDriverList(context: Context) {
        viewModel?.chooseDriverList(context)
    }
}
