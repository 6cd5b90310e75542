/*
 * Wraps a reply as a numeric code, one Data payload and a message list.
 */
package com.sj56.why.data_service.models.response.insurance

data class InsuranceResponse(
    val code: Int,
    val data: Data,
    val msg: List<Any>
)
