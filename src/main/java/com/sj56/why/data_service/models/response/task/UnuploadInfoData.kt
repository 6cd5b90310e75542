package com.sj56.why.data_service.models.response.task

/**
 * @Description:  未上传信息
 */
data class UnuploadInfoData(var code1: Int, var code2: Int, var code3: Int, val code4: Int, val taskId: String, val taskNumber: String) {
}
