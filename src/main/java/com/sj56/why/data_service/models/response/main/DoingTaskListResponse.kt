/*
 * Extends ActionResult with a nullable list of TaskFenceBean entries as its payload.
 */
package com.sj56.why.data_service.models.response.main

import com.sj56.commsdk.map.event.TaskFenceBean
import com.sj56.why.data_service.models.response.ActionResult

data class DoingTaskListResponse (
    val data : List<TaskFenceBean>?
) : ActionResult()
