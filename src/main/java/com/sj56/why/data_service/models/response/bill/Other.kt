/*
 * Holds a name, a price and an integer type as an immutable data class, with the price kept as a
 * string.
 */
package com.sj56.why.data_service.models.response.bill

data class Other(
    val name: String,
    val price: String,
    val type: Int
)
