package com.sj56.why.data_service.models.response.task

import com.sj56.why.data_service.models.response.ActionResult

/**
 * @Description:  未上传信息
 */
data class UnuploadInfoResponse(val data: UnuploadInfoData) : ActionResult()
