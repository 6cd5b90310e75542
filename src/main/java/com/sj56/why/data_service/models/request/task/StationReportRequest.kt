/*
 * Holds a task id and two image strings; each lateinit field throws if read before it is assigned.
 */
package com.sj56.why.data_service.models.request.task

class StationReportRequest {
    lateinit var taskId: String
    lateinit var img1: String
    lateinit var img2: String
}
