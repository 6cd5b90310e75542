/*
 * Leave application fields: leaveType defaults to 0, and the times, reason, duration and applyId
 * are nullable strings.
 */
package com.sj56.why.data_service.models.request.user

class LeaveApplyRequest {
    var leaveType: Int = 0
    var startTime: String? = null
    var endTime: String? = null
    var reason: String? = null
    var duration: String? = null
    var applyId: String? = null
}
