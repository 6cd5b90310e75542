/*
 * Groups driver and vehicle identifiers, income and deduct strings, and lists of Task and Other
 * entries; every field is nullable.
 */
package com.sj56.why.data_service.models.response.bill

data class Bill(
    val deduct: String?,
    val driverId: String?,
    val driverName: String?,
    val income: String?,
    val otherList: List<Other>?,
    val taskList: List<Task>?,
    val vehicleId: String?,
    val vehicleNumber: String?
)
