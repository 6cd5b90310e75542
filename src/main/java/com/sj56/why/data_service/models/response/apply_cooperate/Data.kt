/*
 * Immutable record of integer role and status codes, driverSum, review reason, projectId and a
 * non-null RoleInfo list.
 */
package com.sj56.why.data_service.models.response.apply_cooperate

data class Data(
    val role: Int,
    val roleStatus: Int,
    val driverStatus: Int,
    val status: Int,
    val type: Int,
    val driverSum: Int,
    val reviewReason: String,
    val projectId: String,
    val roleInfoList: List<RoleInfo>
)
