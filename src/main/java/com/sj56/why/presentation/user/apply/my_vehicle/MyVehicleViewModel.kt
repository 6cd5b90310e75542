/*
 * Runs the vehicle screen's three server requests and passes their results to the attached view.
 * Each request is built on a new ApplyCooperateCase. It is composed with bindToLifecycle, so the
 * subscription follows the lifecycle given at construction. It then runs through RunRx with a
 * BaseSubscriber. Success goes to the matching contract callback and failure to loadFailure; the
 * activity attaches itself before making any request.
 */
package com.sj56.why.presentation.user.apply.my_vehicle

import android.content.Context
import com.sj56.why.data_service.models.request.apply.BindDriverRequest
import com.sj56.why.data_service.models.response.ActionResult
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverAndVehicleInfoResponse
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverAndVehicleWithCountResponse
import com.sj56.why.data_service.network.extension.BaseSubscriber
import com.sj56.why.data_service.service.ApplyCooperateCase
import com.sj56.why.data_service.service.base.RunRx
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import com.trello.rxlifecycle.LifecycleTransformer

class MyVehicleViewModel constructor(lifecycle: LifecycleTransformer<*>?) :
    BaseViewModel<IMyVehicleContract.View>(lifecycle) {

    /**
     * 绑定车辆
     */
    fun bindVehicle(context: Context, bindType: Int, bindDriver: BindDriverRequest) {
        RunRx.runRx(
            ApplyCooperateCase().bindDriver(bindDriver).compose(bindToLifecycle()),
            object : BaseSubscriber<ActionResult?>(context) {
                override fun onSuccess(data: ActionResult?) {
                    // Echoes the caller's bindType rather than anything in the response, so the
                    // toast reflects the request that was made.
                    mView.showBindResult(bindType)

                }

                override fun onFailure(e: Throwable?) {
                    mView.loadFailure(e)
                }
            })
    }

    /**
     * 拉取可绑定车辆列表资料
     */
    fun chooseDriverList(context: Context) {
        RunRx.runRx(
            ApplyCooperateCase().chooseDriverList().compose(bindToLifecycle()),
            object : BaseSubscriber<MyDriverAndVehicleInfoResponse?>(context) {
                override fun onSuccess(data: MyDriverAndVehicleInfoResponse?) {
                    // A null response or payload calls nothing, so no choice dialog opens.
                    data?.data?.let { mView.showDriverList(it) }
                }

                override fun onFailure(e: Throwable?) {
                    mView.loadFailure(e)
                }
            })
    }

    /**
     * 拉取车辆列表
     */
    fun getVehicleList(context: Context, status: Int) {
        // status is passed straight to the list request; the activity sends 1 for bound and 0 for
        // pending.
        RunRx.runRx(
            ApplyCooperateCase().getMyVehicleList(status).compose(bindToLifecycle()),
            object : BaseSubscriber<MyDriverAndVehicleWithCountResponse?>(context) {
                override fun onSuccess(data: MyDriverAndVehicleWithCountResponse?) {
                    if (data != null) {
                        // With no payload, the view is not called and keeps its previous list.
                        data.data?.let { mView.showVehicleData(it) }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView.loadFailure(e)
                }
            })
    }


}
