/*
 * Holds an abnormal report: task, description, image list and type id.
 */
package com.sj56.why.data_service.models.request.task

class AbnormalReportRequest {
    lateinit var taskId: String //计划单taskId

    lateinit var abnormalDes: String //异常部分描述

    lateinit var imgList: List<String> //图片地址

    lateinit var dictTypeAbnormalId: String //异常类型id
    /**
     * Nullable, but starts as false.
     */
    var newTaskMode :Boolean?=false

}
