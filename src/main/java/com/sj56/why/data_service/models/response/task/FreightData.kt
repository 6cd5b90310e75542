/*
 * Pairs a load unit code with its display name.
 */
package com.sj56.why.data_service.models.response.task

data class FreightData constructor(
    val loadDictUnit: Int,
    val loadDictUnitName: String
)
