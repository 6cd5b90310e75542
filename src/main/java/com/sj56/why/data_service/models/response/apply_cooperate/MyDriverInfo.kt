/*
 * Holds identifiers for a driver and a vehicle, each status as an integer beside a name string,
 * plus two integer owner fields; no field may be null.
 */
package com.sj56.why.data_service.models.response.apply_cooperate

data class MyDriverInfo(
    val driverId: String,
    val driverName: String,
    val driverStatus: Int,
    val code: Int,
    val driverStatusName: String,
    val vehicleId: String,
    val vehicleNumber: String,
    val vehicleStatus: Int,
    val vehicleStatusName: String,
    val vehicleIsOwner: Int,
    val driverIsOwner: Int,
)
