/*
 * Runs the driver screen's three network requests and hands each outcome to the attached view.
 * Each method builds an ApplyCooperateCase call and composes it with bindToLifecycle so the
 * subscription follows the screen's lifecycle. It then runs the call through RunRx with a
 * BaseSubscriber. Success feeds a contract callback and failure goes to loadFailure. The view must
 * be attached before any call, because the callbacks use mView.
 */
package com.sj56.why.presentation.user.apply.my_driver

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

class MyDriverViewModel(lifecycleTransformer: LifecycleTransformer<*>?) :
    BaseViewModel<IMyDriverContract.View>(lifecycleTransformer) {
    fun bindDriver2(context: Context, type:Int, request: BindDriverRequest) {
        val applyCaseRx = ApplyCooperateCase().bindDriver(request).compose(bindToLifecycle<ActionResult>())
        RunRx.runRx(applyCaseRx, object : BaseSubscriber<ActionResult>(context) {
            override fun onSuccess(response: ActionResult?) {
                // type is not read here; it is passed through unchanged so the view can tell a
                // bind (1) from an unbind (2).
                mView.onBindResult(type)
            }

            override fun onFailure(e: Throwable?) {
                mView.loadFailure(e)
            }

        })
    }

    fun loadChooseVehicleList(context: Context) {
        val applyCaseRx = ApplyCooperateCase().chooseVehicleList().compose(bindToLifecycle<MyDriverAndVehicleInfoResponse>())
        RunRx.runRx(applyCaseRx, object : BaseSubscriber<MyDriverAndVehicleInfoResponse>(context) {
            override fun onSuccess(response: MyDriverAndVehicleInfoResponse?) {
                // A null response or null data produces no callback, so the view keeps what it
                // already shows.
                if (response?.data != null) {
                    mView.showDriverList(response.data)
                }
            }

            override fun onFailure(e: Throwable?) {
                mView.loadFailure(e)
            }

        })
    }

    fun loadDriverList(context: Context, currentTab: Int) {
        // currentTab picks the list: 1 for bound drivers and 0 for unbound, as the activity sends
        // it.
        val applyCaseRx = ApplyCooperateCase().getMyDriverList(currentTab).compose(bindToLifecycle<MyDriverAndVehicleWithCountResponse>())
        RunRx.runRx(applyCaseRx, object : BaseSubscriber<MyDriverAndVehicleWithCountResponse>(context) {
            override fun onSuccess(response: MyDriverAndVehicleWithCountResponse?) {
                // As above, a missing response or missing data leaves the current list on screen.
                if (response?.data != null) {
                    mView.showDriverInfo(response.data)
                }
            }

            override fun onFailure(e: Throwable?) {
                mView.loadFailure(e)
            }

        })
    }

}
