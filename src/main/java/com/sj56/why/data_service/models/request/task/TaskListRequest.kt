/*
 * Mutable paging and filter values: page defaults to 0, pageSize to 5, entryType and from to 0,
 * and the nullable filters to null.
 */
package com.sj56.why.data_service.models.request.task

class TaskListRequest {

    var page: Int = 0
    var pageSize: Int = 5
    var userId: String? = null
    var statusList: Array<Int>? = null
    var businessTypeList: Array<Int>? = null
    var entryType = 0
    var from = 0
    var newTaskMode : Boolean? = null
}
