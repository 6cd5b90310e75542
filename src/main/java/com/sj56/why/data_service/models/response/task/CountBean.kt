/*
 * Holds a count and a status alongside a non-null mutable list of business type groups.
 */
package com.sj56.why.data_service.models.response.task

data class CountBean(
    val businessTypeGroup: MutableList<BusinessTypeGroup>,
    val count: Int,
    val status: Int
)
