/*
 * Groups Task entries under the same key, month and settledMonth fields that DeductDetailList
 * uses.
 */
package com.sj56.why.data_service.models.response.bill

data class FreightDeductionsList(
    val detailResponseList: List<Task>,
    val key: Int,
    val month: Int,
    val settledMonth: String
)
