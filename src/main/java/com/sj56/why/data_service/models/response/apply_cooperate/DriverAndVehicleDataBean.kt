/*
 * Pairs a MyDriverInfo list with a count; nothing here ties count to bindList.size.
 */
package com.sj56.why.data_service.models.response.apply_cooperate

data class DriverAndVehicleDataBean(
    val bindList: List<MyDriverInfo>,
    val count: Int
)
