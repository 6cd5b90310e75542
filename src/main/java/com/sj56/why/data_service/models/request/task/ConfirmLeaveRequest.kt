/*
 * Holds task id, optional coordinates, a lateinit unit list and nullable image strings.
 */
package com.sj56.why.data_service.models.request.task

class ConfirmLeaveRequest {
    lateinit var taskId: String

    var latitude: String? = null
    var longitude: String? = null

    lateinit var list: List<Unit>

    /**
     * Each entry pairs an integer unit code with its string value.
     */
    data class Unit(
        val loadDictUnit: Int,
        val loadDictUnitValue: String
    )

    /**
     * 装车清单
     */
    var imgRecord: String? = null

    /**
     * 装车凭证
     */
    var imgPackage: String? = null
    var newTaskMode :Boolean?=null
}
