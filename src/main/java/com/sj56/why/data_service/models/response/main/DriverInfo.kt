/*
 * Mirrors CarInfo for a driver: id, name, status code, label and optional image URL.
 */
package com.sj56.why.data_service.models.response.main

data class DriverInfo(
    val driverId: String, // 司机id
    val driverName: String,
    val appStatus: Int, // APP状态
    val statusName: String, // 司机状态名称
    val imgUrl : String?
)
