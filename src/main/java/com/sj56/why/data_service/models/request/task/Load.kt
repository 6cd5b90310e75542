/*
 * Immutable pair of an integer unit code and an optional value.
 */
package com.sj56.why.data_service.models.request.task

data class Load(
    val loadDictUnit: Int,
    val loadDictUnitValue: String?
)
