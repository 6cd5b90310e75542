/*
 * Holds a task action, optional coordinates and site distances; six lateinit strings throw if read
 * unset.
 */
package com.sj56.why.data_service.models.request.task

/**
 * Description: 任务请求
 */
class DoTaskRequest {
    lateinit var taskId: String

    var action = 0

    var latitude: String? = null
    var longitude: String? = null

    /**
     * Reuses the distance bean nested in ManualClockOfRequest.
     */
    var siteDistance:List<ManualClockOfRequest.SiteDistanceBean>?=null

    var status: Int = 0

    lateinit var receiptTime: String

    lateinit var refuseType: String

    lateinit var refuseReasons: String


    lateinit var planId:String
    lateinit var userId:String
}
