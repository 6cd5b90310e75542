/*
 * Holds one task's billing figures, all money amounts as Strings, with its identifiers, driver,
 * vehicle and integer business type.
 */
package com.sj56.why.data_service.models.response.bill

data class Task(
    val businessType: Int,
    val abnormalMoney: String,
    val damageMoney: String,
    val otherMoney: String,
    val rateMoney: String,
    val receiptMoney: String,
    val taskDeduct: String,
    val taskId: String,
    val taskIncome: String,
    val taskNumber: String,
    val timeMoney: String,
    val driverName: String,
    val vehicleNumber: String
)
