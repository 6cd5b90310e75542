/*
 * Holds a response made of an integer code, a DataA payload and a msg list of values of any type.
 */
package com.sj56.why.data_service.service_coroutine.respository

/**
 * As a data class, its equality, hashCode and copy all use these three properties.
 */
data class GetOwnerPageDataResponse(
    val code: Int,
    val `data`: DataA,
    val msg: List<Any>
)
