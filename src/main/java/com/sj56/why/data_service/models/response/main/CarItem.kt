/*
 * Wraps a vehicle list with a count, and either may be null.
 */
package com.sj56.why.data_service.models.response.main

data class CarItem(
    val count: Int?,
    val carList: List<CarInfo>?
)
