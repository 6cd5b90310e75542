/*
 * Pairs an integer business type code with an integer count.
 */
package com.sj56.why.data_service.models.response.task

data class BusinessTypeGroup(
    val businessType: Int,
    val count: Int,
)
