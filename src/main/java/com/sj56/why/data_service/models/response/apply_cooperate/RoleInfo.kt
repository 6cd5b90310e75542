/*
 * Holds a role and its status as integers, with a review reason string.
 */
package com.sj56.why.data_service.models.response.apply_cooperate

data class RoleInfo(
    val reviewReason: String,
    val role: Int,
    val roleStatus: Int
)
