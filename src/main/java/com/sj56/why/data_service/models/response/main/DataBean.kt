/*
 * Bundles bill, task, driver list, vehicle list and owner message; the three nullable fields can
 * be reassigned, and deduction is held as text.
 */
package com.sj56.why.data_service.models.response.main

data class DataBean(
        val myBill: MyBill,
        val driverTask: DriverTask,
        var myDriverList: List<DriverInfo>?,
        var myVehicleList: List<CarInfo>?,
        var ownerMsg: OwnerMsg?,
        val actualBill: Double,
        val deduction: String

)
