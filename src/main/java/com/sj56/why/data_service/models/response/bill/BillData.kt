/*
 * Holds a nullable list of Bill entries next to income and deduct strings, which may also be null.
 */
package com.sj56.why.data_service.models.response.bill

data class BillData(
    val billList: List<Bill>?,
    val deduct: String?,
    val income: String?
)
