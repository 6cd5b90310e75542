/*
 * Three lateinit strings: task id, correction info and abnormal type.
 */
package com.sj56.why.data_service.models.request.task

class DistributionReportRequest {
    lateinit var taskId: String //计划单taskId

    lateinit var correctInfo: String //纠错信息

    lateinit var summaryType: String //异常类型
}
