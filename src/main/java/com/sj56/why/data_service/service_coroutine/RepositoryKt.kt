/*
 * Invokes the given suspend function and returns its result unchanged.
 */
package com.sj56.why.data_service.service_coroutine

suspend fun <T> apiCall(call: suspend () -> T) = call.invoke()
