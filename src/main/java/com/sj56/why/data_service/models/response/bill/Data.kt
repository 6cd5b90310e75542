/*
 * Bill response record pairing a Bill and string deduct and income amounts with nullable driver,
 * vehicle, Other and Task fields.
 */
package com.sj56.why.data_service.models.response.bill

data class Data(
    val billList: Bill,
    val deduct: String,
    val income: String,  //收入
    val driverId: String?,
    val driverName: String?,
    val otherList: MutableList<Other>?,
    val taskList: MutableList<Task>?,
    val vehicleId: String?,
    val vehicleNumber: String?
)
