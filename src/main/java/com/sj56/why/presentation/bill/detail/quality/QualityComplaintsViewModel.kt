/*
 * Fetches deduction data for the quality complaints screen and hands it to the view. Each method
 * runs a repository call on Dispatchers.IO inside launch, tied to the view model's job. When
 * executeResponse takes its success branch, the response's data goes to mView.showDeductDetails.
 */
package com.sj56.why.presentation.bill.detail.quality

import android.content.Context

import com.sj56.why.data_service.models.response.bill.DeductDetailResponse
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.BillRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class QualityComplaintsViewModel(pJob: Job) :
    BaseViewModel<IQualityComplaintsContract.View>(pJob) {
    /**
     * 明细信息列表
     * @param context
     */
    fun deductDetail(context: Context) {
        launch({
            // The repository call runs on Dispatchers.IO, and withContext returns its result to
            // the launching coroutine before executeResponse runs.
            val response: DeductDetailResponse = withContext(Dispatchers.IO) {
                BillRespository().deductDetail()
            }
            // The second lambda is empty, so a response that fails here leaves the view untouched.
            executeResponse(response, {
                mView.showDeductDetails(response.data)
            }, {})
        }, true, context, job)
    }

    /**
     * 详情
     * @param context
     */
    fun loadDetail(context: Context) {
        launch({
            val response: DeductDetailResponse = withContext(Dispatchers.IO) {
                // This follows the same flow as deductDetail, with a new BillRespository built per
                // call; only the repository method and its data differ.
                BillRespository().loadDetail()
            }
            executeResponse(response, {
                mView.showDeductDetails(response.data)
            }, {})
        }, true, context, job)
    }
}
