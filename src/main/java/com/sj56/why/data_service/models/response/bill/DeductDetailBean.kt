/*
 * Holds one deduction record as an immutable data class; the amounts and dates are strings, while
 * month and repay are plain ints.
 */
package com.sj56.why.data_service.models.response.bill

data class DeductDetailBean(
    val createTime: String,
    val deductPrice: String,
    val realDeductPrice: String,
    val driverName: String,
    val month: Int,
    val repay: Int,
    val settledMonth: String,
    val totalPrice: String,
    val vehicleNumber: String
)
