/*
 * Holds an integer pass type and lateinit tsId and taskId strings.
 */
package com.sj56.why.data_service.models.request.task

/**
 * Description: 电子围栏未开启打卡接口
 */

class PhoneClockInRequest {
    var passType = 0

    lateinit var tsId: String

    lateinit var taskId: String
}
