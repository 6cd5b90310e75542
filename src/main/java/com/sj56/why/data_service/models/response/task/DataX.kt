/*
 * One task record, with its vehicle, driver, address, temperature, mileage and freight fields and
 * flags for the clock-in mode.
 */
package com.sj56.why.data_service.models.response.task

data class DataX(
    val addressInfo: List<AddressInfoBean>,
    val businessType: Int,
    val discharge: Int,
    val driverName: String,
    val isClock: Int,
    val planId: String,
    val requiredArrivalTime: String,
    val retend: Int,//摆卧类型0 自卸 1平顶
    var status: Int,
    val lastSiteClock: Boolean,
    val taskId: String,
    val tempReq: Int,
    val tempReqName: String,
    val vehicleAssemblyValue: String,
    val vehicleNumber: String,
    val vehicleType: String,
    val vehicleTypeName: String,
    val velicleLength: Int,
    val taskType: Int,
    val total: Double,//里程
    val velicleLengthName: String,
    var warmLayerName: String?,
    var contractAmount: Number?,//应收运费金额（元）
    val isDisplay: Boolean,//是否显示运费金额
    val newClock: Boolean,//是否能新版5步打卡（true:可以 false:不可以）
    val newTaskMode: Boolean,//新版节点（true:是 false:不是）
)
