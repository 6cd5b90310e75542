/*
 * Holds an actual bill amount as a Double paired with a deduction kept as text.
 */
package com.sj56.why.data_service.service_coroutine.respository

data class DataA(
  val actualBill: Double,
  val deduction: String
)
