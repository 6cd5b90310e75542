/*
 * Loads one of five kinds of deduction detail from BillRespository and hands the response data to
 * the view's showDeductDetails. Every loader takes the same path: launch starts a coroutine tied
 * to the job given to the constructor, the repository call runs on Dispatchers.IO, and the
 * response then goes to executeResponse back in the launching context. A new BillRespository is
 * made on each call, so loads share only the job and mView.
 */
package com.sj56.why.presentation.bill.detail.etc

import android.content.Context

import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ETCDeductionViewModel constructor(job: Job) :
    BaseViewModel<IETCDeductionContract.View>(job) {

    fun loadAccidentDetail(context: Context) {
        launch({
            // withContext suspends until the repository call finishes on the IO dispatcher, which
            // keeps the blocking work off the calling coroutine's thread.
            val response = withContext(Dispatchers.IO) {
                BillRespository().accidentDetail()
            }
            // Only the first callback acts; the second is empty, so the other outcome leaves the
            // view unchanged.
            response.executeResponse({
                mView.showDeductDetails(response.data)
            }, {})
        }, true, context, job)
    }

    fun loadDeductDetail(context: Context, deductionTypeId: Int) {
        launch({
            val response = withContext(Dispatchers.IO) {
                // deductionTypeId goes unchanged to oilDetail; this is the only loader that takes
                // a parameter.
                BillRespository().oilDetail(deductionTypeId)
            }
            // Skips the view update if the shared job was cancelled while the request ran, so
            // mView is not touched after cancellation.
            if (!job.isCancelled) {
                response.executeResponse({
                    mView.showDeductDetails(response.data)
                }, {})
            }
        }, true, context, job)
    }

    fun loadRepairedDetail(context: Context) {
        launch({
            val response = withContext(Dispatchers.IO) {
                BillRespository().repairedDetail()
            }
            response.executeResponse({
                mView.showDeductDetails(response.data)
            }, {})
        }, true, context, job)
    }

    fun loadVehicleDetail(context: Context) {
        launch({
            val response = withContext(Dispatchers.IO) {
                BillRespository().vehicleDetail()
            }
            if (!job.isCancelled) {
                response.executeResponse({
                    mView.showDeductDetails(response.data)
                }, {})
            }
        }, true, context, job)
    }

    fun loadViolationDetail(context: Context) {
        launch({
            val response = withContext(Dispatchers.IO) {
                BillRespository().violationDetail()
            }
            if (!job.isCancelled) {
                response.executeResponse({
                    mView.showDeductDetails(response.data)
                }, {})
            }
        }, true, context, job)
    }

}
