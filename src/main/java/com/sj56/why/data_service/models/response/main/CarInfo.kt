/*
 * Immutable record of one vehicle: id, plate, status code, label and optional image URL.
 */
package com.sj56.why.data_service.models.response.main

data class CarInfo(
    val vehicleId: String, // 车辆id
    val vehicleNumber: String, // 车辆供应商车牌
    val appStatus: Int, // APP状态
    val statusName: String, // 车辆状态名称
    val imgUrl : String?
)
