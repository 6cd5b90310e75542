/*
 * Groups DeductDetailBean records under an integer key, a month number and a settled-month string.
 */
package com.sj56.why.data_service.models.response.bill

data class DeductDetailList(
    val deductDetailResponse: List<DeductDetailBean>,
    val key: Int,
    val month: Int,
    val settledMonth: String
)
