/*
 * Loads the owner's home data and role status for the view. Each method launches a coroutine on
 * the shared job and fetches from a new OwnerHomeRespository on the IO dispatcher. It then hands
 * the response to executeResponse with a success block and an empty failure block. loadRoleInfo
 * also stores the role fields in SharePrefrence before calling showEmpty.
 */
package com.sj56.why.presentation.main.home.owner

import com.google.gson.Gson
import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.launch
import com.sj56.why.data_service.service_coroutine.respository.OwnerHomeRespository
import com.sj56.why.presentation.base.viewmodel.BaseViewModel
import com.sj56.why.utils.SharePrefrence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class OwnerViewModel(job: Job) : BaseViewModel<IOwnerContract.View>(job) {
    fun loadOwnerInfo() {
        launch({
            // The repository call suspends here on the IO dispatcher.
            val repository = withContext(Dispatchers.IO) {
                OwnerHomeRespository().getOwnerInfo()
            }
            // If the job was cancelled while the request ran, the view is never touched.
            if (job.isCancelled) return@launch
            executeResponse(repository, {
                mView.showOwnerData(repository.data)
            }, {
            })
        }, job)
    }
    //获取用户审核信息
    fun loadRoleInfo() {
        launch({
            val userApplyStatus = withContext(Dispatchers.IO) {
                OwnerHomeRespository().getRoleInfo()
            }
            if (job.isCancelled) return@launch
            executeResponse(userApplyStatus, {
               var share = SharePrefrence()
                share.setRole(userApplyStatus.data.role)
                share.setRoleStatus(userApplyStatus.data.roleStatus)
                share.setStatus(userApplyStatus.data.status)
                share.setType(userApplyStatus.data.type)
                share.setReviewReason(userApplyStatus.data.reviewReason)
                share.setProjectId(userApplyStatus.data.projectId)
                // The whole response, not just data, is saved as JSON next to the single fields.
                var json=Gson().toJson(userApplyStatus)
                share.setRoleInfo(json)
                mView.showEmpty()
            }, {
            })
        }, job)
    }
}
