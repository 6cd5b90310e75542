/*
 * Wraps a single nullable applyId, which stays null until assigned.
 */
package com.sj56.why.data_service.models.request.user

class LeaveDelRequest {

    var applyId: String? = null
}
