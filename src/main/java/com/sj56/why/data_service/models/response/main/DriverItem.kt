/*
 * Driver counterpart of CarItem: a nullable count plus a nullable driver list.
 */
package com.sj56.why.data_service.models.response.main

data class DriverItem(
    val count: Int?,
    val driverList: List<DriverInfo>?
)
