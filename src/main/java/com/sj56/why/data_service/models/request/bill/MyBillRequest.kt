/*
 * Three lateinit strings, a vehicle id and two months, must be set before reading.
 */
package com.sj56.why.data_service.models.request.bill

class MyBillRequest {
    lateinit var vehicleId: String //车辆id


    lateinit var yearMonth: String //账单月份

    lateinit var planPayMonth: String //计划支付月份
}
