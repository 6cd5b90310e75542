/*
 * Holds deduct and income totals as strings; driverName and vehicleNumber may be null.
 */
package com.sj56.why.data_service.models.response.bill

data class Head(
    val deduct: String,
    val income: String,
    val driverName: String?,
    val vehicleNumber: String?
)
