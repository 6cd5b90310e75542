/*
 * Loads task sites off the main thread for the view model's launch, then passes a non-empty list
 * to the view.
 */
package com.sj56.why.presentation.main.home

import com.sj56.why.data_service.service_coroutine.executeResponse
import com.sj56.why.data_service.service_coroutine.respository.TaskRespository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeNewViewModelGetTaskSiteListClosure(
    private val model: HomeNewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO) {
            TaskRespository().getTaskSiteList()
        }
        // Skips the view update if the job was cancelled during the fetch.
        if (model.viewModelJob.isCancelled) {
            return
        }
        executeResponse(response, {
            // Null counts as size 0, so null and empty lists are both ignored.
            if ((response.data?.size ?: 0) > 0) {
                model.mView.showTaskFences(response.data)
            }
        }, {

        })
    }

}
