package com.sj56.why.data_service.models.response.task

import com.sj56.why.data_service.models.response.ActionResult

/**
 * @Description:  任务数量统计返回
 */
data class MyTaskCountResponse(val data: List<CountBean>) : ActionResult() {
}
